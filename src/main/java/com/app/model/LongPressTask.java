/*
 * When run, marks the grid as long-pressed and performs a long click on its pressed icon, but only
 * if an icon is still pressed and the grid reports no movement.
 */
package com.app.model;

import com.EditableIconGrid;

public class LongPressTask implements Runnable {

        final EditableIconGrid view;

        public LongPressTask(EditableIconGrid gridView) {
            this.view = gridView;
        }

        @Override
        public void run() {
            if (EditableIconGrid.getPressedIcon(view) != null && !EditableIconGrid.isMoved(view)) {
                EditableIconGrid.setLongPressed(view, true);
                EditableIconGrid.getPressedIcon(view).performLongClick();
            }
        }
    }
