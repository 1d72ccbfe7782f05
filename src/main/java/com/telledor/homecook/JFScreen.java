/*
 * Custom screen frame that inflates jf_screen into itself and keeps its content container, inner
 * root layout and title text. Content views are appended to the container and titles go to the
 * title text view. The context passed in must be an Activity, or the cast throws.
 */
package com.telledor.homecook;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 
 * <title>JFScreen.java</title> <description> 屏幕设置：标题、屏幕模式 </description>
 * 
 */
public class JFScreen extends RelativeLayout {
	private Activity mActivity = null;

	private LinearLayout mContent;
	private RelativeLayout mLayout;
	private TextView mTitle;

	public JFScreen(Context context, boolean showHomeIcon) {
		super(context);
		mActivity = (Activity) context;
		init(showHomeIcon);
	}

	private void init(boolean showHomeIcon) {
		// 装载屏幕布局
		View.inflate(mActivity, R.layout.jf_screen, this);
		mContent = (LinearLayout) findViewById(R.id.content);
		mLayout = (RelativeLayout) findViewById(R.id.icarscreen);

		mTitle = (TextView) findViewById(R.id.jf_title);
	}

	@Override
	public void setBackgroundResource(int resid) {
		mLayout.setBackgroundResource(resid);
	}

	public void setTitle(CharSequence title) {
		if (mTitle != null)
			mTitle.setText(title);
	}

	public void setTitle(int titleId) {
		if (mTitle != null)
			mTitle.setText(titleId);
	}

	public void setContentView(int layoutResID) {
		setContentView(View.inflate(mActivity, layoutResID, null));
	}

	public void setContentView(View view) {
		setContentView(view, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
	}

	/**
	 * Adds rather than replaces, so each call stacks another view in the container; a null view is
	 * ignored.
	 */
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		if (view != null && mContent != null) {
			mContent.addView(view, params);
		}
	}
}
