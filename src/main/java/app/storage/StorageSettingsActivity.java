package app.storage;

import android.app.Activity;
import android.os.Bundle;

import settings.PinSettingsFragment;

/**
 * The storage part's settings screen: the security (PIN) preferences.
 */
public class StorageSettingsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().replace(android.R.id.content, new PinSettingsFragment()).commit();
        }
    }
}
