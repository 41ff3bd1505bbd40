/*
 * Dialog with confirm and cancel text buttons, inflated from its own layout using the dialog
 * style. Callers attach behaviour through the two setters. Neither button has a listener until one
 * is set, and neither dismisses the dialog on its own.
 */
package com.app.model;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public class ConfirmDialog2 extends Dialog {
    private TextView cancelButton;
    private TextView confirmButton;

    public ConfirmDialog2(Context context) {
        super(context, Styles.dialog);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext())
                .inflate(Layouts.confirmDialog, null);
        confirmButton = (TextView) view.findViewById(ViewIds.confirmButton);
        cancelButton = (TextView) view.findViewById(ViewIds.cancelButton);
        super.setContentView(view);
    }

    public void setConfirmListener(View.OnClickListener listener) {
        confirmButton.setOnClickListener(listener);
    }

    public void setCancelListener(View.OnClickListener listener) {
        cancelButton.setOnClickListener(listener);
    }
}
