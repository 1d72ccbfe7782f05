/*
 * Drives MainActivity through Robolectric and checks what its startup leaves behind: the database
 * file copied to external storage, the four menu entries, the window flags and frame layout, and
 * the help and about dialogs. Each test builds its own activity. The @After hook frees the shared
 * GamLocalDatabase service so that a later test's getService opens a new one instead of reusing
 * this test's database.
 */
package com.telledor.homecook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@After
	public void freeDatabase() {
		// getService hands out one shared instance, so without this the open database would carry
		// over into the next test.
		GamLocalDatabase.getService().freeService();
	}

	@Test
	public void mainScreenCopiesDatabaseAndListsFourEntriesInsideFrame() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

		// A non-empty file at homecook/homecook.db3 is the evidence that startup copied the
		// database.
		assertTrue(new File(Environment.getExternalStorageDirectory(), "homecook/homecook.db3").length() > 0);
		ListView list = activity.findViewById(R.id.list_listactivity);
		String[] entries = { "菜单列表", "主料类型", "口味类型", "成菜类型" };
		assertEquals(entries.length, list.getCount());
		for (int i = 0; i < entries.length; i++)
			assertEquals(entries[i], list.getAdapter().getItem(i));
		assertEquals("家常川菜", ((TextView) activity.findViewById(R.id.jf_title)).getText().toString());

		// A plain file where the folder should be makes the copy fail, which the user is told.
		File dir = new File(Environment.getExternalStorageDirectory(), "homecook");
		// The file has to go first because File.delete fails on a non-empty directory.
		// createNewFile would then return false and the assertion would fail.
		new File(dir, "homecook.db3").delete();
		dir.delete();
		assertTrue(dir.createNewFile());
		Robolectric.buildActivity(MainActivity.class).setup();
		assertEquals("数据库操作失败！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void frameIsFullScreenAndHoldsTitleContentAndBackground() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The bitwise AND isolates FLAG_FULLSCREEN, so other window flags that happen to be set do
		// not affect the check.
		assertTrue((activity.getWindow().getAttributes().flags
				& WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertEquals(Gravity.CENTER, ((TextView) activity.findViewById(R.id.jf_title)).getGravity());
		// The list must be a direct child of the frame's content container, not nested deeper.
		assertEquals(activity.findViewById(R.id.content),
				activity.findViewById(R.id.list_listactivity).getParent());

		View inner = activity.findViewById(R.id.icarscreen);
		JFScreen screen = (JFScreen) inner.getParent();
		// The background is set on the JFScreen, but the checks below show it lands on its inner
		// icarscreen child while the screen itself keeps none.
		screen.setBackgroundResource(R.drawable.titlebar);
		assertEquals(R.drawable.titlebar, shadowOf(inner.getBackground()).getCreatedFromResId());
		assertNull(screen.getBackground());
	}

	@Test
	public void helpAndAboutMenuShowTheirTexts() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Each pair is a menu item id and the string resource its dialog must show; id 0 opens
		// help and id 1 opens about.
		int[][] items = { { 0, R.string.app_help }, { 1, R.string.app_about } };
		for (int[] item : items) {
			shadowOf(activity).clickMenuItem(item[0]);
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertTrue(dialog.isShowing());
			assertEquals(activity.getString(item[1]), shadowOf(dialog).getMessage().toString());
			assertEquals("确定", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
			// The dialog is closed before the next click, so the loop ends with no dialog showing.
			dialog.dismiss();
		}
	}
}
