/*
 * Applies a new icon order while a drag is still going. It stores the icons, lays them out at the
 * grid's current height and clears every icon's move offset. It then shifts the drag origin by how
 * far the dragged icon's slot moved and puts the dragged icon back under the finger. Finally it
 * reports the order with needSave false.
 */
package com.app.model;

import android.graphics.Point;
import com.EditableIconGrid;

public class ReorderFinishTask implements Runnable {

        final EditableIconGrid grid;
        final AppIconView[] icons;
        final Point oldLeftTop;
        final Point leftTop;
        final AppIconView activeView;

        public ReorderFinishTask(EditableIconGrid gridView, AppIconView[] icons0, Point leftTop0, Point leftTopNew, AppIconView activeV) {
            this.grid = gridView;
            this.icons = icons0;
            this.oldLeftTop = leftTop0;
            this.leftTop = leftTopNew;
            this.activeView = activeV;
        }

        @Override
        public void run() {
            EditableIconGrid.setIcons(grid, icons);
            EditableIconGrid.relayoutIcons(grid, grid.getHeight());
            AppIconView[] iconViews = EditableIconGrid.getIcons(grid);
            for (AppIconView view : iconViews) {
                EditableIconGrid.moveView(view, 0, 0);
            }
            // The origin moves by the new top-left minus the old one: an old slot at (0,0) and a
            // new one at (100,0) shift the origin by +100 in x.
            EditableIconGrid.getDragOrigin(grid).offset(-(oldLeftTop.x - leftTop.x), -(oldLeftTop.y - leftTop.y));
            // The dragged icon is placed at the origin plus the finger's travel since touch down,
            // so it stays under the finger after the layout.
            EditableIconGrid.moveView(activeView,
                    EditableIconGrid.getDragOrigin(grid).x + EditableIconGrid.getCurrentPoint(grid).x
                            - EditableIconGrid.getDownPoint(grid).x,
                    EditableIconGrid.getDragOrigin(grid).y + EditableIconGrid.getCurrentPoint(grid).y
                            - EditableIconGrid.getDownPoint(grid).y);
            if (EditableIconGrid.getEditCallback(grid) != null) {
                EditableIconGrid.getEditCallback(grid).onIconsChanged(EditableIconGrid.getIcons(grid), false);
            }
        }
    }
