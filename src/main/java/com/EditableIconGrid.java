/*
 * Hosts a set of app icon views placed by polar coordinates centred at (0, height) when the parent
 * is left-aligned and at (height, height) otherwise. Touch gestures on those icons become clicks,
 * deletions or drag reordering. setItems builds the child views. onLayout and findIconAt share one
 * geometry from computeAngle, getIconCenter and getIconBounds, and onTouch drives the gesture
 * state kept in the fields. Reorders and deletions compute a new array and animate the other icons
 * to their new slots, then a task object constructed with that array runs when the set ends;
 * isReordering blocks further changes until then.
 */
package com;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.app.model.AppIconLoader;
import com.app.model.AppIconView;
import com.app.model.Dimens;
import com.app.model.EndActionListener;
import com.app.model.GeometryUtils;
import com.app.model.IconMoveListener;
import com.app.model.IconsChangeListener;
import com.app.model.LongPressTask;
import com.app.model.Logger3;
import com.app.model.LoggerFactory;
import com.app.model.MoveAnimatorListener;
import com.app.model.ReorderFinishTask;
import com.app.model.SettleTask;
import com.app.model.ShortcutProvider;
import com.app.model.ViewLayoutUtils;
import com.lrl.ui.ContainerLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lays out up to nine icons on two arcs around a corner of the view.<br>
 * The first four icons sit on the inner radius, the rest on the outer radius.
 */
public class EditableIconGrid extends ViewGroup implements View.OnLongClickListener, View.OnTouchListener {
	
	private static final Logger3 LOG = LoggerFactory.getLogger(EditableIconGrid.class.getSimpleName());

	private int iconSize;

	private int innerRadius;

	private int outerRadius;

	/**
	 * How far a touch may travel between down and up and still count as a tap.
	 */
	private int pagingTouchSlop;

	/**
	 * Moving farther than this from the down point cancels the pending long press and marks the
	 * gesture as moved.
	 */
	private int touchSlop;

	/**
	 * Icons in slot order, where the index decides radius and angle; reorders and deletions build
	 * a new array rather than editing this one.
	 */
	private AppIconView[] icons;	

	private IconsChangeListener editCallback;

	private boolean editMode = false;

	private PointF downPoint = new PointF();

	private PointF currentPoint = new PointF();

	private AppIconView pressedIcon;

	private long pressStartTime;

	/**
	 * Edit mode as it stood at ACTION_DOWN; ACTION_UP chooses between delete and click from this
	 * copy, not from the current mode.
	 */
	private boolean wasEditMode = false;

	/**
	 * Base translation added to the finger's travel while dragging; it is reset to (0,0) on each
	 * down.
	 */
	private PointF dragOrigin = new PointF();

	private int longPressTimeout;

	private boolean moved = false;

	/**
	 * Written through setLongPressed; while it is true, the release neither clicks nor deletes.
	 */
	private boolean longPressed = false;

	private final Runnable longPressRunnable = new LongPressTask(this);

	/**
	 * When false, ACTION_DOWN schedules no long-press task.
	 */
	private boolean longPressEnabled = true;

	/**
	 * The running sequence of moves plus end step from animateReorder, checked by isReordering.
	 */
	AnimatorSet reorderAnimator;

