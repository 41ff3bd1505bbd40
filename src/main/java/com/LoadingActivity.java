/*
 * Shows a full-screen, dimmed loading screen with an animation and a native ad, and closes itself
 * after a configured timeout. onCreate binds the views, attaches the animation listener and close
 * handler, and requests the ad with ProgressViewCallback. It then updates a per-day show counter
 * in Preferences and schedules FinishRunnable. The handler, listener and callback classes reach
 * private fields through the static accessors. onDestroy cancels pending handler work and logs how
 * long the screen was up, but only if startTime was set from outside.
 */
package com;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.app.model.AdManager;
import com.app.model.AdUnit;
import com.app.model.AdBuilder;
import com.app.model.NativeViewBinderBuilder;
import com.shared.LoadingIds;
import com.shared.LoadingLayouts;
import com.shared.LoadingHandler;
import com.app.model.FinishRunnable;
import com.app.model.ProgressAnimatorListener;
import com.app.model.FinishClickListener2;
import com.app.model.ProgressViewCallback;
import com.shared.EventNames;
import com.shared.LoadingConfig;
import com.shared.Preferences;
import com.shared.EventTracker;
import com.shared.NetworkState;

import java.util.Random;

public class LoadingActivity extends Activity {
    private RelativeLayout rootLayout;
    private LottieAnimationView lottieView;
    private RelativeLayout contentLayout;

    /**
     * LoadingHandler receives this activity. Its queue is cleared in onDestroy, so nothing posted
     * runs after the activity is destroyed.
     */
    private Handler handler = new LoadingHandler(this);
    /**
     * Read and written only through the static accessors.
     */
    private int animationCount;

    /**
     * Stays 0 until setStartTime is called. onDestroy logs a duration only when it is non-zero.
     */
    private long startTime;
    private TextView titleText;
    private RelativeLayout bannerLayout;
    private TextView countText;
    private ImageView closeIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setBackgroundColor(Color.parseColor("#4d000000"));
        setContentView(LoadingLayouts.activityLayout);
        bindViews();
        setupAnimation();
        loadAd();
        EventTracker.log(EventNames.shown);
        // The counter resets to 0 on the first show of a new day and increments on later shows
        // that day, giving 0, 1, 2. It is saved right after in both cases.
        if (NetworkState.today().equals(Preferences.getInstance().getLastDay())) {
            int count = Preferences.getInstance().getShowCount();
            Preferences.getInstance().setShowCount(count+1);
        } else {
            Preferences.getInstance().resetDay();
            Preferences.getInstance().setShowCount(0);
        }
        Preferences.getInstance().save();

        int timeout = 0;
        // Each level is null-checked, and any missing level falls back to 8 seconds.
        if (LoadingConfig.settings != null && LoadingConfig.settings.getAdSettings() != null && LoadingConfig.settings.getAdSettings().getHeaderAd() != null) {
            timeout = LoadingConfig.settings.getAdSettings().getHeaderAd().getDisplaySeconds();
        } else {
            timeout = 8;
        }
        // Seconds are converted to milliseconds, so 8 becomes 8000 ms.
        handler.postDelayed(new FinishRunnable(this), timeout * 1000);
    }

    private void loadAd() {
        AdManager.getInstance(this).requestAd(this, buildAd(EventNames.adPlacement), new ProgressViewCallback(this));
    }

    private void bindViews() {
        rootLayout = (RelativeLayout) findViewById(LoadingIds.rootLayout);

        lottieView = (LottieAnimationView) findViewById(LoadingIds.animation);
        lottieView.setAnimation("ec_anim.json");
        lottieView.u(false);
        lottieView.setImageAssetsFolder("ec_anim_img");

        titleText = (TextView) findViewById(LoadingIds.title);
        bannerLayout = (RelativeLayout) findViewById(LoadingIds.banner);
        countText = (TextView) findViewById(LoadingIds.count);
        // nextInt(100) yields 0 to 99, so the count shown is 100 to 199.
        int random = new Random().nextInt(100) + 100;
        countText.setText("" + random);

        closeIcon = (ImageView) findViewById(LoadingIds.closeIcon);
        contentLayout = (RelativeLayout) findViewById(LoadingIds.adContainer);
    }

    private void setupAnimation() {
        lottieView.o(new ProgressAnimatorListener(this));
        lottieView.k();

        closeIcon.setOnClickListener(new FinishClickListener2(this));
    }

    /**
     * Builds a 300x250 ad unit that renders into contentLayout, mapping each native ad field to
     * its view id in the native ad layout. bindViews must have run first so that contentLayout is
     * set.
     */
    AdUnit buildAd(String adType) {
        return new AdBuilder(this, adType)
                .size(300, 250)
                .container(contentLayout)
                .viewBinder(new NativeViewBinderBuilder(this)
                        .setLayoutId(LoadingLayouts.nativeAdLayout)
                        .setTitleId(LoadingIds.adTitle)
                        .setTextId(LoadingIds.adText)
                        .setIconImageId(LoadingIds.adIcon)
                        .setMainContainerId(LoadingIds.adMedia)
                        .setCallToActionId(LoadingIds.adCallToAction)
                        .setRatingId(LoadingIds.adRating)
                        .setSponsoredId(LoadingIds.adSponsored)
                        .setCloseId(LoadingIds.adClose))
                .build();
    }

    public static Handler getHandler(final LoadingActivity activity) {
        return activity.handler;
    }

    public static RelativeLayout getRootLayout(final LoadingActivity activity) {
        return activity.rootLayout;
    }

    public static RelativeLayout getBannerLayout(final LoadingActivity activity) {
        return activity.bannerLayout;
    }

    public static RelativeLayout getContentLayout(final LoadingActivity activity) {
        return activity.contentLayout;
    }

    public static TextView getTitleText(final LoadingActivity activity) {
        return activity.titleText;
    }

    public static int getAnimationCount(final LoadingActivity activity) {
        return activity.animationCount;
    }

    /**
     * Returns the value it just stored, like an assignment expression.
     */
    public static int setAnimationCount(final LoadingActivity activity, final int n) {
        return activity.animationCount = n;
    }

    public static long setStartTime(final LoadingActivity activity, final long time) {
        return activity.startTime = time;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message, including the timeout
        // FinishRunnable.
        handler.removeCallbacksAndMessages(null);
        if (startTime != 0) {
            // Truncates to whole seconds, so 8999 ms logs as 8.
            long duration = (System.currentTimeMillis() - startTime) / 1000;
            EventTracker.log(EventNames.duration, duration + "");
        }
    }
}
