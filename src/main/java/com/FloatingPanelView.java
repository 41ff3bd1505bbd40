/*
 * A full-screen overlay panel where the user picks items from a grid of apps or shortcuts and
 * saves the choice. showInWindow binds data for a mode, adds the view to the WindowManager and
 * animates it in. hide starts an animation whose listeners are given this view. Mode 0 uses
 * default shortcuts, mode 1 launchable apps, and mode 100 deduplicated apps whose ids are stored
 * through LauncherIntents; each mode reads and writes its own store. The view must come from a
 * layout, because onFinishInflate finds the title, count label and grid that bind needs. A
 * close-system-dialogs receiver is registered only while the panel is attached.
 */
package com;

import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.model.DeviceUtils2;
import com.app.model.ColorIds;
import com.app.model.ViewIds;
import com.app.model.StringRes;
import com.app.model.ConfigManager;
import com.app.model.LauncherIntents;
import com.app.model.AppIconLoader;
import com.app.model.ShortcutProvider;
import com.app.model.PickerDataObserver;
import com.app.model.PickerItemClickListener;
import com.app.model.PanelShowUpdateListener;
import com.app.model.PanelHideUpdateListener;
import com.app.model.PanelHideListener;
import com.app.model.CloseDialogsReceiver;
import com.app.model.PanelCallback;
import com.app.model.AppListAdapter;
import com.app.model.Logger3;
import com.app.model.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

public class FloatingPanelView extends RelativeLayout implements View.OnClickListener {

	private static final Logger3 log = LoggerFactory.getLogger(FloatingPanelView.class
			.getSimpleName());

	/**
	 * Everything shown in the grid; bind moves saved items to the front.
	 */
	private List<AppIconLoader> gridItems;
	/**
	 * Items last saved for the current mode; refilled by saveSelection.
	 */
	private List<AppIconLoader> savedItems;
	/**
	 * Working selection changed through the grid; copied into savedItems only when OK is pressed.
	 */
	private List<AppIconLoader> chosenItems = new ArrayList<AppIconLoader>();
	private ValueAnimator showAnimator;
	private ValueAnimator hideAnimator;
	private LinearLayout container;
	private TextView title;
	private TextView countLabel;
	private GridView grid;
	private PanelCallback listener;

	/**
	 * -1 until bind runs; 0, 1 and 100 are the values that bind and saveSelection handle.
	 */
	private int mode = -1;

	private BroadcastReceiver closeReceiver = new CloseDialogsReceiver(this);

	private View closeButton;

	public FloatingPanelView(Context context) {
		super(context);
	}

	public FloatingPanelView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FloatingPanelView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * savedItems is cleared and refilled in place, so in modes 0 and 1 the list object that
	 * ConfigManager returned is the one saved back. Any other mode persists nothing but still
	 * notifies the listener.
	 */
	private void saveSelection() {

		savedItems.clear();
		savedItems.addAll(chosenItems);
		if (mode == 0) {
			ConfigManager.getInstance(getContext()).saveShortcuts(savedItems);
		}
		if (mode == 1) {
			ConfigManager.getInstance(getContext()).saveApps(savedItems);
		}
		if (mode == 100) {
			List<String> pkgs = ShortcutProvider.toNames(savedItems);
			LauncherIntents.saveSelectedIds(pkgs);
		}
		if (listener != null) {
			listener.onSaved();
		}
	}

