/*
 * Shows one dish's full recipe. onCreate reads the "id" and "name" extras and loads the matching
 * CookingInfo from the shared GamLocalDatabase service. init then copies its fields into the text
 * views and picks the picture. Empty features or tips hide their section, and any exception while
 * filling the views shows a toast and closes the screen.
 */
package com.telledor.homecook;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

/*
 * <p><title>CookingActivity.java<p />
 * <p><description>显示每一项菜谱<p />
 *
 */

public class CookingActivity extends JFActivity {
	private Intent intent;
	private ImageView image;
	private TextView name, cuisine, taste, done, material, steps, features1,
			tips1;

	private CookingInfo ci;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gam_cooking_info);

		intent = getIntent();
		// Must follow the getIntent call, since getCI reads the "id" extra from this.intent.
		ci = getCI();
		init();

		setTitle("家常川菜 之 " + intent.getStringExtra("name"));
	}

	private void init() {
		image = (ImageView) findViewById(R.id.image);
		name = (TextView) findViewById(R.id.Name);
		cuisine = (TextView) findViewById(R.id.cuisine1);
		taste = (TextView) findViewById(R.id.taste1);
		done = (TextView) findViewById(R.id.done1);
		material = (TextView) findViewById(R.id.material1);
		steps = (TextView) findViewById(R.id.steps1);
		features1 = (TextView) findViewById(R.id.features1);
		tips1 = (TextView) findViewById(R.id.tips1);

		try {
			// 图片资源按编号连续排列，从第一张菜品图片的资源 id 开始
			image.setImageResource(ci.pictureId - 1 + R.drawable.g087a08m21_);
			setTextView(name, ci.name);
			setTextView(cuisine, ci.cuisine);
			setTextView(taste, ci.taste);
			setTextView(done, ci.done);
			setTextView(material, ci.materials);
			setTextView(steps, ci.steps);
			setTextView(features1, ci.features);
			setTextView(tips1, ci.tips);
			setViewGone(ci.features, ci.tips);
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(this, "无内容！", Toast.LENGTH_LONG).show();
			finish();
		}
	}

	/**
	 * Null strings become empty text, and a missing view is skipped.
	 */
	private void setTextView(TextView tv, String str) {
		if (tv != null) {
			if (str != null)
				tv.setText(str);
			else
				tv.setText("");
		}
	}

	/**
	 * Hides both the heading and the text view of a section when its string is null or empty.
	 */
	private void setViewGone(String features, String tips) {
		if (features == null || (features != null && features.length() < 1)) {
			findViewById(R.id.features).setVisibility(View.GONE);
			findViewById(R.id.features1).setVisibility(View.GONE);
		}
		if (tips == null || (tips != null && tips.length() < 1)) {
			findViewById(R.id.tips).setVisibility(View.GONE);
			findViewById(R.id.tips1).setVisibility(View.GONE);
		}
	}

	private CookingInfo getCI() {
		int hc_id = intent.getIntExtra("id", 0);
		return GamLocalDatabase.getService().queryDBOne(hc_id);
	}
}
