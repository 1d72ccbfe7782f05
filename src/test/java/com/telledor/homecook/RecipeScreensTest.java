/*
 * Walks the app's navigation from MainActivity through GamQueryTypeList and MenuListActivity to
 * CookingActivity, checking titles, list contents and dish pages against the bundled data. Every
 * hop goes through clickAndOpen, which builds the next screen from the very intent the previous
 * one started, so the extras travel as they do in the app. The two failure cases skip MainActivity
 * and start a screen from a hand-made intent, so no database was copied first. Each of them checks
 * for a toast and a finishing activity instead. The shared GamLocalDatabase service is freed after
 * every test.
 */
package com.telledor.homecook;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RecipeScreensTest {

	@After
	public void freeDatabase() {
		GamLocalDatabase.getService().freeService();
	}

	/**
	 * Robolectric only records a started intent and does not launch it. This method pulls the
	 * intent with getNextStartedActivity, checks that it targets next, and builds that class with
	 * the same intent. getNextStartedActivity also removes the intent it returns, so two calls on
	 * the same source read two separate launches.
	 */
	private static <T extends Activity> T clickAndOpen(Activity from, int listId, int position,
			Class<T> next) {
		ListView list = from.findViewById(listId);
		shadowOf(list).performItemClick(position);
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(next.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(next, intent).setup().get();
	}

	/**
	 * Row order of the dish list; names() relies on each dish's picture id being
	 * R.drawable.g087a08m21_ plus its index here.
	 */
	private static final String[] DISHES = { "麻婆豆腐", "回锅肉", "鱼香肉丝", "宫保鸡丁", "口水鸡",
			"夫妻肺片", "家常豆腐", "鱼香茄子" };

	private static String title(Activity activity) {
		return text(activity, R.id.jf_title);
	}

	/** The names the list shows; each row's picture must be the one its name has in the data. */
	private static String[] names(MenuListActivity activity) {
		ListView list = activity.findViewById(R.id.list_activity);
		String[] names = new String[list.getCount()];
		for (int i = 0; i < names.length; i++) {
			// Passing a null convertView inflates a fresh row each time, so rows can be read
			// without the list being laid out.
			View row = list.getAdapter().getView(i, null, list);
			names[i] = ((TextView) row.findViewById(R.id.item_name)).getText().toString();
			int picture = shadowOf(((ImageView) row.findViewById(R.id.item_icon)).getBackground())
					.getCreatedFromResId();
			// Example: a background created from R.drawable.g087a08m21_ + 2 requires the row's
			// name to be DISHES[2], 鱼香肉丝. An id outside that run indexes past DISHES and throws.
			assertEquals(names[i], DISHES[picture - R.drawable.g087a08m21_]);
		}
		return names;
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static MainActivity start() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void allDishesListEveryRowWithPicture() {
		// Main-menu position 0 opens the unfiltered list of every dish.
		MenuListActivity list = clickAndOpen(start(), R.id.list_listactivity, 0, MenuListActivity.class);
		assertEquals("家常川菜 之 菜单列表", title(list));
		assertArrayEquals(DISHES, names(list));
	}

	@Test
	public void categoriesListDistinctValuesAndFilterDishes() {
		// Expected category values for main-menu positions 1 to 3, in display order; each value
		// appears once.
		String[][] values = { { "豆腐", "猪肉", "鸡肉", "牛肉", "茄子" },
				{ "麻辣", "家常", "鱼香", "糊辣荔枝" }, { "热菜", "凉菜" } };
		// Dishes selected by the first value of each category; for example 豆腐 keeps only 麻婆豆腐 and
		// 家常豆腐.
		String[][] firstValueDishes = { { "麻婆豆腐", "家常豆腐" }, { "麻婆豆腐", "口水鸡", "夫妻肺片" },
				{ "麻婆豆腐", "回锅肉", "鱼香肉丝", "宫保鸡丁", "家常豆腐", "鱼香茄子" } };
		MainActivity main = start();
		// One MainActivity serves all three clicks; each click queues a new intent and
		// clickAndOpen consumes it.
		for (int mainId = 1; mainId <= 3; mainId++) {
			GamQueryTypeList types = clickAndOpen(main, R.id.list_listactivity, mainId,
					GamQueryTypeList.class);
			ListView list = types.findViewById(R.id.list_listactivity);
			String[] shown = new String[list.getCount()];
			for (int i = 0; i < shown.length; i++)
				shown[i] = (String) list.getAdapter().getItem(i);
			// Arrays are indexed with mainId - 1 because main position 0 is the dish list, not a
			// category.
			assertArrayEquals(values[mainId - 1], shown);

			MenuListActivity dishes = clickAndOpen(types, R.id.list_listactivity, 0,
					MenuListActivity.class);
			assertEquals("家常川菜 之 " + values[mainId - 1][0], title(dishes));
			assertArrayEquals(firstValueDishes[mainId - 1], names(dishes));
		}
		// Position 1 under the dish-type category is its second value, 凉菜, which narrows the list
		// to the two cold dishes.
		MenuListActivity cold = clickAndOpen(clickAndOpen(main, R.id.list_listactivity, 3,
				GamQueryTypeList.class), R.id.list_listactivity, 1, MenuListActivity.class);
		assertArrayEquals(new String[] { "口水鸡", "夫妻肺片" }, names(cold));
	}

	@Test
	public void categoryListWithoutDatabaseToastsAndCloses() {
		// The extras match what the main screen would send, but with no database prepared the
		// category query finds nothing.
		Intent intent = new Intent().putExtra("mainId", 2).putExtra("title", "口味类型");
		GamQueryTypeList types = Robolectric.buildActivity(GamQueryTypeList.class, intent).setup()
				.get();
		assertEquals("无菜单列表！", ShadowToast.getTextOfLatestToast());
		assertTrue(types.isFinishing());
	}

	@Test
	public void dishPageShowsRowWithLineBreaksAndHidesEmptySections() {
		MenuListActivity list = clickAndOpen(start(), R.id.list_listactivity, 0, MenuListActivity.class);
		CookingActivity mapo = clickAndOpen(list, R.id.list_activity, 0, CookingActivity.class);
		assertEquals("家常川菜 之 麻婆豆腐", title(mapo));
		assertEquals("麻婆豆腐", text(mapo, R.id.Name));
		assertEquals("川菜", text(mapo, R.id.cuisine1));
		assertEquals("麻辣", text(mapo, R.id.taste1));
		assertEquals("热菜", text(mapo, R.id.done1));
		// The exact match pins the newline between each pair of ingredients.
		assertEquals("嫩豆腐400克\n牛肉末100克\n郫县豆瓣25克\n花椒粉3克\n蒜苗30克\n水淀粉适量",
				text(mapo, R.id.material1));
		// Only the opening of the steps is compared, up to the first line break and the start of
		// the next line.
		assertTrue(text(mapo, R.id.steps1).startsWith("豆腐切成2厘米见方的块，入加盐的沸水中焯一下捞出\n锅中"));
		assertEquals(View.VISIBLE, mapo.findViewById(R.id.features1).getVisibility());
		assertEquals(View.VISIBLE, mapo.findViewById(R.id.tips1).getVisibility());
		assertEquals(R.drawable.g087a08m21_,
				shadowOf(((ImageView) mapo.findViewById(R.id.image)).getDrawable()).getCreatedFromResId());

		// Row 1, 回锅肉, has no tips: both the tips label and its content are GONE while features
		// stays visible.
		CookingActivity noTips = clickAndOpen(list, R.id.list_activity, 1, CookingActivity.class);
		assertEquals(View.GONE, noTips.findViewById(R.id.tips).getVisibility());
		assertEquals(View.GONE, noTips.findViewById(R.id.tips1).getVisibility());
		assertEquals(View.VISIBLE, noTips.findViewById(R.id.features1).getVisibility());
		// Row 3, 宫保鸡丁, is the reverse case: features is hidden and tips is shown.
		CookingActivity noFeatures = clickAndOpen(list, R.id.list_activity, 3, CookingActivity.class);
		assertEquals(View.GONE, noFeatures.findViewById(R.id.features).getVisibility());
		assertEquals(View.GONE, noFeatures.findViewById(R.id.features1).getVisibility());
		assertEquals(View.VISIBLE, noFeatures.findViewById(R.id.tips1).getVisibility());
	}

	@Test
	public void dishPageWithoutDatabaseToastsAndCloses() {
		Intent intent = new Intent().putExtra("id", 1).putExtra("name", "麻婆豆腐");
		CookingActivity dish = Robolectric.buildActivity(CookingActivity.class, intent).setup().get();
		assertEquals("无内容！", ShadowToast.getTextOfLatestToast());
		assertTrue(dish.isFinishing());
	}

	@Test
	public void leavingMainScreenFreesServiceAndNextGetServiceReopens() {
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		GamLocalDatabase service = GamLocalDatabase.getService();
		assertSame(service, GamLocalDatabase.getService());
		assertTrue(service.getDatabase().isOpen());
		// Destroying the main screen frees the service and closes its database, yet the old
		// reference stays usable for the check.
		main.pause().stop().destroy();
		assertFalse(service.getDatabase().isOpen());
		// After a free, getService builds and opens a new instance instead of returning the closed
		// one.
		GamLocalDatabase reopened = GamLocalDatabase.getService();
		assertNotSame(service, reopened);
		assertTrue(reopened.getDatabase().isOpen());
	}

	@Test
	public void matrixBitmapScalesToSeventyPercentOfScreenWidth() {
		MainActivity main = start();
		Bitmap bitmap = main.matrixBitmap(R.drawable.g087a08m21_);
		int width = main.getWindowManager().getDefaultDisplay().getWidth();
		// The width is cut by 30% with integer division; for example, a 480-pixel display gives
		// 480 - 1440/10 = 336.
		assertEquals(width - width * 3 / 10, bitmap.getWidth());
		// The height must follow a 90:120 ratio to the width, rounded; a width of 336 gives 90 ×
		// 336 / 120 = 252.
		assertEquals(Math.round(90f * bitmap.getWidth() / 120), bitmap.getHeight());
	}
}
