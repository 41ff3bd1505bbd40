/*
 * Runs a timed, fullscreen, translucent sequence of animated text, a pulsing spinner and a native
 * ad. Its handler carries two looping messages. Message 0 is re-sent by showSpinnerAndSchedule
 * every 600 ms, and message 1 by advanceStep every 800 ms. Both loops stop rescheduling once
 * running is false. The static run*, get* and setRunning bridges give outside listener and handler
 * classes access to private steps and layers, so later stages such as the welcome text, the mascot
 * line and the panels are driven from there. onCreate starts the loops and a finishing timeout,
 * records the intent title and counters, and requests the ad. onDestroy halts everything and logs
 * how long the screen stayed.
 */
package com;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.model.AdBuilder;
import com.app.model.AdManager;
import com.app.model.AdUnit;
import com.app.model.AnimationEndRefresher;
import com.app.model.AppState2;
import com.app.model.DeviceUtils2;
import com.app.model.DrawableIds;
import com.app.model.EventLoggerAdapter;
import com.app.model.FinishClickListener5;
import com.app.model.FinishRunnable2;
import com.app.model.FooterFadeListener;
import com.app.model.LayoutIds;
import com.app.model.Logger2;
import com.app.model.MessageFadeListener;
import com.app.model.NativeViewBinderBuilder;
import com.app.model.OverlayHideListener;
import com.app.model.PrefsStore2;
import com.app.model.StepHandler;
import com.app.model.StringIds;
import com.app.model.StringKeys;
import com.app.model.ViewAnimator;
import com.app.model.ViewIds;
import com.app.model.ViewRemovingListener;

public class SplashActivity2 extends Activity {
	
	/**
	 * Existing layout image that is spun once per spinner pulse.
	 */
	private ImageView spinner;
	private RelativeLayout contentLayer;
	private RelativeLayout messageLayer;
	private RelativeLayout adContainer;
	private RelativeLayout rootLayer;
	private ImageView closeButton;
	private ImageView mascotImage;

	/**
	 * Gate for both handler loops; cleared in onDestroy or through setRunning.
	 */
	private boolean running;
	/**
	 * Incremented before the switch, so the first advance plays step 1.
	 */
	private int step;
	private String title;
	/**
	 * Becomes true only at the end of onCreate, so the panels show their not-ready variants only
	 * if they are built before then.
	 */
	private boolean ready;
	private long startTime;
	private Handler handler = new StepHandler(this);
	/**
	 * Posted in onCreate to run after the configured timeout.
	 */
	private Runnable timeoutTask = new FinishRunnable2(this);

	private void showWelcome() {
		// Swaps the mascot image, then fades the welcome text in over 500 ms, and
		// OverlayHideListener receives the animation callbacks.
		mascotImage.setImageResource(DrawableIds.mascot_welcome);

		TextView welcomeText = new TextView(this);
		welcomeText.setText(getString(StringIds.welcome_message));
		welcomeText.setTextSize(14);
		welcomeText.setTextColor(Color.WHITE);
		messageLayer.addView(welcomeText);

		ViewAnimator.animateFloat(welcomeText, ViewAnimator.ALPHA,
				new OverlayHideListener(this), null, 500, 0f, 1f);
	}

	private void bindViews() {
		contentLayer = (RelativeLayout) findViewById(ViewIds.content_layer);

		messageLayer = (RelativeLayout) findViewById(ViewIds.message_layer);

		adContainer = (RelativeLayout) findViewById(ViewIds.ad_container);

		rootLayer = (RelativeLayout) findViewById(ViewIds.root_layer);

		closeButton = (ImageView) findViewById(ViewIds.close_button);

		// The button is shown only when settings exist and enable it; INVISIBLE keeps its layout
		// space.
		if (AppState2.settings != null ? AppState2.settings.isCloseButtonEnabled() : false) {
			closeButton.setVisibility(View.VISIBLE);
		} else {
			closeButton.setVisibility(View.INVISIBLE);
		}

		mascotImage = (ImageView) findViewById(ViewIds.mascot_image);

		spinner = (ImageView) findViewById(ViewIds.spinner);
	}

