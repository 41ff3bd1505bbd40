package com.shared;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import com.LoadingActivity;

/** While the loading animation plays (message 1), the title's trailing dots cycle. */
public class LoadingHandler extends Handler {
    static final long TICK_MS = 400;

    final LoadingActivity activity;

    public LoadingHandler(LoadingActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            int count = LoadingActivity.setAnimationCount(activity, LoadingActivity.getAnimationCount(activity) + 1);
            TextView title = LoadingActivity.getTitleText(activity);
            String text = title.getText().toString().replaceAll("\\.*$", "");
            title.setText(text + "...".substring(0, count % 4));
            sendEmptyMessageDelayed(1, TICK_MS);
        }
    }
}
