/*
 * Click handler for the overlay's close button; it finishes the parent Activity set through
 * setParentActivity, not the overlay.
 */
package com.app.model;

import android.view.View;

class CloseClickListener4 implements View.OnClickListener
{
	final OverlayAdActivity view;

	CloseClickListener4(OverlayAdActivity view)
	{
		super();
		this.view = view;
	}

	@Override
	public void onClick(View v)
	{
		view.parentActivity.finish();
	}
}