	public EditableIconGrid(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public EditableIconGrid(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public EditableIconGrid(Context context) {
		super(context);
		init(context);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		return super.dispatchTouchEvent(ev);
	}

	public void init(Context context) {
		Resources r = getResources();
		iconSize = r.getDimensionPixelSize(Dimens.icon_size);
		innerRadius = r.getDimensionPixelSize(Dimens.inner_radius);
		outerRadius = r.getDimensionPixelSize(Dimens.outer_radius);

		ViewConfiguration conf = ViewConfiguration.get(context);
		this.touchSlop = conf.getScaledTouchSlop();
		this.pagingTouchSlop = conf.getScaledPagingTouchSlop();
		longPressTimeout = ViewConfiguration.getLongPressTimeout();

		setPersistentDrawingCache(PERSISTENT_ALL_CACHES);
		setDrawingCacheBackgroundColor(0xFF000000);
	}

	/**
	 * Replaces every child with a new AppIconView for each item, in list order. The icons are made
	 * non-clickable, so onClickListener is reached only through performClick in onTouch. Each icon
	 * keeps its item as tag and shows the delete badge if edit mode is already on.
	 */
	public void setItems(List<AppIconLoader> appIcons, boolean longPressEnabled, android.view.View.OnClickListener onClickListener) {
		removeAllViews();
		Context ctx = getContext();
		ContainerLayout torchPanel = ViewLayoutUtils.findAncestor(this, SlidingPanelView.class).getTorchPanel();
		AppIconView[] result = new AppIconView[appIcons.size()];
		for (int i = 0; i < appIcons.size(); i++) {
			AppIconLoader item = appIcons.get(i);
			AppIconView icon = new AppIconView(getContext());
			icon.setOnClickListener(onClickListener);
			icon.setOnLongClickListener(this);
			icon.setClickable(false);
			icon.setLongClickable(false);
			icon.setTitle(item.getLabel());
			item.loadIconInto(ctx, icon);
			icon.setShowDelete(editMode);
			icon.setTag(item);
			ShortcutProvider.bindShortcut(ctx, icon, item, torchPanel);
			addView(icon);
			result[i] = icon;
		}
		this.icons = result;
		this.longPressEnabled = longPressEnabled;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// Only the height matters, because the arc centre is derived from it.
		layoutIcons(b - t);
	}

	private void layoutIcons(int parentHeight) {
		boolean left = ViewLayoutUtils.isAlignedLeft((ViewGroup) getParent());
		int noIcons = icons != null ? icons.length : 0;
		// At most nine icons are positioned; any beyond index 8 are not laid out here.
		for (int i = 0; i < 9 && i < noIcons; i++) {
			Rect rect = getIconBounds(noIcons, i, innerRadius, outerRadius, parentHeight, iconSize, left);
			AppIconView appIconView = icons[i];

			appIconView.layout(rect.left, rect.top, rect.right, rect.bottom);
		}
	}

	/**
	 * A square of side iconSize centred on the icon's centre point.
	 */
	static Rect getIconBounds(int noIcons, int i, int innerR, int outerR, int parentHeight, int iconSize, boolean left) {
		Point iconCenter = getIconCenter(noIcons, i, innerR, outerR, parentHeight, left);
		int iconRadius = iconSize / 2;
		return new Rect(iconCenter.x - iconRadius, iconCenter.y - iconRadius, iconCenter.x + iconRadius, iconCenter.y + iconRadius);
	}

	static Point getIconCenter(int noIcons, int i, int innerR, int outerR, int parentHeight, boolean left) {
		float angle = computeAngle(noIcons, i, left);
		double angleRads = Math.toRadians(angle);
		int radius = i >= 4 ? outerR : innerR;
		// Screen y grows downward, so the negative angles from computeAngle put icons above the
		// bottom edge. Example: left-aligned, height 300, radius 100 and angle -45 give (70, 230)
		// after int truncation.
		return new Point((left ? 0 : parentHeight) + (int) (radius * Math.cos(angleRads)), parentHeight + (int) (radius * Math.sin(angleRads)));
	}

	/**
	 * The inner ring splits a 90-degree quarter among at most four icons and the outer ring among
	 * the rest, each icon at the middle of its share. Left-aligned with six icons, the inner
	 * angles are -11.25, -33.75, -56.25 and -78.75, and outer icons 4 and 5 get -67.5 and -22.5,
	 * so the outer ring runs the other way. Right-aligned angles mirror these around -90, e.g.
	 * -168.75.
	 */
	static float computeAngle(int noIcons, int i, boolean left) {
		float angle;
		if (i < 4) {
			int p = Math.min(4, noIcons);
			if (left) {
				angle = -1f * ((i + 0.5f) * 90f / p);
			} else {
				angle = -180f + (i + 0.5f) * 90f / p;
			}
		} else {
			// Positive whenever i < noIcons, as in layoutIcons and findIconAt, because i is at
			// least 4 here.
			int l = noIcons - 4;
			if (left) {
				angle = -1f * ((l - i + 4 - 0.5f) * 90f / (l));
			} else {
				angle = -180f + (l - i + 4 - 0.5f) * 90f / (l);
			}
		}
		return angle;
	}

	public boolean isEditMode() {
		return editMode;
	}

	@Override
	public boolean onLongClick(View v) {
		setEditMode(true);
		return true;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		MeasureSpec.getMode(widthMeasureSpec);
		MeasureSpec.getMode(heightMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);
		// Every child is measured as an exact iconSize square; the group takes the sizes its
		// parent offers, whatever the mode.
		int measureSpec = MeasureSpec.makeMeasureSpec(iconSize, MeasureSpec.EXACTLY);
		measureChildren(measureSpec, measureSpec);

		setMeasuredDimension(widthSize, heightSize);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downPoint = new PointF(event.getX(), event.getY());
			pressStartTime = System.currentTimeMillis();
			// Hit-testing uses the slots' home rectangles, not the icons' current translations.
			pressedIcon = findIconAt(icons, event.getX(), event.getY());
			dragOrigin = new PointF();
			wasEditMode = editMode;
			moved = false;
			longPressed = false;
			if (pressedIcon != null) {
				if (longPressEnabled) {
					// LongPressTask runs after the system long-press timeout unless movement or a
					// release removes it first.
					postDelayed(longPressRunnable, longPressTimeout);
				}
			}
			break;
		case MotionEvent.ACTION_MOVE:
			currentPoint = new PointF(event.getX(), event.getY());
			
			// Only movement past touchSlop counts as a move; smaller jitter leaves the long press
			// pending.
			if (!GeometryUtils.isNear(downPoint, currentPoint, touchSlop)) {
				moved = true;
				removeCallbacks(longPressRunnable);
			}
			

			reorderDraggedIcon();


			break;
		case MotionEvent.ACTION_UP:
			currentPoint = new PointF(event.getX(), event.getY());
			// A release within pagingTouchSlop of the down point, with no long press, counts as a
			// tap.
			boolean isNear = GeometryUtils.isNear(downPoint, currentPoint, pagingTouchSlop);
			if (isNear && !longPressed) {
				if (wasEditMode) {
					if (pressedIcon != null) {
						// Icons whose package name begins with ShortcutProvider.actionRoot are
						// clicked even in edit mode; the others are deleted only if the release
						// lands on their delete badge.
						if (!pressedIcon.getAppInfo().getPackageName().startsWith(ShortcutProvider.actionRoot)) {
							Rect iconDeleteRect = new Rect(pressedIcon.getIconDeleteRect());
							// The badge rectangle is in the icon's own coordinates, so it is
							// shifted by the icon's offset inside this group before the hit test.
							Point globalOffset = ViewLayoutUtils.getOffsetBetween(this, pressedIcon);
							iconDeleteRect.offset(globalOffset.x, globalOffset.y);
							if (iconDeleteRect.contains((int) currentPoint.x, (int) currentPoint.y)) {
								removeIcon(pressedIcon);
							}
						} else {
							pressedIcon.performClick();
						}
					}
				} else {
					if (pressedIcon != null) {
						pressedIcon.performClick();
					}
				}
			}
			if (pressedIcon != null) {
				// Slides the icon from any drag translation back to its slot over 200 ms.
				animateTranslation(pressedIcon, 0, 0, 200);
			}
			pressedIcon = null;
			removeCallbacks(longPressRunnable);
			break;
		case MotionEvent.ACTION_CANCEL:
			if (pressedIcon != null) {
				animateTranslation(pressedIcon, 0, 0, 200);
			}
			pressedIcon = null;
			removeCallbacks(longPressRunnable);
			break;
		}
		// Returns editMode, so the gesture is consumed only while editing.
		return editMode;
	}

	/**
	 * Records the starting translation and the distance to the target; the per-frame movement is
	 * left to MoveAnimatorListener.
	 */
	private void animateTranslation(View view, float x, float y, long time) {
		ValueAnimator anim = ValueAnimator.ofFloat(0f, 1f).setDuration(time);
		final View aview = view;
		final float oldX = view.getTranslationX();
		final float oldY = view.getTranslationY();
		float dx = x - view.getTranslationX();
		float dy = y - view.getTranslationY();
		anim.addUpdateListener(new MoveAnimatorListener(this, aview, oldX, dx, oldY, dy));
		anim.start();
	}

	private void reorderDraggedIcon() {
		if (editMode && pressedIcon != null && pressedIcon.canDelete()) {
			pressedIcon.bringToFront();
			// The translation is the finger's travel since ACTION_DOWN plus dragOrigin.
			float x = dragOrigin.x + currentPoint.x - downPoint.x;
			float y = dragOrigin.y + currentPoint.y - downPoint.y;
			setTranslation(pressedIcon, x, y);

			// Only one swap runs at a time: while a reorder animates, the icon still follows the
			// finger but no new swap starts.
			if (!isReordering()) {
				boolean alignLeft = ViewLayoutUtils.isAlignedLeft((ViewGroup) getParent());
				final AppIconView draggedIcon = pressedIcon;
				AppIconView intersection = findIconAt(icons, currentPoint.x, currentPoint.y);
				if (intersection != null && intersection != draggedIcon && intersection.canDelete()) {
					int intersectionIndex = indexOf(icons, intersection);
					int draggedIndex = indexOf(icons, draggedIcon);
					// The icon under the finger goes to the dragged icon's slot, and its own slot
					// is the origin; both points go to the finish task.
					Point intersectionDest = getIconCenter(icons.length, draggedIndex, innerRadius, outerRadius, getHeight(), alignLeft);
					Point intersectionOrigin = getIconCenter(icons.length, intersectionIndex, innerRadius, outerRadius, getHeight(), alignLeft);

					// A swapped copy; this method leaves icons itself unchanged.
					AppIconView[] newIcons = swapElements(icons, draggedIndex, intersectionIndex);
					animateReorder(icons, newIcons, draggedIcon, 200, new ReorderFinishTask(this, newIcons, intersectionOrigin,
							intersectionDest, draggedIcon));
				}
			}
		}
	}

	/**
	 * Static entry point to layoutIcons from outside the class.
	 */
	public static void relayoutIcons(EditableIconGrid iconGrid, int height) {
		iconGrid.layoutIcons(height);
	}

	public void setEditCallback(IconsChangeListener editCallback) {
		this.editCallback = editCallback;
	}

	/**
	 * Returns a copy with positions i and j exchanged; the input array is not modified.
	 */
	private static <T> T[] swapElements(T[] t, int i, int j) {
		T[] c = Arrays.copyOf(t, t.length);
		T tmp = c[i];
		c[i] = c[j];
		c[j] = tmp;
		return c;
	}

	/**
	 * Removes the first element equal to element. If none matches, the result has the same length,
	 * which is how removeIcon detects an absent icon. The typed copy passed to toArray keeps the
	 * array's runtime type.
	 */
	private static <T> T[] removeElement(T[] t, T element) {
		List<T> asList = new ArrayList<T>();
		asList.addAll(Arrays.asList(t));
		asList.remove(element);
		return asList.toArray(Arrays.copyOf(t, asList.size()));
	}

	/**
	 * Compares by identity and returns -1 when the element is absent.
	 */
	private static <T> int indexOf(T[] t, T element) {
		for (int i = 0; i < t.length; i++) {
			if (t[i] == element) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Deletes only when no reorder is running, the icon is in the array and canDelete allows it.
	 * The view is removed at once, while the remaining icons animate to their slots in the shorter
	 * layout before SettleTask receives the new array.
	 */
	private void removeIcon(AppIconView icon) {
		if (!isReordering()) {
			AppIconView[] newIcons = removeElement(icons, icon);
			if (newIcons.length != icons.length) {
				if (icon.canDelete()) {
					removeView(icon);

					animateReorder(icons, newIcons, icon, 200, new SettleTask(this, newIcons));
				}
			}
		}
	}

	/**
	 * Each icon other than exclude moves from its slot in the old layout to the slot of its index
	 * in the new one, which also covers ring angles changing when the count drops. Icons whose
	 * centre stays the same get no animator.
	 */
	private void animateReorder(AppIconView[] oldIcons, AppIconView[] newIcons, AppIconView exclude, long duration, final Runnable endRunnable) {
		boolean alignLeft = ViewLayoutUtils.isAlignedLeft((ViewGroup) getParent());

		List<Animator> animators = new ArrayList<Animator>();
		for (int i = 0; i < oldIcons.length; i++) {
			AppIconView nearest = oldIcons[i];
			if (exclude != nearest) {
				int nearestIndex = indexOf(newIcons, nearest);
				Point origin = getIconCenter(oldIcons.length, i, innerRadius, outerRadius, getHeight(), alignLeft);
				Point destination = getIconCenter(newIcons.length, nearestIndex, innerRadius, outerRadius, getHeight(), alignLeft);
				if (!origin.equals(destination)) {
					float tX = destination.x - origin.x;
					float tY = destination.y - origin.y;
					ValueAnimator anim = ValueAnimator.ofFloat(0f, 1f).setDuration(duration);
					anim.addUpdateListener(new IconMoveListener(this, nearest, tX, tY));
					animators.add(anim);
				}
			}
		}
		AnimatorSet set = new AnimatorSet();
		set.playTogether(animators);
		reorderAnimator = new AnimatorSet();
		// Plays the moves together and then the zero-length end animator. The sequence is kept in
		// reorderAnimator, so isReordering reports true until it finishes.
		reorderAnimator.playSequentially(set, createEndAnimator(endRunnable));
		reorderAnimator.start();
	}

	boolean isReordering() {
		return reorderAnimator != null && reorderAnimator.isRunning();
	}

	/**
	 * A zero-duration animator that carries endRunnable through EndActionListener; placed last in
	 * a sequential set, its callbacks come only after every move animation.
	 */
	static ValueAnimator createEndAnimator(final Runnable endRunnable) {
		ValueAnimator anim = ValueAnimator.ofFloat(0, 1).setDuration(0);
		anim.addListener(new EndActionListener(endRunnable));
		return anim;
	}

	/**
	 * Returns the first of the first nine icons whose home rectangle contains the point, or null;
	 * the point is truncated to int before the test.
	 */
	private AppIconView findIconAt(AppIconView[] icons, float x, float y) {
		boolean alignLeft = ViewLayoutUtils.isAlignedLeft((ViewGroup) getParent());
		int parentHeight = getHeight();
		int noIcons = icons != null ? icons.length : 0;
		int i = 0;
		AppIconView icon = null;
		for (; i < 9 && i < noIcons; i++) {
			Rect rect = getIconBounds(noIcons, i, innerRadius, outerRadius, parentHeight, iconSize, alignLeft);
			if (rect.contains((int) x, (int) y)) {
				icon = icons[i];
				break;
			}
		}
		return icon;
	}
	
	/**
	 * These static accessors read or write private gesture and icon state from outside the class;
	 * each setter returns the value it stores.
	 */
	public static PointF getDownPoint(EditableIconGrid editableIconGrid) {
		return editableIconGrid.downPoint;
	}
	
	public static PointF getCurrentPoint(EditableIconGrid editableIconGrid) {
		return editableIconGrid.currentPoint;
	}
	
	public static PointF getDragOrigin(EditableIconGrid editableIconGrid) {
		return editableIconGrid.dragOrigin;
	}
	
	public static AppIconView getPressedIcon(EditableIconGrid editableIconGrid) {
		return editableIconGrid.pressedIcon;
	}
	
	public static AppIconView[] getIcons(EditableIconGrid editableIconGrid) {
		return editableIconGrid.icons;
	}
	
	public static IconsChangeListener getEditCallback(EditableIconGrid editableIconGrid) {
		return editableIconGrid.editCallback;
	}
	
	public static boolean isMoved(EditableIconGrid editableIconGrid) {
		return editableIconGrid.moved;
	}
	
	public static AppIconView[] setIcons(EditableIconGrid editableIconGrid, AppIconView[] icons) {
		editableIconGrid.icons = icons;
		return icons;
	}
	
	public static boolean setLongPressed(EditableIconGrid editableIconGrid, boolean value) {
		editableIconGrid.longPressed = value;
		return value;
	}
	
	/**
	 * Public static access to setTranslation.
	 */
	public static void moveView(View view, float x, float y) {
		setTranslation(view, x, y);
	}
	
	private static void setTranslation(View view, float x, float y) {
		view.setTranslationX(x);
		view.setTranslationY(y);
	}
	
	/**
	 * Stores the mode and shows or hides the delete badge on every icon to match it.
	 */
	public void setEditMode(boolean editMode) {
		this.editMode = editMode;
		if (icons != null) {
			for (AppIconView icon : icons) {
				icon.setShowDelete(editMode);
			}
		}
	}
}
