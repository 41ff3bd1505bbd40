/*
 * Wires the selection dialog when it shows: it captures the three option views, gives them and the
 * open-panel button a single shared click listener, and highlights the stored choice. The option
 * view fields stay null until onShow runs.
 */
package com.app.model;

import android.content.DialogInterface;
import android.view.View;

class SelectionDialogShowListener implements DialogInterface.OnShowListener {
    final DialogOpenListener opener;
    final AppDialog dialog;
    View lowView, mediumView, highView;

    SelectionDialogShowListener(DialogOpenListener o, AppDialog d) {
        opener = o;
        dialog = d;
    }

    /**
     * Must run only after onShow, since it dereferences the option views. Each view is selected
     * only when the stored selection equals its level, so at most one is highlighted.
     */
    void updateSelection() {
        lowView.setSelected(LauncherIntents.getSelection() == PriorityLevel.LEVEL_LOW.getValue());
        mediumView.setSelected(LauncherIntents.getSelection() == PriorityLevel.LEVEL_MEDIUM.getValue());
        highView.setSelected(LauncherIntents.getSelection() == PriorityLevel.LEVEL_HIGH.getValue());
    }

    @Override
    public void onShow(DialogInterface d) {
        lowView = dialog.findViewById(ViewIds.LOW_OPTION);
        mediumView = dialog.findViewById(ViewIds.MEDIUM_OPTION);
        highView = dialog.findViewById(ViewIds.HIGH_OPTION);
        // One listener serves all four views and uses view identity or id to tell them apart.
        View.OnClickListener listener = new SelectionClickListener(this);
        lowView.setOnClickListener(listener);
        mediumView.setOnClickListener(listener);
        highView.setOnClickListener(listener);
        dialog.findViewById(ViewIds.OPEN_PANEL_BUTTON).setOnClickListener(listener);
        updateSelection();
    }

}
