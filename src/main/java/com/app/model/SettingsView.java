package com.app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.SlidingPanelView;
import com.poe.sisy.plus.R;

/** The sides dialog's content: a left and a right switch (selected = on), each showing its side's preview. */
public class SettingsView extends LinearLayout {
    ZoomDialogClickListener parent;

    public SettingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void bind(ZoomDialogClickListener parent) {
        this.parent = parent;
        int flags = LauncherIntents.getFlags();
        View left = findViewById(R.id.sb_left_toggle);
        View right = findViewById(R.id.sb_right_toggle);
        left.setSelected((flags & Level.ONE.getValue()) != 0);
        right.setSelected((flags & Level.TWO.getValue()) != 0);
        left.setOnClickListener(new FlagToggleListener(this));
        right.setOnClickListener(new SecondFlagToggleListener(this));
        applyToggle(parent.activity.leftPanel, left.isSelected());
        applyToggle(parent.activity.rightPanel, right.isSelected());
    }

    void applyToggle(SlidingPanelView panel, boolean on) {
        if (on) {
            panel.show();
        } else {
            panel.dismiss();
        }
    }
}
