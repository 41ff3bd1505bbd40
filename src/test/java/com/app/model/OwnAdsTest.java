package com.app.model;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.kit.popup.AdPopupActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.OwnAdsServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The own ads AdUtils2's factory makes for a zone: cached natives from the own ad server, app-install popup, url ad, fake ad. */
@RunWith(RobolectricTestRunner.class)
public class OwnAdsTest {
    private OwnAdsServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        server = OwnAdsServer.start(0);
        AdStrings.ENDPOINT_URL = server.url();
    }

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    static class Events implements AdCallback<AdInstance> {
        final List<String> events = new ArrayList<>();

        public void onLoad(AdInstance ad) { events.add("load"); }

        public void onShow(AdInstance ad) { events.add("show"); }

        public void onClick(AdInstance ad) { events.add("click"); }

        public void onError(AdInstance ad, int code, String message, Object error) { events.add("error " + code + " " + message); }
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        RemoteConfigTest.await(done, 400);
    }

    static ConfigRecord zone(String network, String format, String placementId, String url) throws Exception {
        ConfigRecord zone = new ConfigRecord();
        zone.readJson(new JSONObject().put(ConfigRecord.LABEL.getName(), network).put(ConfigRecord.DESCRIPTION.getName(), format)
                .put(ConfigRecord.ICON_URL.getName(), placementId).put(ConfigRecord.URL.getName(), url).put(ConfigRecord.TIMESTAMP.getName(), 30000L));
        return zone;
    }

    /** Makes the zone's adapter with AdUtils2's factory and loads it as AdManager does. */
    AdInstance load(ConfigRecord zone, AppConfig appConfig, UserProfile placement, Events events) {
        AdInstance ad = AdUtils2.createAdapterForZone(zone);
        AdUtils2.requestAd(app, ad, appConfig, placement, zone, null, events);
        return ad;
    }

    @Test
    public void cachedNativeLoadsFromTheServerThenFromTheCacheAndItsClickOpensTheClickUrl() throws Exception {
        AppConfig appConfig = new AppConfig().set("apiKey", server.url()).set("tag", "feed").set("cacheEnabled", true)
                .set("expiryMs", 3600000L).set("maxRetries", 3).set("serverUrl", AdStrings.SELECTION_FIRST);
        UserProfile placement = new UserProfile();
        placement.readJson(new JSONObject().put(UserProfile.PHONE_FIELD.getName(), "home_native"));
        ConfigRecord zone = zone(AdStrings.NETWORK_CACHED_NATIVE, AdStrings.FORMAT_NATIVE, "home", null);

        Events first = new Events();
        CachedNativeAd fromServer = (CachedNativeAd) load(zone, appConfig, placement, first);
        await(() -> fromServer.getTitle() != null || first.events.stream().anyMatch(e -> e.startsWith("error")));
        assertEquals("Photo Vault", fromServer.getTitle());
        assertTrue(first.events.toString(), first.events.contains("load"));

        server.stop();
        server = null;
        Events second = new Events();
        CachedNativeAd fromCache = (CachedNativeAd) load(zone, appConfig, placement, second);
        await(() -> fromCache.getTitle() != null);
        assertEquals("Battery Doctor", fromCache.getTitle());

        View view = new View(app);
        fromCache.setClickListener(view);
        view.performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.batterydoctor", opened.getDataString());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(second.events.toString(), second.events.contains("click"));
    }

    @Test
    public void appInstallAdLoadsAndItsPopupOpensTheStore() throws Exception {
        AppConfig appConfig = new AppConfig().set("clientId", "program-install").set("clientSecret", "program-install-secret").set("sessionId", "s1");
        Events events = new Events();
        AppInstallAd ad = (AppInstallAd) load(zone(AdStrings.NETWORK_APP_INSTALL, AdStrings.FORMAT_INTERSTITIAL, "device-1", null), appConfig, new UserProfile(), events);
        await(() -> !events.events.isEmpty());
        assertEquals("[load]", events.events.toString());

        ad.show();
        Intent popup = shadowOf(app).getNextStartedActivity();
        assertEquals(AdPopupActivity.class.getName(), popup.getComponent().getClassName());
        AdPopupActivity activity = Robolectric.buildActivity(AdPopupActivity.class, popup).setup().get();
        ViewGroup layout = (ViewGroup) activity.findViewById(android.R.id.content);
        ((Button) ((ViewGroup) layout.getChildAt(0)).getChildAt(1)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.weathernow", store.getDataString());
        assertTrue(events.events.toString(), events.events.contains("show"));
    }

    @Test
    public void urlAdOpensItsUrlOnShowAndFakeAdFails() throws Exception {
        Events events = new Events();
        AdInstance url = load(zone(AdStrings.NETWORK_URL, AdStrings.FORMAT_FAKE, null, "https://example.com/offer"), new AppConfig(), new UserProfile(), events);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[load]", events.events.toString());
        ((UrlAdapter) url).show();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/offer", opened.getDataString());

        Events fake = new Events();
        assertTrue(load(zone(AdStrings.NETWORK_INTERNAL, AdStrings.FORMAT_FAKE, null, null), new AppConfig(), new UserProfile(), fake) instanceof FakeAdapter);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[error 1 fake always fail!]", fake.events.toString());
    }
}
