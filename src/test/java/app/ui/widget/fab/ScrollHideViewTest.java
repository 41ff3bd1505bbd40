package app.ui.widget.fab;

import android.app.Activity;
import android.os.Looper;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScrollHideViewTest {
    @Test
    public void theButtonHidesWhileTheListScrollsDownAndComesBackUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ListView list = new ListView(activity);
        String[] rows = new String[100];
        java.util.Arrays.fill(rows, "row");
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, rows));
        ScrollHideView fab = new ScrollHideView(activity);
        FrameLayout root = new FrameLayout(activity);
        root.addView(list);
        root.addView(fab, new FrameLayout.LayoutParams(100, 100));
        activity.setContentView(root);
        fab.attachToList(list);
        shadowOf(Looper.getMainLooper()).idle();

        list.setSelection(40);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(fab.getTranslationY() >= 100);

        list.setSelection(10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(0f, fab.getTranslationY(), 0f);
    }
}
