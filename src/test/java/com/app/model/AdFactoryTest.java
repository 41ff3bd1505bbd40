package com.app.model;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.poe.sisy.plus.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** AdUtils2's factory makes an adapter per network and format; each loads from its SDK stand-in and reports onLoad; a loaded full-screen ad shows and closes through it. */
@RunWith(RobolectricTestRunner.class)
public class AdFactoryTest {
    @BeforeClass
    public static void startServer() throws Exception {
        AdsConfig.serve();
    }

    @After
    public void finishFetches() throws InterruptedException {
        RemoteConfigTest.drain();
    }

    @AfterClass
    public static void stopServer() throws InterruptedException {
        AdsConfig.stop();
    }

    static class Recorder implements AdCallback<AdInstance> {
        final List<String> events = new ArrayList<>();
        AdInstance ad;

        @Override
        public void onLoad(AdInstance ad) {
            events.add("load");
        }

        @Override
        public void onShow(AdInstance ad) {
            events.add("show");
        }

        @Override
        public void onClick(AdInstance ad) {
            events.add("click");
        }

        @Override
        public void onReward(AdInstance ad) {
            events.add("reward");
        }

        @Override
        public void onDismiss(AdInstance ad) {
            events.add("dismiss");
        }

        @Override
        public void onError(AdInstance ad, int code, String message, Object error) {
            events.add("error " + code + " " + message);
        }
    }

    static ConfigRecord zone(String network, String format, String placement) throws Exception {
        JSONObject json = new JSONObject()
                .put(ConfigRecord.LABEL.getName(), network)
                .put(ConfigRecord.DESCRIPTION.getName(), format)
                .put(ConfigRecord.ICON_URL.getName(), placement)
                .put(ConfigRecord.TIMESTAMP.getName(), 30000L);
        ConfigRecord zone = new ConfigRecord();
        zone.readJson(json);
        return zone;
    }

    static List<String> load(String network, String format, Class<?> adapterClass) throws Exception {
        return load(network, format, adapterClass, new Recorder());
    }

    static List<String> load(String network, String format, Class<?> adapterClass, Recorder recorder) throws Exception {
        return load(network, format, "placement-" + format, adapterClass, recorder);
    }

