package settings;

import android.app.Dialog;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.widget.EditText;

import com.app.model.ConstantStrings;
import com.poe.sisy.plus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.storage.StorageSettingsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PinSettingsFragmentTest {
    private PinSettingsFragment fragment;

    private Preference pin() {
        return fragment.findPreference(ConstantStrings.pinKey);
    }

    private String savedPin() {
        return PreferenceManager.getDefaultSharedPreferences(fragment.getActivity()).getString(ConstantStrings.savedPinKey, null);
    }

    private Dialog enter(String digits) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.pin_edit)).setText(digits);
        dialog.findViewById(R.id.pin_ok).performClick();
        return dialog;
    }

    private void start() {
        StorageSettingsActivity activity = Robolectric.buildActivity(StorageSettingsActivity.class).setup().get();
        fragment = (PinSettingsFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void thePinPreferenceSetsConfirmsAndClearsAPin() {
        start();
        assertEquals(fragment.getString(R.string.pin_disabled), pin().getSummary());
        pin().getOnPreferenceClickListener().onPreferenceClick(pin());
        enter("1234");
        Dialog confirm = enter("1234");
        assertEquals("1234", savedPin());
        assertFalse(confirm.isShowing());
        assertEquals(fragment.getString(R.string.pin_set), pin().getSummary());

        start();
        assertEquals(fragment.getString(R.string.pin_set), pin().getSummary());
        pin().getOnPreferenceClickListener().onPreferenceClick(pin());
        enter("1234");
        assertEquals(null, savedPin());
        assertEquals(fragment.getString(R.string.pin_disabled), pin().getSummary());
    }

    @Test
    public void aWrongConfirmationOrCurrentPinIsRefused() {
        start();
        pin().getOnPreferenceClickListener().onPreferenceClick(pin());
        enter("12");
        Dialog stillNew = enter("4321");
        assertFalse(stillNew.isShowing());
        Dialog confirm = enter("4322");
        assertTrue(confirm.isShowing());
        assertEquals(null, savedPin());

        enter("4321");
        pin().getOnPreferenceClickListener().onPreferenceClick(pin());
        Dialog current = enter("0000");
        assertTrue(current.isShowing());
        assertEquals("4321", savedPin());
    }
}