	private void fadeOutMessages() {
		// Step 4 fades the whole message layer to transparent over 200 ms, and MessageFadeListener
		// receives the animation callbacks.
		ViewAnimator.animateFloat(messageLayer, ViewAnimator.ALPHA,
				new MessageFadeListener(this), null, 200, 1f, 0f);
	}

	public static void runShowDetailPanel(final SplashActivity2 activity) {
		activity.showDetailPanel();
	}

	private void showHeadline() {
		TextView headline = new TextView(this);
		headline.setText(getString(StringIds.headline));
		headline.setTextSize(14);
		headline.setTextColor(Color.WHITE);
		messageLayer.addView(headline);

		// Slides up from the layer's current height to the top; if the layer is not laid out yet
		// its height is 0 and the text only fades.
		ViewAnimator.animateInt(headline, ViewAnimator.Y, null, null, 500,
				new int[] { messageLayer.getHeight(), 0 });

		ViewAnimator.animateFloat(headline, ViewAnimator.ALPHA, null, null, 500, 0f,
				1f);
	}

	public static void runShowMascotLine(final SplashActivity2 activity) {
		activity.showMascotLine();
	}

	private void showSubtitle() {
		TextView subtitle = new TextView(this);
		subtitle.setText(getString(StringIds.subtitle));
		subtitle.setTextSize(14);
		subtitle.setTextColor(Color.WHITE);
		messageLayer.addView(subtitle);

		// Stops 20 dp down so it sits below the headline, and the tagline stops at 40 dp.
		ViewAnimator.animateInt(subtitle, ViewAnimator.Y, null, null, 300,
				new int[] { messageLayer.getHeight(), DeviceUtils2.dpToPx(20) });

		ViewAnimator.animateFloat(subtitle, ViewAnimator.ALPHA, null, null, 300, 0f,
				1f);
	}

	public static void runShowWelcome(final SplashActivity2 activity) {
		activity.showWelcome();
	}

	public static RelativeLayout getRootLayer(final SplashActivity2 activity) {
		return activity.rootLayer;
	}

	private void showTagline() {
		TextView tagline = new TextView(this);
		tagline.setText(getString(StringIds.tagline));
		tagline.setTextSize(14);
		tagline.setTextColor(Color.WHITE);
		messageLayer.addView(tagline);

		ViewAnimator.animateInt(tagline, ViewAnimator.Y, null, null, 200,
				new int[] { messageLayer.getHeight(), DeviceUtils2.dpToPx(40) });

		ViewAnimator.animateFloat(tagline, ViewAnimator.ALPHA, null, null, 200, 0f,
				1f);
	}

	public static RelativeLayout getMessageLayer(final SplashActivity2 activity) {
		return activity.messageLayer;
	}

	// Plays the next step of the message sequence and schedules the one after it.
	private void advanceStep() {
		if (running) {
			step++;

			// Steps 1 to 6 play headline, subtitle, tagline, message fade, footer and final fade,
			// and later steps do nothing.
			switch (step) {
			case 1:
				showHeadline();
				break;
			case 2:
				showSubtitle();
				break;
			case 3:
				showTagline();
				break;
			case 4:
				fadeOutMessages();
				break;
			case 5:
				showFooter();
				break;
			case 6:
				fadeOutAll();
				break;
			default:
				break;
			}

			// Reschedules even past step 6, so the loop keeps ticking until running is cleared.
			handler.sendEmptyMessageDelayed(1, 800);
		}
	}

	private void bindCloseListener() {
		closeButton.setOnClickListener(new FinishClickListener5(this));
	}

	private void fadeOutAll() {
		// Same fade as step 4, but FooterFadeListener receives the animation callbacks.
		ViewAnimator.animateFloat(messageLayer, ViewAnimator.ALPHA,
				new FooterFadeListener(this), null, 200, 1f, 0f);
	}

	public static void runShowSpinner(final SplashActivity2 activity) {
		activity.showSpinnerAndSchedule();
	}

	/**
	 * Returns the value just assigned.
	 */
	public static boolean setRunning(final SplashActivity2 activity, final boolean b) {
		return activity.running = b;
	}

	private void showResultPanel() {
		View panel = View.inflate(this, LayoutIds.result_panel, null);

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);

