/*
 * Runnable that finishes the overlay Activity; onResume posts it with the configured delay.
 */
package com.app.model;

class FinishRunnable3 implements Runnable
{
	final OverlayAdActivity view;

	FinishRunnable3(OverlayAdActivity view)
	{
		super();
		this.view = view;
	}

	@Override
	public void run()
	{
		view.finish();
	}
}
