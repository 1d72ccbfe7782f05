/*
 * Base for every screen: it hides the system title bar, goes fullscreen, and installs a JFScreen
 * as the real content. The setContentView and setTitle overrides then forward into that frame's
 * content area and title text. Subclasses must therefore call super.onCreate before either.
 */
package com.telledor.homecook;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import net.youmi.android.AdManager;

/**
 * <p>
 * <title>JFActivity.java<p />
 * <p>
 * <description>自绘Activity基类<p />
 * 
 */

@SuppressWarnings("deprecation")
public class JFActivity extends Activity {
	private JFScreen iCarScreen = null;

	static {
		// Runs once when the class loads, before any subclass instance is created.
		AdManager.init("YOUR_APP_ID", "YOUR_APP_SECRET", 30, false, 3.0);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before any content is set, so this comes before
		// super.setContentView below. That call bypasses the overrides to install the frame once.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		iCarScreen = new JFScreen(this, true);
		super.setContentView(iCarScreen);
	}

	@Override
	public void setTitle(CharSequence title) {
		iCarScreen.setTitle(title);
	}

	@Override
	public void setTitle(int titleId) {
		iCarScreen.setTitle(titleId);
	}

	@Override
	public void setContentView(int layoutResID) {
		customWindow();
		iCarScreen.setContentView(layoutResID);
	}

	@Override
	public void setContentView(View view) {
		customWindow();
		iCarScreen.setContentView(view);
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		customWindow();
		iCarScreen.setContentView(view, params);
	}

	/**
	 * 自定义窗口
	 */
	protected void customWindow() {
		TextView windowTitle = (TextView) getWindow().getDecorView()
				.findViewWithTag("WindowTitle");
		if (windowTitle != null) {
			windowTitle.setGravity(Gravity.CENTER);
		}
	}

	// 为图像添加等比例拉伸效果
	protected final Bitmap matrixBitmap(int pictureId) {
		try {
			// 解析图像，获得屏幕的宽度、比例值
			Bitmap bmp = BitmapFactory.decodeResource(getResources(), pictureId);

			WindowManager wm = getWindowManager();
			Display display = wm.getDefaultDisplay();
			int width = display.getWidth();
			int bmpWidth = bmp.getWidth();
			int bmpHeight = bmp.getHeight();
			// Scales the image to 70 percent of screen width. Width 1080 gives 1080 minus 324,
			// which is 756, so a 378-pixel image gets zoom 2.0. Using the same factor on both axes
			// keeps the aspect ratio.
			float zoom = (width - (width * 3) / 10) / (float) bmpWidth;

			// 缩放图片
			Matrix matrix = new Matrix();
			matrix.postScale(zoom, zoom);
			return Bitmap.createBitmap(bmp, 0, 0, bmpWidth, bmpHeight, matrix,
					true);

		} catch (Exception e) {

			e.printStackTrace();

			return null;
		}
	}
}