		params.topMargin = DeviceUtils2.dpToPx(80);

		TextView text1 = (TextView) panel.findViewById(ViewIds.result_header);
		TextView result = (TextView) panel.findViewById(ViewIds.result_title);
		TextView description = (TextView) panel.findViewById(ViewIds.result_description);
		TextView status = (TextView) panel.findViewById(ViewIds.result_status);
		TextView mal = (TextView) panel.findViewById(ViewIds.result_verdict);

		// Otherwise the verdict keeps the layout's own text.
		if (!ready) {
			mal.setText(getString(StringIds.verdict_not_ready));
		}

		// The status and description texts supply the opening and closing quote marks around the
		// title shown between them.
		status.setText(getString(StringIds.result_status_prefix) + " \" ");

		description.setText(" \" " + getString(StringIds.result_description_suffix));

		text1.setVisibility(View.GONE);

		// Strips double quotes so they are not doubled by the surrounding marks, and null becomes
		// empty, e.g. "Foo" becomes Foo.
		title = title == null ? "" : title.replace("\"", "");

		result.setText(title);

		contentLayer.addView(panel, params);

		// Slides from the bottom of the content layer to 80 dp, matching the top margin.
		ViewAnimator.animateInt(panel, ViewAnimator.Y, null, null, 400,
				new int[] { contentLayer.getHeight(), DeviceUtils2.dpToPx(80) });
	}

	private void showSpinnerAndSchedule() {
		// A pulse is drawn and message 0 is re-sent 600 ms later only while running.
		if (running) {
			showSpinnerIcon();
			handler.sendEmptyMessageDelayed(0, 600);
		}
	}

	public static void runAdvanceStep(final SplashActivity2 activity) {
		activity.advanceStep();
	}

	private void showMascotLine() {
		mascotImage.setImageResource(DrawableIds.mascot_line);

		TextView mascotText = new TextView(this);
		mascotText.setText(getString(StringIds.mascot_message));
		mascotText.setTextSize(14);
		mascotText.setTextColor(Color.WHITE);
		messageLayer.addView(mascotText);

		ViewAnimator.animateInt(mascotText, ViewAnimator.Y, null, null, 500,
				new int[] { messageLayer.getHeight(), 0 });

		ViewAnimator.animateFloat(mascotText, ViewAnimator.ALPHA, null, null, 500, 0f,
				1f);
	}

	public static void runShowResultPanel(final SplashActivity2 activity) {
		activity.showResultPanel();
	}

	private void showSpinnerIcon() {
		ImageView spinnerIcon = new ImageView(this);
		spinnerIcon.setBackgroundResource(DrawableIds.spinner_ripple);

		// A 50 dp ripple is placed 53 dp from the left and 49 dp from the top.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				DeviceUtils2.dpToPx(50), DeviceUtils2.dpToPx(50));

		params.leftMargin = DeviceUtils2.dpToPx(53);
		params.topMargin = DeviceUtils2.dpToPx(49);

		contentLayer.addView(spinnerIcon, params);

		// Grows to 2.5 times its size while fading out over 1000 ms, and the listener gets the
		// icon so it can remove it. With a 600 ms period, up to two ripples overlap.
		ViewAnimator.animateFloat(spinnerIcon, ViewAnimator.SCALE, null, null, 1000, 1f,
				2.5f);
		ViewAnimator.animateFloat(spinnerIcon, ViewAnimator.ALPHA,
				new ViewRemovingListener(this, spinnerIcon), null, 1000, 1f, 0f);

		// A linear 600 ms turn matches the pulse period, so repeated turns look continuous.
		ViewAnimator.animateInt(spinner, ViewAnimator.ROTATION, null,
				new LinearInterpolator(), 600, new int[] { 0, 360 });
	}

	private void showDetailPanel() {
		View panel = View.inflate(this, LayoutIds.detail_panel, null);

		ImageView icon = (ImageView) panel.findViewById(ViewIds.detail_icon);
		TextView message = (TextView) panel.findViewById(ViewIds.detail_message);

		// Otherwise the icon and message keep the layout's defaults.
		if (!ready) {
			icon.setImageResource(DrawableIds.detail_not_ready_icon);
			message.setText(getString(StringIds.detail_not_ready));
		}

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);

		params.topMargin = DeviceUtils2.dpToPx(48);

		contentLayer.addView(panel, params);

		// Slides in to 48 dp, matching the top margin, and AnimationEndRefresher receives the
		// animation callbacks.
		ViewAnimator.animateInt(panel, ViewAnimator.Y,
				new AnimationEndRefresher(this), null, 400,
				new int[] { contentLayer.getHeight(), DeviceUtils2.dpToPx(48) });
	}

	public static RelativeLayout getContentLayer(final SplashActivity2 activity) {
		return activity.contentLayer;
	}

	private void showFooter() {
		TextView footer = new TextView(this);
		footer.setText(getString(StringIds.footer));
		footer.setTextSize(14);
		footer.setTextColor(Color.WHITE);
		messageLayer.addView(footer);

		ViewAnimator.animateInt(footer, ViewAnimator.Y, null, null, 300,
				new int[] { messageLayer.getHeight(), DeviceUtils2.dpToPx(20) });

		ViewAnimator.animateFloat(footer, ViewAnimator.ALPHA, null, null, 300, 0f,
				1f);
	}

	AdUnit buildAd(String adUnitId) {
		// Builds a 300 by 250 native ad placed in adContainer, with the binder mapping each ad
		// field to a view in the native ad layout.
		return new AdBuilder(this, adUnitId).setSize(300, 250)

		.setContainer(adContainer).setViewBinder(new NativeViewBinderBuilder(this)

		.setLayoutId(LayoutIds.nativeAdLayout).setTitleId(ViewIds.ad_title)

		.setTextId(ViewIds.ad_text)

		.setIconImageId(ViewIds.ad_icon)

		.setMainImageId(ViewIds.ad_main_image)

		.setCallToActionId(ViewIds.ad_call_to_action)

		.setAdChoicesId(ViewIds.ad_choices)

		.setRatingId(ViewIds.ad_rating)

		.setSponsoredId(ViewIds.ad_sponsored)

		.setMainContainerId(ViewIds.ad_media))
				.build();
	}

	public void loadAd() {
		AdManager adManager = AdManager.getInstance(this);

		// EventLoggerAdapter receives the request's callbacks.
		adManager.requestAd(this, buildAd(StringKeys.AD_PLACEMENT_ID),
				new EventLoggerAdapter(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must be called before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// An ARGB color whose alpha 0x4d, 77 of 255, gives about 30 percent black behind the
		// layout.
		getWindow().getDecorView().setBackgroundColor(Color.parseColor("#4d000000"));

		setContentView(LayoutIds.activity_splash);

		bindViews();

		bindCloseListener();

		running = true;

		startTime = System.currentTimeMillis();

		Logger2.log(StringKeys.EVENT_SHOW);

		// Falls back to 20 seconds without settings, so the timeout fires after 20,000 ms.
		int delay = AppState2.settings != null ? AppState2.settings.getTimeoutSeconds() : 20;

		handler.postDelayed(timeoutTask, delay * 1000);

		// Both loops start 500 ms after creation.
		handler.sendEmptyMessageDelayed(0, 500);

		handler.sendEmptyMessageDelayed(1, 500);

		Intent intent = getIntent();

		if (intent != null) {
			title = intent.getStringExtra(StringKeys.EXTRA_TITLE);
			// Saves the title as the token even when the extra is absent and the title is null.
			PrefsStore2.getInstance().setSavedToken(title);
		}

		PrefsStore2.getInstance().saveCheckTime();

		int count = PrefsStore2.getInstance().getSavedCount();

		// Counts each creation of this screen.
		PrefsStore2.getInstance().setSavedCount(count + 1);

		loadAd();

		ready = true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Cleared so that no handler callback can reschedule itself after the queue is emptied on
		// the next line.
		running = false;

		// A null token removes the timeout task and every pending message.
		handler.removeCallbacksAndMessages(null);

		// Truncated to whole seconds, e.g. 4,900 ms logs 4.
		long duration = (System.currentTimeMillis() - startTime) / 1000;

		Logger2.logTagged(StringKeys.EVENT_DURATION, duration + "");
	}

}
