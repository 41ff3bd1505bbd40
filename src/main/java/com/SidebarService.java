package com;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.view.View;
import android.view.WindowManager;

import com.app.model.DraggableButton;
import com.app.model.EdgeTriggerView;
import com.app.model.FloatingBall;
import com.app.model.FloatingListener;
import com.app.model.LauncherIntents;
import com.app.model.Level;
import com.app.model.PriorityLevel;
import com.poe.sisy.plus.R;

/**
 * Shows the sidebar's triggers while the sidebar is on: the edge window, and either a ball in each
 * chosen bottom corner (primary style) or the floating button (secondary style). A trigger opens the panel.
 */
public class SidebarService extends Service implements FloatingListener, View.OnClickListener {

	EdgeTriggerView edge;
	FloatingBall leftBall;
	FloatingBall rightBall;
	DraggableButton button;
	SlidingPanelView panel;

	// Starts the service when the sidebar is on, stops it when it is off.
	public static void refresh(Context context) {
		Intent intent = new Intent(context, SidebarService.class);
		if (LauncherIntents.isEnabled()) {
			context.startService(intent);
		} else {
			context.stopService(intent);
		}
	}

	@Override
	public void onCreate() {
		super.onCreate();
		edge = new EdgeTriggerView(this);
		leftBall = new FloatingBall(this, true);
		rightBall = new FloatingBall(this, false);
		leftBall.setListener(this);
		rightBall.setListener(this);
		button = new DraggableButton(this);
		button.setup(getSharedPreferences("sidebar_button", Context.MODE_PRIVATE), R.drawable.sb_button, this);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (!LauncherIntents.isEnabled()) {
			stopSelf();
			return START_NOT_STICKY;
		}
		edge.show();
		boolean balls = !LauncherIntents.isSecondary();
		int sides = LauncherIntents.getFlags();
		float scale = getScale(LauncherIntents.getSelection());
		leftBall.setScale(scale);
		rightBall.setScale(scale);
		showIf(leftBall, balls && (sides & Level.ONE.getValue()) != 0);
		showIf(rightBall, balls && (sides & Level.TWO.getValue()) != 0);
		if (balls) {
			button.hide();
		} else {
			button.show();
		}
		return START_STICKY;
	}

	static float getScale(int selection) {
		if (selection == PriorityLevel.LEVEL_LOW.getValue()) {
			return 0.75f;
		}
		return selection == PriorityLevel.LEVEL_HIGH.getValue() ? 1.5f : 1f;
	}

	private static void showIf(FloatingBall ball, boolean show) {
		if (show) {
			ball.show();
		} else {
			ball.hide();
		}
	}

	@Override
	public void onDestroy() {
		leftBall.hide();
		rightBall.hide();
		button.hide();
		if (panel != null) {
			panel.dismiss();
		}
		if (edge.getParent() != null) {
			((WindowManager) getApplicationContext().getSystemService(WINDOW_SERVICE)).removeView(edge);
		}
		super.onDestroy();
	}

	@Override
	public void onSideChanged(boolean left) {
		openPanel(left);
	}

	@Override
	public void onClick(View v) {
		openPanel(button.isAtLeftEdge());
	}

	void openPanel(boolean left) {
		if (panel != null) {
			panel.dismiss();
		}
		panel = SlidingPanelView.create(this, left, false);
		panel.show();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
