package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Target of AlarmScheduler's 10-minute refresh alarm (VideoConstants.ALARM_ACTION).
 */
public class AlarmReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		Log.i("AlarmReceiver", "refresh alarm " + intent.getAction());
	}
}
