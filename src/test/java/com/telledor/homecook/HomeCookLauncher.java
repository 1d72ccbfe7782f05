/*
 * Resolves the launcher intent through the package manager, loads the resolved class by reflection
 * and drives it through Robolectric's lifecycle, then writes the title text and every list adapter
 * item to standard output.
 */
package com.telledor.homecook;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a launcher would: resolves the manifest's MAIN/LAUNCHER activity, creates it in
 * Robolectric and prints what its screen shows. Run by the README's start command, not by mvn test.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeCookLauncher {

	@Test
	public void launch() throws Exception {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// Only the first match is used; if the manifest declares no launcher activity, get(0)
		// throws and the run fails before anything prints.
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(launch, 0).get(0);
		@SuppressWarnings("unchecked")
		Class<? extends Activity> launcher = (Class<? extends Activity>) Class
				.forName(info.activityInfo.name);
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		// Fails the run if the launcher entry names any other class, so the views looked up below
		// are MainActivity's.
		assertEquals(MainActivity.class, activity.getClass());

		System.out.println("Started " + launcher.getSimpleName() + ": "
				+ ((TextView) activity.findViewById(R.id.jf_title)).getText());
		ListView list = activity.findViewById(R.id.list_listactivity);
		// Each row is printed through its item's toString, one indented line per row.
		for (int i = 0; i < list.getCount(); i++)
			System.out.println("  " + list.getAdapter().getItem(i));
	}
}
