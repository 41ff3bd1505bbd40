package com.app.model;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog that shows a given content view, full width and at the bottom if asked.
 */
public class SizedDialog extends Dialog {

	private boolean fullWidth;
	private boolean bottomGravity;

	public SizedDialog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	public void setFullWidth(boolean fullWidth) {
		this.fullWidth = fullWidth;
	}

	public void setBottomGravity(boolean bottomGravity) {
		this.bottomGravity = bottomGravity;
	}

	public void showContent(View content) {
		if (content.getParent() instanceof ViewGroup) {
			((ViewGroup) content.getParent()).removeView(content);
		}
		setContentView(content);
		Window window = getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = fullWidth ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
		lp.gravity = bottomGravity ? Gravity.BOTTOM : Gravity.CENTER;
		window.setAttributes(lp);
		show();
	}
}
