package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.app.model.StringConstants;

/**
 * Target of AlarmScheduler's 10-minute refresh alarm (VideoConstants.ALARM_ACTION): the remote
 * configs (the video config among them) fetch again, through their refresh action.
 */
public class AlarmReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		context.sendBroadcast(new Intent(context.getPackageName() + StringConstants.SCOPED_ACTION_SUFFIX).setPackage(context.getPackageName()));
	}
}