	/**
	 * Does nothing when not attached; errors from removeView are ignored.
	 */
	private void removeFromWindow() {
		if (getParent() != null) {
			try {
				WindowManager wm = (WindowManager) getContext()
						.getApplicationContext().getSystemService(
								Context.WINDOW_SERVICE);
				wm.removeView(this);
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Animates from 0 to 1 over 400 ms with an overshoot. It is skipped while either animation
	 * runs, so a show requested during a hide is dropped.
	 */
	private void startShowAnimation() {

		if (!isAnimating()) {
			showAnimator = ValueAnimator.ofFloat(0, 1);
			showAnimator.setDuration(400);
			showAnimator
					.setInterpolator(new OvershootInterpolator(0.9f));
			showAnimator
					.addUpdateListener(new PanelShowUpdateListener(this));
			showAnimator.start();
		}
	}

	private boolean isAnimating() {
		return (showAnimator != null && showAnimator.isRunning())
				|| (hideAnimator != null && hideAnimator.isRunning());
	}

	/**
	 * With 3 items chosen the label reads "(3/9)". The span covers only index 1, the count's first
	 * character, which gets the highlight color. Mode 100 shows no count.
	 */
	private void updateCount() {
		if (mode != 100) {
			SpannableStringBuilder sb = new SpannableStringBuilder("(" + chosenItems.size() + "/9)");
            ForegroundColorSpan fcs = new ForegroundColorSpan(getResources().getColor(ColorIds.countHighlight));
            sb.setSpan(fcs, 1, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			countLabel.setText(sb);
		} else {
			countLabel.setText("");
		}

	}

	/**
	 * The window fills the screen, takes its type from ShortcutProvider, and uses TRANSLUCENT
	 * format so transparent parts of the panel show what lies beneath.
	 */
	private static WindowManager.LayoutParams buildLayoutParams() {
		return new WindowManager.LayoutParams(
				WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.MATCH_PARENT,
				ShortcutProvider.getWindowTypeLegacy(),
				WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
						| WindowManager.LayoutParams.FLAG_FULLSCREEN
						| WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
				PixelFormat.TRANSLUCENT);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {

		// Only the back key's release hides the panel and is consumed; every other event,
		// including the back key press, goes to super.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_UP) {
			hide();
			return true;
		}

		return super.dispatchKeyEvent(event);
	}

	/**
	 * Animates from 1 to 0 over 400 ms. It does nothing while any animation runs, so repeated taps
	 * do not stack hides.
	 */
	public void hide() {

		if (!isAnimating()) {
			hideAnimator = ValueAnimator.ofFloat(1, 0);
			hideAnimator.setDuration(400);
			hideAnimator.setInterpolator(new AnticipateOvershootInterpolator(
					0.9f));
			hideAnimator
					.addUpdateListener(new PanelHideUpdateListener(this));
			hideAnimator.addListener(new PanelHideListener(this));
			hideAnimator.start();

		}
	}

	/**
	 * title and grid must already be set by onFinishInflate. Each known mode fills gridItems with
	 * a fresh copy of its source list and loads savedItems. Any other mode leaves both lists as
	 * they were.
	 */
	public void bind(int mode, PanelCallback listener) {
		this.listener = listener;
		getResources();
		this.mode = mode;
		switch (mode) {
		case 0:
			title.setText(StringRes.shortcutsTitle);
			gridItems = new ArrayList<AppIconLoader>(
					ShortcutProvider.getDefaultShortcuts(getContext()));
			savedItems = ConfigManager.getInstance(getContext()).getShortcuts();
			break;
		case 1:
			title.setText(StringRes.appsTitle);
			gridItems = new ArrayList<AppIconLoader>(
					ShortcutProvider.getLaunchableApps(getContext()));
			savedItems = ConfigManager.getInstance(getContext()).getApps();
			break;
		case 100:
			title.setText(StringRes.appsTitle);
			List<AppIconLoader> all = ShortcutProvider.getLaunchableApps(getContext());
			all = ShortcutProvider.dedupe(all);
			gridItems = new ArrayList<AppIconLoader>(all);
			List<String> appIds = LauncherIntents.getSelectedIds();
			// findAllByIds may return null, which is replaced by an empty list.
			savedItems = ShortcutProvider.findAllByIds(gridItems, appIds);
			savedItems = savedItems != null ? savedItems : new ArrayList<AppIconLoader>();
			break;
		}

		chosenItems.clear();
		chosenItems.addAll(savedItems);
		// Move the already selected items to the front of the grid
		for (AppIconLoader item : savedItems) {
			// List.remove matches by equals; if no grid element equals a saved item, nothing is
			// removed and the item is added again below.
			gridItems.remove(item);
		}
		// Inserting each at index 0 reverses their order: saved [A, B] ends up as [B, A, ...] at
		// the head of the grid.
		for (AppIconLoader item : savedItems) {
			gridItems.add(0, item);
		}

		// The adapter, observer and click listener are all built with this view. The observer is
		// registered before the adapter is set on the grid.
		AppListAdapter adapter = new AppListAdapter(FloatingPanelView.this,
				getContext());
		adapter.registerDataSetObserver(new PickerDataObserver(this));
		grid.setAdapter(adapter);
		grid.setOnItemClickListener(new PickerItemClickListener(this, adapter));
		updateCount();
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Registered on attach and unregistered on detach, so the receiver lives exactly as long
		// as the panel is in a window.
		DeviceUtils2.registerReceiver(getContext(), closeReceiver,
				new IntentFilter("android.intent.action.CLOSE_SYSTEM_DIALOGS"));
	}

	@Override
	public void onClick(View v) {
		// Close area and Cancel only hide. OK hides and then saves, and the save runs at once
		// while the hide animation is still in progress.
		if(v.getId() == ViewIds.closeArea){
			hide();
		}
		if (v.getId() == ViewIds.cancelButton) {
			hide();
		}
		if (v.getId() == ViewIds.okButton) {
			hide();
			saveSelection();
		}

	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		DeviceUtils2.unregisterReceiver(getContext(), closeReceiver);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// The layout must contain each of these ids; a missing close, Cancel or OK view throws
		// here when setting its listener.
		closeButton = findViewById(ViewIds.closeArea);
		closeButton.setOnClickListener(this);
		container = (LinearLayout) findViewById(ViewIds.container);

		title = (TextView) findViewById(ViewIds.title);
		countLabel = (TextView) findViewById(ViewIds.countLabel);
		grid = (GridView) findViewById(ViewIds.grid);

		findViewById(ViewIds.cancelButton).setOnClickListener(this);

		findViewById(ViewIds.okButton).setOnClickListener(this);

	}

	public void dismiss() {
		hide();

	}

	/**
	 * Shows only when not already attached, and bind runs before addView. An exception from either
	 * is logged, and the panel stays off screen.
	 */
	public void showInWindow(int mode, PanelCallback listener) {
		if (getParent() == null) {
			try {
				bind(mode, listener);
				WindowManager wm = (WindowManager) getContext()
						.getApplicationContext().getSystemService(
								Context.WINDOW_SERVICE);
				wm.addView(this, buildLayoutParams());
				startShowAnimation();
			} catch (Exception e) {
				Log.e(FloatingPanelView.class.getSimpleName(),
						"Unable to show panel window", e);
			}
		}

	}

	/**
	 * These static wrappers give classes that hold a FloatingPanelView access to its private state
	 * and methods.
	 */
	public static void refreshCount(FloatingPanelView p) {
		p.updateCount();
	}

	public static List<AppIconLoader> getGridItems(FloatingPanelView p) {
		return p.gridItems;
	}

	public static List<AppIconLoader> getChosenItems(FloatingPanelView p) {
		return p.chosenItems;
	}

	public static int getMode(FloatingPanelView p) {
		return p.mode;
	}

	public static LinearLayout getContainer(FloatingPanelView p) {
		return p.container;
	}

	public static void removeFromWindow(FloatingPanelView p) {
		p.removeFromWindow();
	}

}
