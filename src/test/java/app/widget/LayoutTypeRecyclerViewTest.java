package app.widget;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;

import com.poe.sisy.plus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class LayoutTypeRecyclerViewTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private LayoutTypeRecyclerView inflate(String layoutType, String spanCount) {
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.layoutType, layoutType)
                .addAttribute(R.attr.spanCount, spanCount).build();
        return new LayoutTypeRecyclerView(activity, attrs);
    }

    @Test
    public void theLayoutTypeAttributeChoosesTheLayoutManager() {
        assertEquals(4, ((GridLayoutManager) inflate("1", "4").getLayoutManager()).getSpanCount());
        LinearLayoutManager horizontal = (LinearLayoutManager) inflate("2", "4").getLayoutManager();
        assertEquals(LinearLayoutManager.HORIZONTAL, horizontal.getOrientation());
        LinearLayoutManager vertical = (LinearLayoutManager) inflate("0", "4").getLayoutManager();
        assertFalse(vertical instanceof GridLayoutManager);
        assertEquals(LinearLayoutManager.VERTICAL, vertical.getOrientation());
    }
}
