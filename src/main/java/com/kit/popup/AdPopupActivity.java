package com.kit.popup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.model.ActionClickListener;
import com.app.model.CloseClickListener;
import com.app.model.Envelope;
import com.app.model.ItemRecord;
import com.app.model.Json;

/**
 * The own app-install ad popup (AppInstallAd.show): the app's name with an install button and a
 * close button. Its actions are broadcast inside the app to the ad's AppInstallReceiver: the
 * name tapped = click, install = show (opens the store url), closed = hide.
 */
public class AdPopupActivity extends Activity {
    private static final String EXTRA_PAYLOAD = "popup_payload";
    private static final String EXTRA_SOURCE = "popup_source";

    public static String getClickAction(Context context) {
        return context.getPackageName() + ".popup.CLICK";
    }

    public static String getShowAction(Context context) {
        return context.getPackageName() + ".popup.SHOW";
    }

    public static String getHideAction(Context context) {
        return context.getPackageName() + ".popup.HIDE";
    }

    public static IntentFilter registerActions(Context context, IntentFilter filter) {
        filter.addAction(getClickAction(context));
        filter.addAction(getShowAction(context));
        filter.addAction(getHideAction(context));
        return filter;
    }

    public static Intent attachPayload(Context context, Intent intent, Envelope payload, String source) {
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_PAYLOAD, payload != null ? Json.toJson(payload) : null);
        intent.putExtra(EXTRA_SOURCE, source);
        return intent;
    }

    public static void launch(Context context, Envelope payload, String source) {
        Intent intent = attachPayload(context, new Intent(context, AdPopupActivity.class), payload, source);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static Envelope parsePayload(Intent intent) {
        String json = intent != null ? intent.getStringExtra(EXTRA_PAYLOAD) : null;
        return json != null ? Json.fromJson(json, Envelope.class) : null;
    }

    public static String parseSource(Intent intent) {
        return intent != null ? intent.getStringExtra(EXTRA_SOURCE) : null;
    }

    public static Envelope getPayload(AdPopupActivity activity) {
        return parsePayload(activity.getIntent());
    }

    public static String getSource(AdPopupActivity activity) {
        return parseSource(activity.getIntent());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Envelope payload = getPayload(this);
        ItemRecord app = payload != null && payload.getBody() != null ? payload.getBody().getAddress() : null;
        if (app == null) {
            finish();
            return;
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView name = new TextView(this);
        name.setText(app.getName());
        name.setOnClickListener(v -> sendBroadcast(attachPayload(this, new Intent(getClickAction(this)), payload, getSource(this))));
        Button install = new Button(this);
        install.setText(android.R.string.ok);
        install.setOnClickListener(new ActionClickListener(this));
        Button close = new Button(this);
        close.setText(android.R.string.cancel);
        close.setOnClickListener(new CloseClickListener(this));
        layout.addView(name);
        layout.addView(install);
        layout.addView(close);
        setContentView(layout);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        sendBroadcast(attachPayload(this, new Intent(getHideAction(this)), getPayload(this), getSource(this)));
    }
}
