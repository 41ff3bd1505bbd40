/*
 * Opens a preview screen for an ad loader without putting the loader itself into the intent.
 * startPreview stores a weak reference to the loader under a generated request id in a static map.
 * It sends the id, page index and JSON-encoded options as extras. onCreate takes the loader back
 * out by that id, decodes the options and renders the ad into the preview container. If the id,
 * page index, loader or unwrapped ad is missing, the activity finishes at once.
 */
package com;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.model.AdInstance;
import com.app.model.AdManager;
import com.app.model.AdBuilder;
import com.app.model.AdObject;
import com.shared.PreviewIds;
import com.shared.PreviewLayouts;
import com.shared.AdImageCallback;
import com.app.model.Preferences;
import com.app.model.AdStrings;
import com.app.model.AdUtils2;
import com.app.model.Json;
import com.app.model.Logger3;
import com.app.model.LoggerFactory;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class PreviewActivity extends Activity {

    private static final Logger3 logger = LoggerFactory.getLogger(AdStrings.loggerName);

    public static final String requestIdExtra = AdStrings.requestIdKey;

    public static final String pageIndexExtra = AdStrings.pageIndexKey;

    public static final String optionsExtra = AdStrings.optionsKey;

    /**
     * Loaders waiting for their preview activity, keyed by request id. The references are weak, so
     * the map alone does not keep a loader alive, and an entry is removed when it is taken.
     */
    private static final HashMap<String, WeakReference<AdInstance>> pendingLoaders = new HashMap<String, WeakReference<AdInstance>>();

    private int pageIndex;

    private String requestId;

    private AdInstance loader;

    private Preferences options;

    /**
     * Returns the generated id whether or not starting the activity succeeds.
     */
    public static String startPreview(Context context, AdInstance loader, int pageIndex, Preferences options) {
        String requestId = AdUtils2.generateId();
        try {
            Intent previewIntent = new Intent(context, PreviewActivity.class);
            // NEW_TASK allows the start from a context that is not an activity.
            previewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            previewIntent.putExtra(requestIdExtra, requestId);
            previewIntent.putExtra(pageIndexExtra, pageIndex);
            previewIntent.putExtra(optionsExtra, Json.encode(options));
            // The entry is stored before startActivity, so it exists by the time onCreate looks it
            // up.
            pendingLoaders.put(requestId, new WeakReference<AdInstance>(loader));
            context.startActivity(previewIntent);
        } catch (Exception e) {
        }
        return requestId;
    }

    /**
     * Removes the entry on lookup, so a request id can be taken only once. Returns null if the id
     * is unknown or the loader has already been collected.
     */
    private static AdInstance takePendingLoader(String requestId) {
        WeakReference<AdInstance> ref = pendingLoaders.get(requestId);
        pendingLoaders.remove(requestId);
        return ref != null ? ref.get() : null;
    }

    /**
     * Returns a fresh Preferences only for a null intent. With an intent, the result is whatever
     * Json.decode gives for the extra, which onCreate null-checks.
     */
    public static Preferences getOptionsFromIntent(Intent intent) {
        if (intent != null) {
            byte[] bytes = intent.getByteArrayExtra(optionsExtra);
            return Json.decode(bytes, Preferences.class);
        } else
            return new Preferences();
    }

    public static String getRequestId(Intent intent) {
        return intent != null ? intent.getStringExtra(requestIdExtra) : null;
    }

    public static int getPageIndex(Intent intent) {
        // 0 is both the default and a value onCreate rejects, so a missing page index finishes the
        // activity.
        return intent != null ? intent.getIntExtra(pageIndexExtra, 0) : 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        this.requestId = getRequestId(intent);
        this.loader = takePendingLoader(requestId);
        this.pageIndex = getPageIndex(intent);
        this.options = getOptionsFromIntent(intent);
        if (this.options == null)
            this.options = new Preferences();

        AdObject ad = AdManager.unwrapNativeAd(this.loader);

        // A page index of 0 counts as missing, like a null id, loader or ad.
        if (this.requestId == null || this.pageIndex == 0 || this.loader == null || ad == null) {
            finish();
        } else {
            setContentView(PreviewLayouts.activityPreview);
            ViewGroup previewContainer = (ViewGroup) findViewById(PreviewIds.previewContainer);

            AdBuilder adBuilder = new AdBuilder(this, "")
                    .container(previewContainer)
                    .viewBinder(AdManager.buildAdConfig(this, pageIndex));

            AdManager.renderAd(this, this.loader, adBuilder.build(), false);

            final Context appContext = getApplicationContext();
            ImageView adimage = (ImageView) findViewById(PreviewIds.adImage);
            ImageView winstate = (ImageView) findViewById(PreviewIds.stateImage);

            // The image callback is attached only when the ad image view is an AssociatedImageView
            // and the state image exists.
            if (adimage instanceof AssociatedImageView && winstate != null) {
                ((AssociatedImageView) adimage).setImageCallback(
                        new AdImageCallback(this, adimage, appContext, winstate));
            }

            AdUtils2.setupOverlayControls(this, findViewById(PreviewIds.overlayControls), this.options);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
