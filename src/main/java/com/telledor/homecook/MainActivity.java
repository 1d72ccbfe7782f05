/*
 * Launcher screen. Each onCreate first replaces the database copy on external storage with the
 * bundled raw resource, then lists four entries. The first entry opens the full dish list, and the
 * others open GamQueryTypeList with mainId equal to the position. The options menu shows help and
 * about dialogs, and onDestroy releases the shared database service.
 */
package com.telledor.homecook;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/*
 * <p><title>MainActivity.java<p />
 * <p><description>列出每项的类型，以分类显示菜单<p />
 *
 */

public class MainActivity extends JFActivity implements
		AdapterView.OnItemClickListener {
	private ListView listView;
	private String[] listContent;
	private static final int MENU_HELP = 0;
	private static final int MENU_ABOUT = 1;
	private final String DATABASE_PATH = Environment
			.getExternalStorageDirectory().getAbsolutePath() + "/homecook";
	private final String DATABASE_FILENAME = "homecook.db3";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before anything can call GamLocalDatabase.getService, whose constructor opens this
		// file without creating it.
		openDatabase();
		setContentView(R.layout.gam_homecooktype_list_activity);

		listContent = new String[] { "菜单列表", "主料类型", "口味类型", "成菜类型" };
		listView = (ListView) findViewById(R.id.list_listactivity);
		listView.setAdapter(new ArrayAdapter<String>(this,
				R.layout.gam_homecook_main_listitem, listContent));
		listView.setOnItemClickListener(this);
		setTitle("家常川菜");
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Position 0 sends no type extra, so MenuListActivity lists every dish. Positions 1 to 3
		// become mainId 1 to 3, matching the cases in GamQueryTypeList.getListItem.
		if (position == 0) {
			Intent i = new Intent(this, MenuListActivity.class);
			i.putExtra("title", listContent[position]);
			startActivity(i);
		} else {
			Intent i = new Intent(this, GamQueryTypeList.class);
			i.putExtra("title", listContent[position]);
			i.putExtra("mainId", position);
			startActivity(i);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes the database and clears the shared instance; a later getService reopens the file.
		GamLocalDatabase.getService().freeService();
	}

	// 删除sdcard上原有的数据库文件，并将数据文件重新写入sdcard中
	private SQLiteDatabase openDatabase() {
		try {
			String databaseFilename = DATABASE_PATH + "/" + DATABASE_FILENAME;
			File dir = new File(DATABASE_PATH);
			if (!dir.exists())
				dir.mkdir();
			File dbFile = new File(databaseFilename);
			// Deleting first means a fresh copy is written on every start; the exists check only
			// skips the copy if the delete failed.
			dbFile.delete();
			if (!dbFile.exists()) {
				InputStream is = getResources().openRawResource(R.raw.homecook); // 欲导入的数据库
				FileOutputStream fos = null;
				try {
					fos = new FileOutputStream(databaseFilename);
					int buffer_size = 81920;
					byte[] buffer = new byte[buffer_size];
					int count = 0;
					while ((count = is.read(buffer)) > 0) {
						fos.write(buffer, 0, count);
					}
				} finally {
					if (fos != null)
						fos.close();
					is.close();
				}
			}

			return null;

		} catch (Exception e) {
			// On failure the screen still opens. If no file is present, the database service ends
			// up with no connection and its queries return null.
			Toast.makeText(this, "数据库操作失败！", Toast.LENGTH_LONG).show();
		}
		return null;
	}

	// 显示菜单
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// 创建菜单项
		menu.add(0, MENU_HELP, 0, "帮助");
		menu.add(0, MENU_ABOUT, 0, "关于");
		return true;
	}

	// 菜单的响应函数
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		// Item ids match those added in onCreateOptionsMenu; any other item returns false so
		// default handling proceeds.
		switch (item.getItemId()) {
		case MENU_HELP:
			builder.setCancelable(true)
					.setTitle("帮助")
					.setMessage(R.string.app_help)
					.setPositiveButton("确定",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int id) {
								}
							}).create().show();
			return true;
		case MENU_ABOUT:
			builder.setCancelable(true)
					.setTitle("关于")
					.setMessage(R.string.app_about)
					.setPositiveButton("确定",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int id) {
								}
							}).create().show();
			return true;
		}

		return false;
	}
}
