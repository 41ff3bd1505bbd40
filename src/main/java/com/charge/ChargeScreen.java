package com.charge;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.BatteryChargeView;
import com.app.model.BatteryListener;
import com.app.model.BatteryReceiver;
import com.app.model.ChargeUpdater;
import com.lf.service.BackgroundService;
import com.poe.sisy.plus.R;
import com.widget.SlideView;

/**
 * The charge state: battery level on the battery view and the ring, percent, hours to full.
 */
public class ChargeScreen extends Activity implements BatteryListener {

	private final Handler handler = new Handler();
	private BatteryChargeView chargeView;
	private SlideView chargeRing;
	private TextView percentText;
	private BatteryReceiver monitor;
	private boolean charging;

	public static void setCharging(ChargeScreen screen, boolean charging) {
		screen.charging = charging;
	}

	public static BatteryChargeView getChargeView(ChargeScreen screen) {
		return screen.chargeView;
	}

	public static SlideView getChargeRing(ChargeScreen screen) {
		return screen.chargeRing;
	}

	public static BatteryReceiver getMonitor(ChargeScreen screen) {
		return screen.monitor;
	}

	public static TextView getPercentText(ChargeScreen screen) {
		return screen.percentText;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_charge_screen);
		chargeView = (BatteryChargeView) findViewById(R.id.charge_view);
		chargeRing = (SlideView) findViewById(R.id.charge_ring);
		percentText = (TextView) findViewById(R.id.percent_text);
		monitor = BackgroundService.getManager();
	}

	@Override
	protected void onResume() {
		super.onResume();
		monitor.setListener(this);
		handler.post(new ChargeUpdater(this));
	}

	@Override
	protected void onPause() {
		super.onPause();
		monitor.setListener(null);
		chargeView.stopWave();
	}

	@Override
	public void onBatteryChanged(double temperature, double level) {
	}

	@Override
	public void onLevelChanged() {
		handler.post(new ChargeUpdater(this));
	}

	@Override
	public void onPowerDisconnected() {
		charging = false;
		chargeView.stopWave();
	}
}
