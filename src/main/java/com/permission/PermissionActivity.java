package com.permission;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import com.app.model.ActionClickListener2;
import com.app.model.AdBuilder;
import com.app.model.AdManager;
import com.app.model.CloseClickListener2;
import com.app.model.DelegatingCallback;
import com.app.model.DeviceUtils2;
import com.app.model.NativeViewBinderBuilder;
import com.app.model.PositionUpdateListener;
import com.poe.sisy.plus.R;

/** The usage-access prompt: a panel that slides in with an ad, an action that asks for usage access, and a close button. */
public class PermissionActivity extends Activity {
    public static final String AD_PLACEMENT = "permission_native";

    private RelativeLayout rootLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_permission);
        rootLayout = (RelativeLayout) findViewById(R.id.permission_root);
        findViewById(R.id.permission_action).setOnClickListener(new ActionClickListener2(this));
        findViewById(R.id.permission_close).setOnClickListener(new CloseClickListener2(this));

        ValueAnimator slideIn = ValueAnimator.ofFloat(DeviceUtils2.getScreenWidth(), 0f).setDuration(300);
        slideIn.addUpdateListener(new PositionUpdateListener(this));
        slideIn.start();

        RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.permission_ad_container);
        AdManager.getInstance(this).requestAd(this, new AdBuilder(this, AD_PLACEMENT).setSize(300, 250)
                .setContainer(adContainer).setViewBinder(new NativeViewBinderBuilder(this)
                        .setLayoutId(R.layout.ad_native).setTitleId(R.id.ad_title).setTextId(R.id.ad_text)
                        .setIconImageId(R.id.ad_icon).setMainImageId(R.id.ad_main_image)
                        .setCallToActionId(R.id.ad_call_to_action))
                .build(), new DelegatingCallback(this));
    }

    public static View getRootLayout(final PermissionActivity activity) {
        return activity.rootLayout;
    }

    /** Opens the app's main screen. */
    public static void callOpenMainScreen(final PermissionActivity activity) {
        DeviceUtils2.launchApp(activity.getPackageName());
    }

    /** Opens the system's usage-access settings. */
    public static void callUsageAccess(final PermissionActivity activity) {
        DeviceUtils2.openAccessSettings(activity);
    }
}
