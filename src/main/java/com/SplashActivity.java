/*
 * Shows a full-screen, dimmed splash with an animation, a four-second progress animation, an
 * optional countdown skip button and a native ad, and closes after a configured timeout. onCreate
 * binds views, wires the skip button and requests the ad through SplashAdCallback. It then records
 * startTime, updates the per-day show counter in Preferences and schedules SplashTimeoutRunnable.
 * The listener and callback classes reach private fields, including the animationFinished flag,
 * through the static accessors. onDestroy cancels pending handler work and logs how long the
 * splash was shown.
 */
package com;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.ui.widget.CountdownView;
import com.app.model.AdManager;
import com.app.model.AdUnit;
import com.app.model.AdBuilder;
import com.app.model.NativeViewBinderBuilder;
import com.shared.SplashIds;
import com.shared.SplashLayouts;
import com.shared.SplashTimeoutRunnable;
import com.shared.SkipClickListener;
import com.shared.ProgressUpdateListener;
import com.shared.ProgressEndListener;
import com.shared.SplashAdCallback;
import com.shared.EventNames;
import com.shared.SplashConfig;
import com.shared.Preferences;
import com.shared.EventTracker;
import com.shared.NetworkState;

public class SplashActivity extends Activity {

    private CountdownView progressView;
    private RelativeLayout adContainer;
    private LottieAnimationView lottieView;
    private TextView subtitleText;
    private TextView loadingText;
    private RelativeLayout skipButton;
    private TextView messageText;

    /**
     * The only job posted here is the timeout, and onDestroy clears the queue.
     */
    private Handler handler = new Handler();

    /**
     * False until changed through setAnimationFinished.
     */
    private boolean animationFinished;

    /**
     * Set in onCreate, so onDestroy always has a start point for the duration.
     */
    private long startTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hide title bar
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Hide status bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setBackgroundColor(Color.parseColor("#b3000000"));
        setContentView(SplashLayouts.activityLayout);
        // bindViews must run before setupSkip, which uses skipButton, and before loadAd, whose
        // buildAd needs adContainer.
        bindViews();
        setupSkip();
        loadAd();
        startTime = System.currentTimeMillis();

        EventTracker.log(EventNames.shown);
        // Resets the counter to 0 when the saved day differs from today; otherwise adds 1. The
        // counter is saved in both cases.
        if (NetworkState.today().equals(Preferences.getInstance().getLastDay())) {
            int count = Preferences.getInstance().getShowCount();
            Preferences.getInstance().setShowCount(count + 1);
        } else {
            Preferences.getInstance().resetDay();
            Preferences.getInstance().setShowCount(0);
        }

        Preferences.getInstance().save();

        // Without settings the splash lasts 8 seconds, which becomes 8000 ms below.
        int timeout = SplashConfig.settings != null ? SplashConfig.settings.getDisplaySeconds() : 8;
        handler.postDelayed(new SplashTimeoutRunnable(this), timeout * 1000);
    }

    private void loadAd() {
        AdManager.getInstance(this).requestAd(this, buildAd(EventNames.adPlacement), new SplashAdCallback(this));
    }

    private void bindViews() {
        lottieView = (LottieAnimationView) findViewById(SplashIds.animation);
        lottieView.setAnimation("ulc_anim.json");
        lottieView.u(false);
        lottieView.setImageAssetsFolder("ulc_anim_img");
        lottieView.k();
        subtitleText = (TextView) findViewById(SplashIds.subtitle);
        loadingText = (TextView) findViewById(SplashIds.loadingText);
        startProgressAnimation();
        adContainer = (RelativeLayout) findViewById(SplashIds.adContainer);
        skipButton = (RelativeLayout) findViewById(SplashIds.skipButton);
        // Null settings count as close-enabled, so the countdown runs and the skip button stays
        // visible. Only settings that disable close hide the button.
        if (SplashConfig.settings == null || SplashConfig.settings.isCloseEnabled()) {
            progressView = (CountdownView) findViewById(SplashIds.countdown);
            progressView.start();
        } else {
            skipButton.setVisibility(View.INVISIBLE);
        }
        messageText = (TextView) findViewById(SplashIds.message);
        // The message replaces the layout text only when it is non-empty.
        if (!TextUtils.isEmpty(SplashConfig.message))
            messageText.setText(SplashConfig.message);

        // The empty branch keeps the message visible in the same cases where the skip button is
        // shown; otherwise the message is hidden.
        if (SplashConfig.settings == null || SplashConfig.settings.isCloseEnabled()) {
        } else {
            messageText.setVisibility(View.INVISIBLE);
        }
    }

    private void startProgressAnimation() {
        // Animates 0 to 100 over 4000 ms. The update listener receives each value and the end
        // listener is notified when the animation ends.
        ValueAnimator animator = ValueAnimator.ofInt(0, 100).setDuration(4000);
        animator.addUpdateListener(new ProgressUpdateListener(this));

        animator.addListener(new ProgressEndListener(this));
        animator.start();
    }

    /**
     * Builds a 300x250 ad unit rendered into adContainer, binding each native ad field, including
     * a privacy icon, to its view id. adContainer must already be bound.
     */
    AdUnit buildAd(String adType) {
        return new AdBuilder(this, adType)
                .size(300, 250)
                .container(adContainer)
                .viewBinder(new NativeViewBinderBuilder(this)
                        .setLayoutId(SplashLayouts.nativeAdLayout)
                        .setTitleId(SplashIds.adTitle)
                        .setTextId(SplashIds.adText)
                        .setIconImageId(SplashIds.adIcon)
                        .setMainContainerId(SplashIds.adMedia)
                        .setCallToActionId(SplashIds.adCallToAction)
                        .setPrivacyIconId(SplashIds.adPrivacyIcon)
                        .setRatingId(SplashIds.adRating)
                        .setSponsoredId(SplashIds.adSponsored)
                        .setCloseId(SplashIds.adClose))
                .build();
    }

    private void setupSkip() {
        skipButton.setOnClickListener(new SkipClickListener(this));
    }

    public static TextView getLoadingText(final SplashActivity activity) {
        return activity.loadingText;
    }

    public static TextView getSubtitleText(final SplashActivity activity) {
        return activity.subtitleText;
    }

    public static RelativeLayout getAdContainer(final SplashActivity activity) {
        return activity.adContainer;
    }

    public static LottieAnimationView getLottieView(final SplashActivity activity) {
        return activity.lottieView;
    }

    public static boolean isAnimationFinished(final SplashActivity activity) {
        return activity.animationFinished;
    }

    public static boolean setAnimationFinished(final SplashActivity activity, final boolean b) {
        return activity.animationFinished = b;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        // Truncates to whole seconds, so 4500 ms logs as 4.
        long duration = (System.currentTimeMillis() - startTime) / 1000;
        EventTracker.log(EventNames.duration, duration + "");
    }
}
