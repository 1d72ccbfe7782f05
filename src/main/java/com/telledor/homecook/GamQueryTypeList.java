/*
 * Shows the distinct values of one category and opens the matching dish list. The "mainId" extra
 * (default 1) picks the category: 1 and 2 list distinct main and Taste values from the database,
 * and 3 lists a fixed pair. Any other id, or an empty result, shows a toast and finishes.
 */
package com.telledor.homecook;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

/*
 * <p><title>GamQueryTypeList.java<p />
 * <p><description>选择项目以分类显示菜单<p />
 *
 */

public class GamQueryTypeList extends JFActivity implements
		AdapterView.OnItemClickListener {
	private Intent intent;
	private ListView listView;
	private int mainId;
	private String[] listContent;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gam_homecooktype_list_activity);

		intent = getIntent();
		mainId = intent.getIntExtra("mainId", 1);
		listContent = getListItem(mainId);
		if (listContent == null || listContent != null && listContent.length <= 0) {
			Toast.makeText(this, "无菜单列表！", Toast.LENGTH_LONG).show();
			finish();
		}

		// finish does not return, so this check keeps a null array away from the adapter.
		if (listContent != null) {
			listView = (ListView) findViewById(R.id.list_listactivity);
			listView.setAdapter(new ArrayAdapter<String>(this,
					R.layout.gam_homecooktype_listitem, listContent));
			listView.setOnItemClickListener(this);
		}

		String title = intent.getStringExtra("title");
		if (title != null)
			setTitle("家常川菜 之 " + title);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		String[] type = new String[] { "main", "Taste", "done" };

		Intent i = new Intent(this, MenuListActivity.class);
		i.putExtra("title", listContent[position]);
		// mainId minus one indexes the column names, so mainId 2 with position 0 opens the list
		// filtered on Taste equal to the first shown value.
		i.putExtra("type", type[mainId - 1]);
		i.putExtra("typeValue", listContent[position]);

		startActivity(i);
	}

	public String[] getListItem(int id) {
		switch (id) {
		case 1:
			return GamLocalDatabase.getService().queryType("main");

		case 2:
			return GamLocalDatabase.getService().queryType("Taste");

		case 3:
			return new String[] { "热菜", "凉菜" };

		default:
			break;
		}

		return null;
	}
}
