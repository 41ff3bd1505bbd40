/*
 * Shows the security preference screen and drives the PIN dialogs from it. onCreate loads the
 * preferences, sets the PIN row's summary from whether a saved PIN exists, and routes PIN row
 * clicks to PinPreferenceClickListener. showPinDialog opens the current-PIN dialog when a PIN is
 * saved and the new-PIN dialog otherwise. showPinConfirmDialog opens a further dialog for a PIN
 * passed in from an earlier step. The message methods show a short snackbar with an OK action in
 * the default or red text color.
 */
package settings;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.poe.sisy.plus.R;
import com.app.model.ConstantStrings;
import com.shared.PinPreferenceClickListener;
import com.shared.ConfirmPinView;
import com.shared.NewPinView;
import com.shared.CurrentPinView;
import com.shared.SnackbarActionListener;
import com.shared.PinView;
import com.app.model.DeviceVersion;
import com.app.model.ColorUtils;

import app.base.core.App;

public class PinSettingsFragment extends PreferenceFragment implements
        Preference.OnPreferenceClickListener {
    private Preference pinPreference;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addPreferencesFromResource(R.xml.pref_security);

        // The fragment listens to the security row itself, but onPreferenceClick returns false, so
        // the click is reported as not handled.
        findPreference(ConstantStrings.securityKey).setOnPreferenceClickListener(
                this);

        pinPreference = findPreference(ConstantStrings.pinKey);
        pinPreference.setOnPreferenceClickListener(new PinPreferenceClickListener(this));

        // A missing key reads as empty, so the summary shows the disabled text when nothing is
        // saved.
        final String savedPin = PreferenceManager
                .getDefaultSharedPreferences(App.getInstance()
                        .getApplicationContext())
                .getString(ConstantStrings.savedPinKey,
                        "");
        pinPreference.setSummary(!TextUtils.isEmpty(savedPin) ? R.string.pin_set
                : R.string.pin_disabled);

    }

        private void showPinSetupDialog() {
        final Dialog dialog = new Dialog(getActivity(),
                R.style.Theme_Document_DailogPIN);
        // The new-PIN dialog uses the exit animation style, the confirm dialog uses the enter
        // style, and the current-PIN dialog sets none.
        dialog.getWindow().setWindowAnimations(
                R.style.DialogExitNoAnimation);

        View view = new NewPinView(this, (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                null, null, dialog).createView();
        // Each PIN dialog hides the logo view inside its content.
        view.findViewById(R.id.logo).setVisibility(View.GONE);

        dialog.setContentView(view);
        dialog.show();

    }

        public void showPinDialog() {

        String savedPin = PreferenceManager
                .getDefaultSharedPreferences(App.getInstance()
                        .getApplicationContext())
                .getString(ConstantStrings.savedPinKey,
                        "");

        // An empty or missing saved PIN means none is set, so the user is sent to set-up instead.
        if (!TextUtils.isEmpty(savedPin)) {

            final Dialog dialog = new Dialog(getActivity(),
                    R.style.Theme_Document_DailogPIN);

            View view = new CurrentPinView(this,

                    (LayoutInflater) getActivity().getSystemService(
                            Context.LAYOUT_INFLATER_SERVICE), null, null,

                    dialog).createView();
            view.findViewById(R.id.logo).setVisibility(View.GONE);

            dialog.setContentView(view);
            dialog.show();
        } else {
            showPinSetupDialog();
        }
    }

        /**
         * Hands the PIN from the earlier step, together with the dialog, to ConfirmPinView. The
         * title is set only after createView has built the view.
         */
        public void showPinConfirmDialog(String buildPin) {

        final Dialog dialog = new Dialog(getActivity(),
                R.style.Theme_Document_DailogPIN);
        dialog.getWindow().setWindowAnimations(
                R.style.DialogEnterNoAnimation);
        PinView mCeka = new ConfirmPinView(this,
                (LayoutInflater) getActivity().getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE), null, null,
                buildPin, dialog);
        View view = mCeka.createView();

        view.findViewById(R.id.logo).setVisibility(View.GONE);
        mCeka.setTitle(R.string.confirm_pin);
        dialog.setContentView(view);
        dialog.show();

    }

    // Treats an empty string as no value.
    private String emptyToNull(String value) {
        return TextUtils.isEmpty(value) ? null : value;
    }

        @Override
    public boolean onPreferenceClick(Preference preference) {

        // Returning false tells the framework this click was not consumed.
        return false;
    }

        public void showMessage(int resourceId) {
        showSnackbar(resourceId, ColorUtils.getColor(getActivity(),
                R.color.button_text_color_default),
                Snackbar.LENGTH_SHORT);
    }

        public void showErrorMessage(int resourceId) {
        showSnackbar(resourceId, ColorUtils.getColor(getActivity(),
                R.color.button_text_color_red), Snackbar.LENGTH_SHORT);
    }

    
    public void showSnackbar(int resourceId, int color, int duration) {
        // Skips the snackbar when the activity is not alive, since the snackbar is anchored to
        // that activity's content view.
        if (DeviceVersion.isActivityAlive(getActivity())) {
            final Snackbar mySnackbar = Snackbar.make(getActivity()
                    .findViewById(android.R.id.content), resourceId, duration);
            // The OK action listener receives the snackbar instance itself, so it can act on that
            // exact snackbar.
            mySnackbar.setAction(R.string.ok, new SnackbarActionListener(this, mySnackbar));
            mySnackbar.setActionTextColor(color).show();
        }
    }

}
