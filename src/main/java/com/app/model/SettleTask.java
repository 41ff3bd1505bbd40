/*
 * Finishes a drag: it stores the final icons, lays them out at the grid's height and sets every
 * icon's move offset to zero so each sits in its slot. Unlike ReorderFinishTask, it does not move
 * a dragged icon back under the finger, and it reports the order with needSave true.
 */
package com.app.model;

import com.EditableIconGrid;

public class SettleTask implements Runnable {

        final EditableIconGrid grid;
        final AppIconView[] icons;

        public SettleTask(EditableIconGrid gridView, AppIconView[] icons0) {
            this.grid = gridView;
            this.icons = icons0;
        }

        @Override
        public void run() {
            EditableIconGrid.setIcons(grid, icons);
            EditableIconGrid.relayoutIcons(grid, grid.getHeight());
            AppIconView[] iconViews = EditableIconGrid.getIcons(grid);
            for (AppIconView view : iconViews) {
                EditableIconGrid.moveView(view, 0, 0);
            }
            if (EditableIconGrid.getEditCallback(grid) != null) {
                EditableIconGrid.getEditCallback(grid).onIconsChanged(EditableIconGrid.getIcons(grid), true);
            }
        }
    }
