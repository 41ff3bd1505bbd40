/*
 * TimerTask that releases the given wake lock when the timer fires; the owning activity is held
 * but not used in run.
 */
package com.app.model;

import android.os.PowerManager;

import com.QuickToggleActivity;

import java.util.TimerTask;

public class WakeLockReleaseTask extends TimerTask 
{
	final PowerManager.WakeLock wakeLock;
	final QuickToggleActivity owner;


	public WakeLockReleaseTask(QuickToggleActivity owner, PowerManager.WakeLock wakeLock)
	{
		super();
		this.owner = owner;
		this.wakeLock = wakeLock;
	}

	@Override
	public void run()
	{
		wakeLock.release();
	}
}
