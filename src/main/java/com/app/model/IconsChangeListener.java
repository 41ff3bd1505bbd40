/*
 * Gets the grid's icon order; needSave is false after a reorder during a drag and true once the
 * grid settles.
 */
package com.app.model;

public interface IconsChangeListener {
    void onIconsChanged(AppIconView[] icons, boolean needSave);
}
