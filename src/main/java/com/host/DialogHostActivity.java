package com.host;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.SidebarService;
import com.SlidingPanelView;
import com.app.model.DialogOpenListener;
import com.app.model.LauncherIntents;
import com.app.model.Level;
import com.app.model.PriorityLevel;
import com.app.model.ZoomDialogClickListener;
import com.poe.sisy.plus.R;

/** The triggers' settings: their size (and the apps chosen for them), and the sides they show on. */
public class DialogHostActivity extends Activity {
    // Previews of the panel at each corner while the sides dialog is open.
    public SlidingPanelView leftPanel;
    public SlidingPanelView rightPanel;
    TextView sizeLabel;
    TextView sidesLabel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sb_dialog_host);
        sizeLabel = (TextView) findViewById(R.id.sb_size_label);
        sidesLabel = (TextView) findViewById(R.id.sb_sides_label);
        findViewById(R.id.sb_open_selection).setOnClickListener(new DialogOpenListener(this, getLayoutInflater()));
        findViewById(R.id.sb_open_sides).setOnClickListener(new ZoomDialogClickListener(this));
        refreshState(this);
    }

    // Shows the saved choices and lets the running triggers take them up.
    public static void refreshState(DialogHostActivity activity) {
        int selection = LauncherIntents.getSelection();
        activity.sizeLabel.setText(selection == PriorityLevel.LEVEL_LOW.getValue() ? R.string.sb_small
                : selection == PriorityLevel.LEVEL_HIGH.getValue() ? R.string.sb_large : R.string.sb_medium);
        int flags = LauncherIntents.getFlags();
        String sides = "";
        if ((flags & Level.ONE.getValue()) != 0) {
            sides = activity.getString(R.string.sb_left);
        }
        if ((flags & Level.TWO.getValue()) != 0) {
            sides += (sides.isEmpty() ? "" : " + ") + activity.getString(R.string.sb_right);
        }
        activity.sidesLabel.setText(sides);
        SidebarService.refresh(activity);
    }
}
