package com;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.model.AdBuilder;
import com.app.model.AdCallback;
import com.app.model.AdManager;
import com.app.model.AdUnit;
import com.app.model.AdsConfig;
import com.app.model.BaseNativeAdapter;
import com.app.model.ConfigRecord;
import com.app.model.HostActivity;
import com.app.model.Preferences;
import com.app.model.VideoCategoryFragmentTest;
import com.app.model.ViewHolderFactory;
import com.poe.sisy.plus.R;
import com.shared.PreviewIds;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startAds() throws Exception {
        AdsConfig.serve();
    }

    @AfterClass
    public static void stopAds() throws InterruptedException {
        AdsConfig.stop();
    }

    /** A loaded native ad of a zone whose layout style asks for the preview. */
    static class LoadedAd extends BaseNativeAdapter {
        LoadedAd() {
            zone = new ConfigRecord() {
                @Override
                public String getTitle() {
                    return "default";
                }
            };
        }

        @Override
        public View createView(Context context, ViewHolderFactory factory, ViewGroup parent) {
            TextView view = new TextView(context);
            view.setText("ad");
            return view;
        }

        @Override
        public void load(Context context, Map<String, Object> params, AdCallback<BaseNativeAdapter> callback) {
        }
    }

    @Test
    public void renderingAPreviewAdOpensThePreviewWithTheAdItsImageStateAndItsSkipControl() {
        AdUnit unit = new AdBuilder(app, "overlay_native").build();
        Preferences options = new Preferences();
        options.setNotify(true);
        unit.setOptions(options);
        LoadedAd ad = new LoadedAd();
        AdManager.renderAd(app, ad, unit);

        Intent preview = shadowOf(app).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        PreviewActivity a = Robolectric.buildActivity(PreviewActivity.class, preview).setup().get();
        assertEquals(1, ((ViewGroup) a.findViewById(PreviewIds.previewContainer)).getChildCount());
        ((AssociatedImageView) a.findViewById(PreviewIds.adImage)).setImageResource(R.drawable.ic_close);
        assertEquals(View.VISIBLE, a.findViewById(PreviewIds.stateImage).getVisibility());
        View skip = a.findViewById(R.id.skip_button);
        assertEquals(View.VISIBLE, skip.getVisibility());
        skip.performClick();
        assertTrue(a.isFinishing());
        ad.destroy();
    }

    @Test
    public void aScreenRequestOfAPlacementWithAPreviewStyleOpensThePreviewWithItsAd() throws Exception {
        VideoCategoryFragmentTest.waitFor(() -> AdManager.getInstance(app).isEnabled("video_list"));
        Robolectric.buildActivity(HostActivity.class, new Intent(app, HostActivity.class).putExtra(HostActivity.EXTRA_AD_KEY, "video_list")).setup();
        VideoCategoryFragmentTest.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        PreviewActivity a = Robolectric.buildActivity(PreviewActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals(1, ((ViewGroup) a.findViewById(PreviewIds.previewContainer)).getChildCount());
    }
}
