/*
 * Lists dishes with an icon and a name. getCI loads the rows matching the "type" and "typeValue"
 * extras, or every row when no type is given. The same cookinfo list backs the adapter and the
 * click handler, so list positions index it directly. Tapping a row opens CookingActivity with
 * that dish's id and name.
 */
package com.telledor.homecook;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

/*
 * <p><title>MenuListActivity.java<p />
 * <p><description>分类显示菜单<p />
 *
 */

public class MenuListActivity extends JFActivity implements
		AdapterView.OnItemClickListener {
	private Intent intent;
	private GamSimpleAdapter adapter;
	private ListView listView;
	private ArrayList<CookItem> cookinfo = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		intent = getIntent();
		setContentView(R.layout.gam_list_activity);

		cookinfo = getCI();
		listView = (ListView) findViewById(R.id.list_activity);
		adapter = new GamSimpleAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);

		String title = intent.getStringExtra("title");
		if (title != null)
			setTitle("家常川菜 之 " + title);
	}

	private ArrayList<CookItem> getCI() {
		String type = intent.getStringExtra("type");
		String typeValue = intent.getStringExtra("typeValue");

		if (type != null) {
			// type is used as a column name, so it has to be one of the names GamQueryTypeList
			// sends.
			return GamLocalDatabase.getService().queryByType(type, typeValue);
		}

		return GamLocalDatabase.getService().queryDBAll();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Only reachable with a non-null list, since getCount reports zero rows otherwise.
		CookItem ci = cookinfo.get(position);
		Intent i = new Intent();
		i.setClass(this, CookingActivity.class);
		i.putExtra("id", ci.hc_id);
		i.putExtra("name", ci.name);
		startActivity(i);
	}

	private class GamSimpleAdapter extends BaseAdapter {
		private LayoutInflater mInflater;

		public GamSimpleAdapter(Context context) {
			mInflater = LayoutInflater.from(context);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// A new row is inflated only when there is none to recycle. Its child views are cached
			// in a ViewHolder tag, so recycled rows skip the lookups.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.listview_item, null);
				holder = new ViewHolder();
				holder.item_icon = (ImageView) convertView
						.findViewById(R.id.item_icon);
				holder.item_name = (TextView) convertView
						.findViewById(R.id.item_name);
				convertView.setTag(holder);

			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			CookItem ci = cookinfo.get(position);
			holder.item_name.setText(ci.name);
			// Uses the same numbering as the detail screen: imageId 3 gives the first image id
			// plus 2. Any failure only logs, leaving the row's icon as it was.
			try {
				// 图片资源按编号连续排列，从第一张菜品图片的资源 id 开始
				holder.item_icon.setBackgroundResource(ci.imageId - 1 + R.drawable.g087a08m21_);
			} catch (Exception e) {
				e.printStackTrace();
			}

			return convertView;
		}

		class ViewHolder {
			ImageView item_icon;
			TextView item_name;
		}

		@Override
		public int getCount() {
			// A failed query leaves cookinfo null, which shows as an empty list.
			return cookinfo == null ? 0 : cookinfo.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns the position, not the CookItem.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}
	}
}
