/*
 * Shows a list of mode options on an activity that also loads an ad, and returns the chosen index
 * to the caller. onCreate sets the layout. setupCloseButton then reads the incoming index, builds
 * one row per entry of the string array, fills each row through bindOptionRow, and marks the
 * starting row's radio button as checked. The static getOptionViews and setSelectedIndex let other
 * classes reach the rows and change the stored index. Both the back key and the close button write
 * selectedIndex into the launching intent and return it with result code 10086.
 */
package com;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.model.ResourceIdsSetB;
import com.app.model.DrawableIds;
import com.shared.DifficultyIds;
import com.app.model.ResourceIdsSetD;
import com.app.model.ResourceIdsSetE;
import com.app.model.OverlayAdActivity;
import com.app.model.ExpandToggleListener;
import com.app.model.ItemTag;
import com.app.model.ConfigKeys2;
import com.app.model.Logger2;

public class DifficultyActivity extends OverlayAdActivity implements View.OnClickListener {

    /**
     * Extra key used for both the incoming index and the result, so the caller reads back under
     * the same key it sent.
     */
    public static final String selectedIndexExtra = ConfigKeys2.modeIndexExtra;

    /**
     * Index of the chosen row. It starts from the intent extra, or 0 if absent, and both exit
     * paths report it back.
     */
    private int selectedIndex;

    private RelativeLayout rootLayout;
    private ImageView closeButton2;
    private LinearLayout optionContainer;
    /**
     * One inflated row per label, in label order, so the array position equals the row's ItemTag
     * position.
     */
    private View[] optionViews;

    /**
     * These five fields hold the widgets of the most recently bound row only. Each bindOptionRow
     * call overwrites them, so after setup they point into the last row.
     */
    private TextView firstLabel;
    private TextView secondLabel;
    private TextView thirdLabel;
    private TextView percentText;
    private TextView timeText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before setupCloseButton, whose findViewById calls need it.
        setContentView(ResourceIdsSetD.pickerLayout);
        adjustLayoutMargin();
        setParentActivity(this, true);
        setupCloseButton();
        // setupCloseButton must run first because it assigns rootLayout, the container passed here
        // for the ad.
        loadAd(rootLayout, ConfigKeys2.chargeScreenPlacement);
        Logger2.log(ConfigKeys2.modePickerOpenEvent);
    }

    public static View[] getOptionViews(DifficultyActivity activity) {
        return activity.optionViews;
    }

    public static void setSelectedIndex(DifficultyActivity activity, int index) {
        activity.selectedIndex = index;
    }

    @Override
    public void onBackPressed() {
        // Reuses the launching intent as the result, so the caller gets back the same extras plus
        // the current selectedIndex. Result code 10086 matches the close-button path.
        setResult(10086, getIntent().putExtra(selectedIndexExtra, selectedIndex));
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Rows have their own click listener, so only the close button is handled here.
        if (view.getId() == DifficultyIds.closeButton) {
            setResult(10086, getIntent().putExtra(selectedIndexExtra, selectedIndex));
            finish();
        }
    }

    private void setupCloseButton() {
        // Defaults to 0 when the caller sent no index.
        selectedIndex = getIntent().getIntExtra(selectedIndexExtra, 0);
        closeButton2 = (ImageView)findViewById(DifficultyIds.closeButton);
        closeButton2.setVisibility(View.VISIBLE);
        closeButton2.setOnClickListener(this);

        rootLayout = (RelativeLayout)findViewById(DifficultyIds.rootLayout);
        optionContainer = (LinearLayout)findViewById(DifficultyIds.optionContainer);

        // The label array sets the row count, but icons has exactly three entries. The array must
        // therefore have at most three labels, or icons[i] goes out of range.
        String[] labels = getResources().getStringArray(ResourceIdsSetB.powerModes);
        int[] icons = {DrawableIds.firstOptionIcon,
                DrawableIds.secondOptionIcon,
                DrawableIds.thirdOptionIcon};

        optionViews = new View[labels.length];
        for (int i = 0; i < labels.length; i++) {
            // Inflated with a null parent, so the row gets default layout params when it is added
            // to optionContainer.
            View view = getLayoutInflater().inflate(ResourceIdsSetD.optionRowLayout, null);
            TextView  text = (TextView) view.findViewById(DifficultyIds.optionTitle);
            ImageView icon = (ImageView) view.findViewById(DifficultyIds.optionIcon);
            text.setText(labels[i]);
            icon.setImageResource(icons[i]);
            // The tag must be set before bindOptionRow, which reads the position from it. Every
            // row starts unselected.
            view.setTag(new ItemTag(this, i, false));
            bindOptionRow(view);
            view.setOnClickListener(new ExpandToggleListener(this));
            optionViews[i] = view;
            optionContainer.addView(view);
        }

        RadioButton button;
        // A negative index falls back to the first row. Any other index must be below the row
        // count.
        if (selectedIndex > -1) {
            View view = optionViews[selectedIndex];
            ItemTag item = (ItemTag)view.getTag();
            item.selected = true;
            button = ((RadioButton) view.findViewById(DifficultyIds.optionRadio));
        } else {
            View view = optionViews[0];
            ItemTag item = (ItemTag)view.getTag();
            item.selected = true;
            button = ((RadioButton) optionViews[0].findViewById(DifficultyIds.optionRadio));
        }
        // Only the checked drawable is set here; the other rows keep whatever the row layout
        // defines.
        button.setButtonDrawable(DrawableIds.radioChecked);
    }

    /**
     * Fills a row's three marks, percentage and time from its tag position. Position 0 gives
     * primary, primary, secondary with 50% and 30s. Position 1 gives all secondary with 30% and
     * 30s, and shows firstExtra. Any other position gives secondary, secondary, primary with 10%
     * and 15s, and shows both extras.
     */
    private void bindOptionRow(View view) {
        firstLabel = (TextView) view.findViewById(DifficultyIds.firstLabel);
        secondLabel = (TextView) view.findViewById(DifficultyIds.secondLabel);
        thirdLabel = (TextView) view.findViewById(DifficultyIds.thirdLabel);
        percentText = (TextView) view.findViewById(DifficultyIds.percentText);
        timeText = (TextView) view.findViewById(DifficultyIds.timeText);

        ItemTag tag = (ItemTag)view.getTag();
        if (tag.position == 0) {
            firstLabel.setText(ResourceIdsSetE.primaryMark);
            secondLabel.setText(ResourceIdsSetE.primaryMark);
            thirdLabel.setText(ResourceIdsSetE.secondaryMark);
            percentText.setText("50%");
            timeText.setText("30s");
        } else if (tag.position == 1) {
            firstLabel.setText(ResourceIdsSetE.secondaryMark);
            secondLabel.setText(ResourceIdsSetE.secondaryMark);
            thirdLabel.setText(ResourceIdsSetE.secondaryMark);
            percentText.setText("30%");
            timeText.setText("30s");
            view.findViewById(DifficultyIds.firstExtra).setVisibility(View.VISIBLE);
        } else {
            firstLabel.setText(ResourceIdsSetE.secondaryMark);
            secondLabel.setText(ResourceIdsSetE.secondaryMark);
            thirdLabel.setText(ResourceIdsSetE.primaryMark);
            percentText.setText("10%");
            timeText.setText("15s");
            view.findViewById(DifficultyIds.firstExtra).setVisibility(View.VISIBLE);
            view.findViewById(DifficultyIds.secondExtra).setVisibility(View.VISIBLE);
        }
    }
}
