/*
 * Runnable that refreshes a ChargeScreen's charging display from its monitor and marks the screen
 * as charging, through static accessors on ChargeScreen.
 */
package com.app.model;

public class ChargeUpdater implements Runnable
{
	final com.charge.ChargeScreen owner;

	public ChargeUpdater(com.charge.ChargeScreen owner)
	{
		super();
		this.owner = owner;
	}

	public void run()
	{
		com.charge.ChargeScreen.setCharging(owner, true);
		// The level is divided by 100 to give a fraction, so a level of 85 sets 0.85 on both the
		// view and the ring.
		com.charge.ChargeScreen.getChargeView(owner).setChargePercent((com.charge.ChargeScreen.getMonitor(owner)).getLevel() / 100.0);
		com.charge.ChargeScreen.getChargeRing(owner).setChargePercent(com.charge.ChargeScreen.getMonitor(owner).getLevel() / 100.0);
		// Two decimals plus "h", so 3.456 shows as "3.46h". Below, "%.0f" rounds the level, so
		// 84.6 shows as "85%".
		com.charge.ChargeScreen.getChargeView(owner).setHours(String.format("%.2f", com.charge.ChargeScreen.getMonitor(owner).getEstimatedHours()) + "h");
		com.charge.ChargeScreen.getPercentText(owner).setText(String.format("%.0f", com.charge.ChargeScreen.getMonitor(owner).getLevel()) + "%");
	}
}
