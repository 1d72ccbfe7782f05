/*
 * Gives the whole process access to the recipe SQLite database kept under external storage.
 * getService lazily builds one shared instance whose no-argument constructor opens the existing
 * file, so the file must be in place first. freeService closes it and clears the instance, so the
 * next getService reopens it. The query methods run SQL on the HomeCooking table, walk the cursor
 * row by row and copy columns into CookItem lists, string arrays or a CookingInfo, returning null
 * when anything throws.
 */
package com.telledor.homecook;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

/*
 * <p><title>GamLocalDatabase.java<p />
 * <p><description>数据库IO连接、查询操作<p />
 *
 */

public class GamLocalDatabase {
	private static volatile GamLocalDatabase uniqueInstance = null;
	private SQLiteDatabase db;

	/**
	 * The copy MainActivity writes under external storage, opened in place by the no-argument
	 * constructor, which does not create the file.
	 */
	private final String database = Environment.getExternalStorageDirectory()
			.getAbsolutePath() + "/homecook/homecook.db3";

	public static GamLocalDatabase getService() {
		// Double-checked locking: the volatile field lets the unsynchronized first read see a
		// fully built instance, and the second check inside the lock stops two threads from each
		// creating one.
		if (uniqueInstance == null) {
			synchronized (GamLocalDatabase.class) {
				if (uniqueInstance == null)
					uniqueInstance = new GamLocalDatabase();
			}
		}
		return uniqueInstance;
	}

	public void freeService() {
		if (db != null)
			db.close();

		// Holders of the old instance keep its closed database; only a getService call after this
		// gets a fresh one.
		uniqueInstance = null;
	}

	public SQLiteDatabase getDatabase() {
		return db;
	}

	private GamLocalDatabase(Context context) {
		db = openDatabase(context);
	}

	/**
	 * Copies the raw database resource to external storage only when no file exists there, then
	 * opens or creates it. It returns null after logging if any step throws.
	 */
	private SQLiteDatabase openDatabase(Context context) {
		String DATABASE_PATH = Environment.getExternalStorageDirectory()
				.getAbsolutePath()
				+ "/homecook";
		try {
			String databaseFilename = DATABASE_PATH + "/" + "homecook.db3";
			File dir = new File(DATABASE_PATH);
			if (!dir.exists())
				dir.mkdir();
			if (!(new File(databaseFilename)).exists()) {
				// 如果sdcard原来没有db数据库文件，将db库文件写入sdcard中
				InputStream is = context.getResources().openRawResource(
						R.raw.homecook); // 欲导入的数据库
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
			return SQLiteDatabase.openOrCreateDatabase(databaseFilename, null);
		} catch (Exception e) {

			e.printStackTrace();

			Log.e("-----DBError", "数据库操作失败！");
		}
		return null;
	}

	/**
	 * Opens the file without creating it. A missing or unreadable file leaves db null, and every
	 * query then throws inside its try and returns null.
	 */
	private GamLocalDatabase() {
		try {
			db = SQLiteDatabase.openDatabase(database, null,
					SQLiteDatabase.NO_LOCALIZED_COLLATORS);

			Log.i("db", "openDatabase success.");
		} catch (SQLiteException e) {
			db = null;
			Log.i("db***", e.toString());
		}
	}

	/**
	 * Returns one CookItem per row in cursor order; an empty table gives an empty list rather than
	 * null.
	 */
	public ArrayList<CookItem> queryDBAll() {
		final String queryWords = "SELECT hc_id,picture,name FROM HomeCooking ";
		try {
			Cursor c = db.rawQuery(queryWords, null);
			if (c != null) {
				c.moveToFirst();
				int rows = c.getCount();
				ArrayList<CookItem> list = new ArrayList<CookItem>();

				for (int row = 0; row < rows; row++) {
					CookItem item = new CookItem();
					item.hc_id = c.getInt(0);
					item.imageId = c.getInt(1);
					item.name = c.getString(2);
					list.add(item);
					c.moveToNext();
				}
				c.close();
				return list;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Returns each distinct value of the column once, in cursor order; a null value in the table
	 * appears as a null element.
	 */
	public String[] queryType(String column) {
		// column is placed into the SQL as a column name; callers pass "main" or "Taste".
		final String queryWords = "SELECT DISTINCT " + column
				+ " FROM HomeCooking ";
		try {
			Cursor c = db.rawQuery(queryWords, null);
			if (c != null) {
				c.moveToFirst();
				int rows = c.getCount();
				String[] values = new String[rows];

				for (int row = 0; row < rows; row++) {
					values[row] = c.getString(0);
					c.moveToNext();
				}
				c.close();
				return values;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * The int id is concatenated into the SQL. No matching row still yields a CookingInfo with
	 * null fields and pictureId 0. If several rows match, the last one's values win, since each
	 * pass overwrites the same object.
	 */
	public CookingInfo queryDBOne(int hc_id) {
		final String queryWords = "SELECT name,cuisine,main,Taste,done,picture,"
				+ "materials,steps,features,tips FROM HomeCooking WHERE hc_id="
				+ hc_id;

		try {
			Cursor c = db.rawQuery(queryWords, null);
			if (c != null) {
				c.moveToFirst();
				int rows = c.getCount();
				CookingInfo ci = new CookingInfo();

				for (int row = 0; row < rows; row++) {
					ci.name = c.getString(0);
					ci.cuisine = c.getString(1);
					ci.main = c.getString(2);
					ci.taste = c.getString(3);
					ci.done = c.getString(4);
					ci.pictureId = c.getInt(5);
					ci.materials = reString(c.getString(6));
					ci.steps = reString(c.getString(7));
					ci.features = reString(c.getString(8));
					ci.tips = reString(c.getString(9));
					c.moveToNext();
				}
				c.close();
				return ci;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * type is placed into the SQL as a column name, while typeValue is bound as the ? argument.
	 */
	public ArrayList<CookItem> queryByType(String type, String typeValue) {
		final String queryWords = "SELECT hc_id,picture,name FROM HomeCooking WHERE "
				+ type + "=?";
		try {
			Cursor c = db.rawQuery(queryWords, new String[] { typeValue });
			if (c != null) {
				c.moveToFirst();
				int rows = c.getCount();
				ArrayList<CookItem> list = new ArrayList<CookItem>();

				for (int row = 0; row < rows; row++) {
					CookItem item = new CookItem();
					item.hc_id = c.getInt(0);
					item.imageId = c.getInt(1);
					item.name = c.getString(2);
					list.add(item);
					c.moveToNext();
				}
				c.close();
				return list;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 重新编排字符串序列
	private String reString(String str) {
		if (str != null && str.length() > 0) {
			String result = "";
			int start = 0;

			int tipIndex = str.indexOf("\\n", start);
			while (tipIndex >= 0) {
				result += str.substring(start, tipIndex) + "\n";
				start = tipIndex + 2;

				tipIndex = str.indexOf("\\n", start);
			}
			result += str.substring(start);

			str = result;
		}
		return str;
	}
}
