package com.speed.ui;

import android.app.Activity;
import android.net.TrafficStats;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.app.model.FloatWindow;
import com.app.model.MessageHandler;
import com.app.model.RecordAdapter;
import com.app.model.SizeFormatter;
import com.app.model.SpeedRecord;
import com.app.model.SpeedRecordList;
import com.poe.sisy.plus.R;

import java.util.Vector;

/**
 * The network speed screen: every second it reads the device's traffic counters, lists the
 * speeds (all, mobile, Wi-Fi) and sends the download speed to the floating window.
 */
public class SpeedScreen extends Activity {
    private final MessageHandler messageHandler = new MessageHandler(this);
    private final Handler sampler = new Handler(Looper.getMainLooper());
    private final SpeedRecordList records = new SpeedRecordList();
    private RecordAdapter adapter;
    private TextView speedText;
    private long lastTime;
    private long[] last;

    private final Runnable sample = new Runnable() {
        @Override
        public void run() {
            measure();
            sampler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speed);
        speedText = (TextView) findViewById(R.id.speed_text);
        RecyclerView list = (RecyclerView) findViewById(R.id.records);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecordAdapter(this);
        list.setAdapter(adapter);
        last = counters();
        lastTime = SystemClock.elapsedRealtime();
    }

    @Override
    protected void onResume() {
        super.onResume();
        FloatWindow.show(this);
        sampler.postDelayed(sample, 1000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        sampler.removeCallbacks(sample);
    }

    @Override
    protected void onDestroy() {
        FloatWindow.hide(this);
        super.onDestroy();
    }

    // received and sent bytes: all, mobile, Wi-Fi (all but mobile)
    private static long[] counters() {
        long rx = Math.max(TrafficStats.getTotalRxBytes(), 0);
        long tx = Math.max(TrafficStats.getTotalTxBytes(), 0);
        long mobileRx = Math.max(TrafficStats.getMobileRxBytes(), 0);
        long mobileTx = Math.max(TrafficStats.getMobileTxBytes(), 0);
        return new long[]{rx, tx, mobileRx, mobileTx, rx - mobileRx, tx - mobileTx};
    }

    void measure() {
        long now = SystemClock.elapsedRealtime();
        long[] current = counters();
        long elapsed = Math.max(now - lastTime, 1);
        String[] names = {"", getString(R.string.mobile), getString(R.string.wifi)};
        Vector<SpeedRecord> list = new Vector<>();
        long end = System.currentTimeMillis();
        for (int i = 0; i < names.length; i++) {
            SpeedRecord record = new SpeedRecord();
            record.setName(names[i]);
            // the end of the second, and the speeds during it
            record.setEndTime(end);
            record.setDownloadSpeed((current[2 * i] - last[2 * i]) * 1000 / elapsed);
            record.setUploadSpeed((current[2 * i + 1] - last[2 * i + 1]) * 1000 / elapsed);
            list.add(record);
        }
        records.setRecords(list);
        adapter.setItems(records.getRecords());
        String speed = SizeFormatter.format(list.get(0).getDownloadSpeed()) + "/s";
        speedText.setText(speed);
        messageHandler.sendMessage(messageHandler.obtainMessage(0, speed));
        last = current;
        lastTime = now;
    }
}
