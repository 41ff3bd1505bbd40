package com.app.model;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.poe.sisy.plus.R;

/**
 * The ad/popup host: an ad page slides up over the screen; close and skip are tracked and slide it away,
 * a tap on it opens the ad's link; the host finishes once the page is gone or the link has opened.
 */
public class HostActivity extends Activity implements View.OnTouchListener {
    public static final String EXTRA_AD_KEY = "ad_key";
    public static final String EXTRA_URL = "url";

    static final Handler handler = new Handler(Looper.getMainLooper(), new MessageCallback());
    /** Before translations existed, views were moved by offsetting them. */
    static final boolean USE_OFFSET = Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB;

    String adKey;
    View contentView;
    private PopupStateCallback popupCallback;
    private ViewTouchCallback touchCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_ad_host);
        adKey = getIntent().getStringExtra(EXTRA_AD_KEY);
        contentView = findViewById(R.id.host_content);
        popupCallback = new ClosePopupListener(this);
        touchCallback = new ViewClickListener(this);
        findViewById(R.id.host_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupCallback.onClose(v);
            }
        });
        findViewById(R.id.host_skip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setState(1);
            }
        });
        findViewById(R.id.host_ad_container).setOnTouchListener(this);

        ValueAnimator slideUp = ValueAnimator.ofInt(DeviceUtils2.dpToPx(400), 0).setDuration(300);
        slideUp.addUpdateListener(new TranslateUpdateListener(this));
        slideUp.start();

        if (adKey != null) {
            RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.host_ad_container);
            AdManager.getInstance(this).requestAd(this, new AdBuilder(this, adKey).setSize(300, 250)
                    .setContainer(adContainer).setViewBinder(new NativeViewBinderBuilder(this)
                            .setLayoutId(R.layout.ad_native).setTitleId(R.id.ad_title).setTextId(R.id.ad_text)
                            .setIconImageId(R.id.ad_icon).setMainImageId(R.id.ad_main_image)
                            .setCallToActionId(R.id.ad_call_to_action))
                    .build(), new AdCallback<AdInstance>() {});
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchCallback.onPress(v);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            touchCallback.onRelease(v);
        }
        return true;
    }

    boolean isActive() {
        return !isFinishing();
    }

    /** The page leaves: 0 closed, 1 skipped; the page slides down and the host finishes. */
    void setState(int state) {
        popupCallback.onPageSelected(state);
        TranslateAnimation slideDown = new TranslateAnimation(0, 0, 0, contentView.getHeight());
        slideDown.setDuration(300);
        slideDown.setAnimationListener(new PageAnimationListener(this, state));
        contentView.startAnimation(slideDown);
    }

    void onPageAnimationEnd(int position) {
        contentView.setVisibility(View.GONE);
        finishHost();
    }

    /** Opens the ad's link; the result comes back through the handler. */
    void openLink(ResultListener result) {
        String url = getIntent().getStringExtra(EXTRA_URL);
        try {
            if (url == null) throw new ActivityNotFoundException();
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            result.onSuccess();
        } catch (ActivityNotFoundException e) {
            result.onError(1);
        }
    }

    void finishHost() {
        finish();
    }

    void handleError(int error) {
        Toast.makeText(this, getString(R.string.host_link_error, error), Toast.LENGTH_SHORT).show();
    }
}