    /** Requests the zone's ad from its network with the App's config, as AdManager does. */
    static List<String> load(String network, String format, String placement, Class<?> adapterClass, Recorder recorder) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ConfigRecord zone = zone(network, format, placement);
        recorder.ad = AdUtils2.createAdapterForZone(zone);
        assertEquals(adapterClass, recorder.ad.getClass());
        AdUtils2.requestAd(context, recorder.ad, AdManager.getInstance(context).getRequestParams(), new UserProfile(), zone, null, recorder);
        shadowOf(Looper.getMainLooper()).idle();
        return recorder.events;
    }

    /** Loads the full-screen ad, shows it as AdManager renders it, clicks it and closes it. */
    static List<String> showClickClose(String network, String format, String placement, Class<?> adapterClass) throws Exception {
        Recorder recorder = new Recorder();
        load(network, format, placement, adapterClass, recorder);
        AdManager.renderAd(RuntimeEnvironment.getApplication(), recorder.ad, new AdBuilder(RuntimeEnvironment.getApplication(), placement).build());
        shadowOf(Looper.getMainLooper()).idle();
        Dialog ad = ShadowDialog.getLatestDialog();
        ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0).performClick();
        ad.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        return recorder.events;
    }

    @Test
    public void factoryAdaptersLoadFromTheStandIns() throws Exception {
        assertEquals(List.of("load"), load(AdStrings.NETWORK_MOPUB, AdStrings.FORMAT_BANNER, MoPubBannerAdapter.class));
        assertEquals(List.of("load"), load(AdStrings.NETWORK_FACEBOOK, AdStrings.FORMAT_INTERSTITIAL, FacebookInterstitialAd.class));
        assertEquals(List.of("load"), load(AdStrings.NETWORK_FACEBOOK, AdStrings.FORMAT_NATIVE, FacebookNativeAd.class));
        assertEquals(List.of("load"), load(AdStrings.NETWORK_FACEBOOK, AdStrings.FORMAT_REWARDED, FacebookNativeAdsLoader.class));
        assertEquals(List.of("load"), load(AdStrings.NETWORK_FACEBOOK, AdStrings.FORMAT_FULLSCREEN, FacebookRewardedVideoAd.class));
    }

    @Test
    public void loadedInterstitialShowsAndClosesThroughItsStandIn() throws Exception {
        Recorder recorder = new Recorder();
        load(AdStrings.NETWORK_FACEBOOK, AdStrings.FORMAT_INTERSTITIAL, FacebookInterstitialAd.class, recorder);
        ((BaseInterstitialAdapter) recorder.ad).show();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("load", "show", "dismiss"), recorder.events);
    }

    /**
     * IronSource, Unity Ads, Vungle and display.io report an ad's click, close and reward through the one
     * listener each SDK has, which hands them to the ad registered for the placement. The SDKs start with
     * the keys of the config the App fetches (Vungle and display.io once it arrives, IronSource and Unity
     * with the activity resumed).
     */
    @Test
    public void sdkLevelListenersReportTheAdsClickCloseAndReward() throws Exception {
        AdManager manager = AdManager.getInstance(RuntimeEnvironment.getApplication());
        RemoteConfigTest.await(() -> manager.isEnabled("video_list"), 1200);
        Robolectric.buildActivity(Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("load", "show", "click", "reward", "dismiss"),
                showClickClose(AdStrings.NETWORK_IRONSOURCE, AdStrings.FORMAT_FULLSCREEN, "DefaultRewardedVideo", IronSourceRewardedAdapter.class));
        assertEquals(List.of("load", "show", "click", "reward", "dismiss"),
                showClickClose(AdStrings.NETWORK_UNITY, AdStrings.FORMAT_FULLSCREEN, "rewardedVideo", UnityAdsInterstitialAdapter.class));
        // Vungle and the ironSource interstitial load when first asked for, and report the load as it arrives
        assertEquals(List.of("load"), load(AdStrings.NETWORK_VUNGLE, AdStrings.FORMAT_INTERSTITIAL, "vungle-interstitial", VungleInterstitialAd.class, new Recorder()));
        assertEquals(List.of("load"), load(AdStrings.NETWORK_VUNGLE, AdStrings.FORMAT_FULLSCREEN, "vungle-rewarded", VungleRewardedAd.class, new Recorder()));
        assertEquals(List.of("load"), load(AdStrings.NETWORK_IRONSOURCE, AdStrings.FORMAT_INTERSTITIAL, "DefaultInterstitial", IronSourceInterstitialAdapter.class, new Recorder()));
        assertEquals(List.of("load", "show", "click", "dismiss"),
                showClickClose(AdStrings.NETWORK_VUNGLE, AdStrings.FORMAT_INTERSTITIAL, "vungle-interstitial", VungleInterstitialAd.class));
        assertEquals(List.of("load", "show", "click", "dismiss"),
                showClickClose(AdStrings.NETWORK_DISPLAY_IO, AdStrings.FORMAT_INTERSTITIAL, "dio-interstitial", DisplayInterstitialAd.class));
    }

    /** CloudTech's ads are ready as its request returns, and load is reported then: a screen's request renders them at once. */
    @Test
    public void cloudTechAdsRequestedByAScreenRenderAtOnce() throws Exception {
        AdManager manager = AdManager.getInstance(RuntimeEnvironment.getApplication());
        RemoteConfigTest.await(() -> manager.isEnabled("cloudtech_native"), 1200);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        manager.requestAd(activity, new AdBuilder(activity, "cloudtech_native").setContainer(container)
                .setViewBinder(new NativeViewBinderBuilder(activity).setLayoutId(R.layout.ad_native).setTitleId(R.id.ad_title))
                .build(), new Recorder());
        manager.requestAd(activity, new AdBuilder(activity, "cloudtech_interstitial").build(), new Recorder());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ad cloudtech-native", ((TextView) container.findViewById(R.id.ad_title)).getText().toString());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
