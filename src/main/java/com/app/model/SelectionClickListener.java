/*
 * Shared click handler for the selection dialog: the three option views store a priority level and
 * close the dialog, while the open-panel button inflates and shows a floating panel and leaves the
 * dialog open.
 */
package com.app.model;

import android.view.View;

import com.FloatingPanelView;

class SelectionClickListener implements View.OnClickListener {
    final SelectionDialogShowListener showListener;

    SelectionClickListener(SelectionDialogShowListener s) {
        showListener = s;
    }

    @Override
    public void onClick(View view) {

        // Views are matched by identity against those captured in onShow; at most one of the three
        // option checks can match a given view.
        if (view == showListener.lowView) {
            LauncherIntents.setSelection(PriorityLevel.LEVEL_LOW.getValue());
            EventLogger.logSelection(PriorityLevel.LEVEL_LOW.getValue());
            showListener.dialog.dismiss();
        }

        if (view == showListener.mediumView) {
            LauncherIntents.setSelection(PriorityLevel.LEVEL_MEDIUM.getValue());
            EventLogger.logSelection(PriorityLevel.LEVEL_MEDIUM.getValue());
            showListener.dialog.dismiss();
        }

        if (view == showListener.highView) {
            LauncherIntents.setSelection(PriorityLevel.LEVEL_HIGH.getValue());
            EventLogger.logSelection(PriorityLevel.LEVEL_HIGH.getValue());
            showListener.dialog.dismiss();
        }

        // This button is matched by id, since its view is not kept as a field.
        if (view.getId() == ViewIds.OPEN_PANEL_BUTTON) {
            EventLogger.logOpenPanel();
            FloatingPanelView panelView = (FloatingPanelView) showListener.opener.inflater
                    .inflate(LayoutIds.FLOATING_PANEL_LAYOUT, null);
            // The panel is inflated with no parent and shown in its own window.
            panelView.showInWindow(100, null);
        }

        // Runs after every click, including after a dismiss, so the option highlights always match
        // the stored selection.
        showListener.updateSelection();
    }

}
