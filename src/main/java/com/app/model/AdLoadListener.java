/*
 * Receives ad load callbacks for an OverlayAdActivity request: the start event is ignored, and
 * finish events are passed unchanged to the base callback.
 */
package com.app.model;

class AdLoadListener extends AdLoadCallback<AdInstance>
{
	final OverlayAdActivity view;
	final String adPlacementId;

	AdLoadListener(OverlayAdActivity view, String adPlacementId)
	{
		super();
		this.view = view;
		this.adPlacementId = adPlacementId;
	}

	@Override
	public void onStart(AdInstance adInstance)
	{
	}

	@Override
	public void onFinish(AdInstance adInstance, int event, String desc,
			Object param)
	{
		super.onFinish(adInstance, event, desc, param);
	}
}
