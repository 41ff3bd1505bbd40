/*
 * Decides whether stored session state has gone stale, and runs a once-per-day update, each time a
 * broadcast arrives. When remote config is loaded and its session check is on, three checks
 * compare elapsed time against configured hour limits. The checks use time since last activity,
 * time since install and time since the last session. Each check flags a refresh, and the install
 * and session checks also reset the store. The daily part runs whether or not the checks are
 * enabled. It stores the date, zeroes the daily count and writes the first-install flag into the
 * SDK config.
 */
package com;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.app.model.ConfigStrings;
import com.app.model.ReaderSdk;
import com.app.model.RemoteConfig;
import com.app.model.SessionStore;
import com.app.model.TimeUtil;

public class SessionReceiver extends BroadcastReceiver {

	public void checkLastSession() {

		// Skipped until a session time above 0 is recorded. Elapsed milliseconds are truncated to
		// whole hours and must strictly exceed the limit, e.g. 10,740,000 ms gives 2 hours, which
		// passes only when the limit is 1 or less.
		if (RemoteConfig.current != null
				&& SessionStore.getInstance().getLastSessionTime() > 0
				&& (((System.currentTimeMillis() - SessionStore.getInstance()
						.getLastSessionTime()) / 1000 / 60 / 60) > RemoteConfig.current
						.getLastSessionLimitHours())) {
			SessionStore.getInstance().setNeedsRefresh(true);

			SessionStore.getInstance().reset();
		}

	}

	public void checkInstallAge() {

		// Unlike the session check, this has no guard for an unrecorded install time.
		if (RemoteConfig.current != null
				&& (((System.currentTimeMillis() - TimeUtil.getInstallTime()) / 1000 / 60 / 60) > RemoteConfig.current
						.getInstallAgeLimitHours())) {
			SessionStore.getInstance().setNeedsRefresh(true);

			SessionStore.getInstance().reset();
		}

	}

	public boolean isEnabled() {
		return RemoteConfig.current != null
				&& RemoteConfig.current.isSessionCheckEnabled();
	}

	public void checkLastActive() {

		// This check only sets the refresh flag and never resets the store.
		if (RemoteConfig.current != null
				&& (((System.currentTimeMillis() - SessionStore
						.getInstance().getLastActiveTime()) / 1000 / 60 / 60) > RemoteConfig.current
								.getLastActiveLimitHours())) {
			SessionStore.getInstance().setNeedsRefresh(true);
		}

	}

	@Override
	public void onReceive(Context context, Intent intent) {

		// Runs the last-active check first, before the install and session checks can reset the
		// store.
		if (isEnabled()) {
			checkLastActive();

			checkInstallAge();

			checkLastSession();
		}

		// A new day: store the date, reset the counter and report the install state.
		if (!TimeUtil.getCurrentDate().equals(SessionStore.getInstance().getSavedDate())) {
			SessionStore.getInstance().setSavedDate(TimeUtil.getCurrentDate());

			SessionStore.getInstance().setDailyCount(0);

			boolean isFirstInstall = SessionStore.getInstance().isFirstInstall();

			// Stores 0 for a first install and 1 otherwise.
			ReaderSdk.getInstance().getConfig()
					.setValue(ConfigStrings.FIRST_INSTALL_SECTION,
							ConfigStrings.FIRST_INSTALL_KEY,

							isFirstInstall ? 0L : 1L);
		}

	}

}
