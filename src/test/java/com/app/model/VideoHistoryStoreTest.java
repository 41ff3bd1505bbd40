package com.app.model;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The video history table holds a video under the columns its reader expects. */
@RunWith(RobolectricTestRunner.class)
public class VideoHistoryStoreTest {
    @Test
    public void insertedVideoIsInTheHistoryTable() throws Exception {
        VideoItem video = Json.fromJson("{\"" + VideoItem.ID_FIELD.getName() + "\":7,\""
                + VideoItem.TITLE_FIELD.getName() + "\":\"Piano cover\",\""
                + VideoItem.PLAY_ID_FIELD.getName() + "\":\"abc\"}", VideoItem.class);
        VideoHistoryStore.getInstance(RuntimeEnvironment.getApplication()).insertVideo(video);
        Cursor c = VideoDbHelper.getInstance(RuntimeEnvironment.getApplication()).getReadableDatabase()
                .rawQuery("SELECT video_id, video_title, video_play_id FROM video_hot_table", null);
        assertTrue(c.moveToLast());
        assertEquals(7, c.getInt(0));
        assertEquals("Piano cover", c.getString(1));
        assertEquals("abc", c.getString(2));
        c.close();
    }
}
