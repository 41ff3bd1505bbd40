package com.app.model;

import android.app.Activity;
import android.database.MatrixCursor;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.poe.sisy.plus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ConnectionListAdapterTest {
    @Test
    public void theRowsOfTheCursorAreListedAndThePopupFollowsTheSetting() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ListView list = new ListView(activity);
        ConnectionListAdapter adapter = new ConnectionListAdapter(null);
        MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "title", "summary", "type"});
        cursor.addRow(new Object[]{1, "Office", "ftp://files.example.com", "ftp"});
        cursor.addRow(new Object[]{2, "Home NAS", "smb://nas.local", "smb"});
        adapter.setCursor(cursor);
        assertEquals(2, adapter.getCount());

        View row = adapter.getView(1, null, list);
        assertEquals("Home NAS", ((TextView) row.findViewById(android.R.id.title)).getText().toString());
        assertEquals("smb://nas.local", ((TextView) row.findViewById(android.R.id.summary)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.button_popup).getVisibility());

        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean(ConstantStrings.popupHiddenKey, true).commit();
        row = adapter.getView(0, row, list);
        assertEquals("Office", ((TextView) row.findViewById(android.R.id.title)).getText().toString());
        assertEquals(View.INVISIBLE, row.findViewById(R.id.button_popup).getVisibility());
    }
}
