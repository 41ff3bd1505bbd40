package com.app.model;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J06: AdUtils2's factory makes an adapter per network and format; each loads from its SDK stand-in and reports onLoad; a loaded full-screen ad shows and closes through it. */
@RunWith(RobolectricTestRunner.class)
public class AdFactoryTest {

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
        public void onDismiss(AdInstance ad) {
            events.add("dismiss");
        }

        @Override
        public void onError(AdInstance ad, int code, String message, Object error) {
            events.add("error " + code + " " + message);
        }
    }

    static ConfigRecord zone(String network, String format) throws Exception {
        JSONObject json = new JSONObject()
                .put(ConfigRecord.LABEL.getName(), network)
                .put(ConfigRecord.DESCRIPTION.getName(), format)
                .put(ConfigRecord.ICON_URL.getName(), "placement-" + format)
                .put(ConfigRecord.TIMESTAMP.getName(), 30000L);
        ConfigRecord zone = new ConfigRecord();
        zone.readJson(json);
        return zone;
    }

    static List<String> load(String network, String format, Class<?> adapterClass) throws Exception {
        return load(network, format, adapterClass, new Recorder());
    }

    static List<String> load(String network, String format, Class<?> adapterClass, Recorder recorder) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ConfigRecord zone = zone(network, format);
        recorder.ad = AdUtils2.createAdapterForZone(zone);
        assertEquals(adapterClass, recorder.ad.getClass());
        AdUtils2.requestAd(context, recorder.ad, new AppConfig(), new UserProfile(), zone, null, recorder);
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
}
