package com;

import android.content.Context;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.app.model.AppIconLoader;
import com.app.model.AppIconView;
import com.app.model.ConfigManager;
import com.app.model.IconsChangeListener;
import com.app.model.LayoutIds;
import com.app.model.PanelCallback;
import com.app.model.ShortcutProvider;
import com.app.model.SlideHint;
import com.app.model.ViewLayoutUtils;
import com.lrl.ui.ContainerLayout;
import com.poe.sisy.plus.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The sidebar: a fan of icons at a bottom corner of the screen, in its own overlay window.
 * Page 0 holds the chosen shortcuts, page 1 the chosen (else recent) apps; a sideways swipe turns the page.
 * A long press starts edit mode: drag to reorder, tap a badge to delete; the new order is saved.
 */
public class SlidingPanelView extends FrameLayout implements View.OnClickListener, IconsChangeListener, PanelCallback {

	private ContainerLayout torchPanel;
	private FrameLayout corner;
	private AngleIndicatorView indicator;
	private final EditableIconGrid[] grids = new EditableIconGrid[2];
	private SlideHint slideHint;
	private boolean left = true;
	private boolean preview;
	private int page;
	private float downX;
	private int swipeSlop;
	private final boolean[] dirty = new boolean[2];

	public SlidingPanelView(Context context) {
		super(context);
	}

	public SlidingPanelView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public static SlidingPanelView create(Context context, boolean left, boolean preview) {
		SlidingPanelView panel = (SlidingPanelView) LayoutInflater.from(context).inflate(R.layout.sb_sliding_panel, null);
		panel.left = left;
		panel.preview = preview;
		return panel;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		torchPanel = (ContainerLayout) findViewById(R.id.sb_torch);
		corner = (FrameLayout) findViewById(R.id.sb_corner);
		indicator = (AngleIndicatorView) findViewById(R.id.sb_angle);
		grids[0] = (EditableIconGrid) findViewById(R.id.sb_shortcuts);
		grids[1] = (EditableIconGrid) findViewById(R.id.sb_apps);
		for (EditableIconGrid grid : grids) {
			grid.setOnTouchListener(grid);
			grid.setClickable(true);
			grid.setEditCallback(this);
		}
		setOnClickListener(this);
		slideHint = new SlideHint(findViewById(R.id.sb_hint));
		swipeSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop() * 3;
	}

	public ContainerLayout getTorchPanel() {
		return torchPanel;
	}

	public boolean isShowing() {
		return getParent() != null;
	}

	public EditableIconGrid getGrid(int page) {
		return grids[page];
	}

	public void show() {
		if (getParent() != null) {
			return;
		}
		ViewLayoutUtils.setAlignLeft(corner, left);
		reload();
		showPage(0);
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
				WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.MATCH_PARENT,
				ShortcutProvider.getWindowTypeLegacy(),
				WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
						| (preview ? WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
								| WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE : 0),
				PixelFormat.TRANSLUCENT);
		lp.gravity = Gravity.LEFT | Gravity.TOP;
		try {
			windowManager().addView(this, lp);
			if (!preview) {
				slideHint.slideIn();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void dismiss() {
		if (getParent() == null) {
			return;
		}
		setEditMode(false);
		slideHint.cancel();
		try {
			windowManager().removeView(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private WindowManager windowManager() {
		return (WindowManager) getContext().getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
	}

	void reload() {
		Context context = getContext();
		ConfigManager config = ConfigManager.getInstance(context);
		grids[0].setItems(ShortcutProvider.addLimitedItem(context, config.getShortcuts(), 9, ShortcutProvider.actionSub), !preview, this);
		grids[1].setItems(ShortcutProvider.addLimitedItem(context, config.getApps(), 9, ShortcutProvider.actionSubAlt), !preview, this);
	}

	void showPage(int page) {
		this.page = page;
		grids[page].setVisibility(VISIBLE);
		grids[1 - page].setVisibility(GONE);
		indicator.setAngle(page * 90f);
	}

	// Leaves edit mode and saves what was reordered or deleted.
	void setEditMode(boolean editMode) {
		for (int i = 0; i < grids.length; i++) {
			grids[i].setEditMode(editMode);
			if (!editMode && dirty[i]) {
				save(i);
			}
		}
	}

	private void save(int page) {
		dirty[page] = false;
		List<AppIconLoader> items = new ArrayList<AppIconLoader>();
		for (AppIconView icon : EditableIconGrid.getIcons(grids[page])) {
			items.add(icon.getAppInfo());
		}
		if (page == 0) {
			ConfigManager.getInstance(getContext()).saveShortcuts(items);
		} else {
			ConfigManager.getInstance(getContext()).saveApps(items);
		}
	}

	@Override
	public void onIconsChanged(AppIconView[] icons, boolean needSave) {
		for (int i = 0; i < grids.length; i++) {
			if (EditableIconGrid.getIcons(grids[i]) == icons) {
				dirty[i] = true;
				if (needSave) {
					save(i);
				}
			}
		}
	}

	@Override
	public void onClick(View v) {
		if (v == this) {
			if (grids[page].isEditMode()) {
				setEditMode(false);
			} else {
				dismiss();
			}
			return;
		}
		AppIconLoader item = ((AppIconView) v).getAppInfo();
		String id = item.getPackageName();
		if (ShortcutProvider.actionSub.equals(id) || ShortcutProvider.actionSubAlt.equals(id)) {
			FloatingPanelView picker = (FloatingPanelView) LayoutInflater.from(getContext()).inflate(LayoutIds.FLOATING_PANEL_LAYOUT, null);
			picker.showInWindow(ShortcutProvider.actionSub.equals(id) ? 0 : 1, this);
			return;
		}
		if (!id.startsWith(ShortcutProvider.idRoot)) {
			ShortcutProvider.addLaunchedApp(getContext(), id);
		}
		if (ShortcutProvider.performShortcut(getContext(), item, torchPanel)) {
			dismiss();
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			downX = ev.getX();
		}
		return !grids[page].isEditMode() && ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > swipeSlop;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_UP && Math.abs(ev.getX() - downX) > swipeSlop) {
			slideHint.cancel();
			showPage(1 - page);
			return true;
		}
		return super.onTouchEvent(ev);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
			dismiss();
			return true;
		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	public void onShow() {
	}

	@Override
	public void onHide() {
	}

	@Override
	public void onSaved() {
		reload();
	}
}
