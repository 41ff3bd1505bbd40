package com.app.model;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.CallMonitorService;

/**
 * Follows the calls for CallMonitorService: keeps the number and the state, and when a call
 * ends (IDLE after RINGING or OFFHOOK) lets the service show the caller screen.
 */
public class CallStateReceiver extends BroadcastReceiver {
    final CallMonitorService service;

    public CallStateReceiver(CallMonitorService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_NEW_OUTGOING_CALL.equals(intent.getAction())) {
            service.phoneNumber = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
            service.callState = TelephonyManager.CALL_STATE_OFFHOOK;
            return;
        }
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
            String number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
            if (number != null) {
                service.phoneNumber = number;
            }
            service.callState = TelephonyManager.CALL_STATE_RINGING;
        } else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
            service.callState = TelephonyManager.CALL_STATE_OFFHOOK;
        } else if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
            service.showCallerScreen();
        }
    }
}
