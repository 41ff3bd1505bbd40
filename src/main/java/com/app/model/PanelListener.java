package com.app.model;

/**
 * The host of HomePanel: told when the panel is released.
 */
public interface PanelListener {
	void onRelease();
}
