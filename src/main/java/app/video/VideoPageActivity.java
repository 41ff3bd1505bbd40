/*
 * Shows one video: it parses the video from a JSON intent extra, plays it in an embedded WebView,
 * lists related videos in a two-column grid, and requests an interstitial ad and a page ad.
 * onCreate runs initFromIntent, then the two ad requests, then the rating dialog. Helper listener
 * and runnable classes receive this activity and reach its adapter, container and items through
 * the static accessors. requestRefresh posts a RefreshRunnable to the main thread, and opening
 * another video starts a new instance and finishes this one.
 */
package app.video;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.model.Analytics;
import com.app.model.AdManager;
import com.app.model.AdUnit;
import com.app.model.AdBuilder;
import com.app.model.ConfirmDialog2;
import com.app.model.PagedLoader;
import com.app.model.VideoItem;
import com.app.model.VideoPageAdapter;
import com.app.model.Json;
import com.app.model.ViewIds;
import com.app.model.Layouts;
import com.app.model.VideoSpanSizeLookup;
import com.app.model.RateDialogCancelListener;
import com.app.model.PageItemClickListener;
import com.app.model.PageActionClickListener;
import com.app.model.VideoWebViewClient;
import com.app.model.RelatedVideosListener;
import com.app.model.RefreshRunnable;
import com.app.model.InterstitialAdListener;
import com.app.model.PageAdListener;
import com.app.model.RateDialogConfirmListener;
import com.app.model.VideoConstants;
import com.app.model.VideoHistoryStore;
import app.base.core.App;
import com.app.model.UserPrefs;
import com.app.model.BaseCompatActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class VideoPageActivity extends BaseCompatActivity {

    private TextView dateView;
    private TextView titleView;
    private RecyclerView recyclerView;
    private VideoItem video;
    private VideoPageAdapter adapter;
    private List<VideoItem> items;
    private RelativeLayout container;
    private SimpleDateFormat dateFormat;
    private WebView webView;
    /**
     * Bound to the main looper, so posted refreshes run on the UI thread whichever thread calls
     * requestRefresh.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private LinearLayout actionLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.activity_video_page);
        initFromIntent();
        loadInterstitialAd();
        loadPageAd();
        showRateDialog();
    }

    private void showRateDialog() {

        // Returns without a dialog when the stored rate status equals 1; any other value shows the
        // dialog on each creation of the page.
        if (UserPrefs.getRateStatus() == 1) {
            return;
        }

        final ConfirmDialog2 dialog = new ConfirmDialog2(this);
        dialog.setConfirmListener(new RateDialogConfirmListener(this, dialog));
        dialog.setCancelListener(new RateDialogCancelListener(this, dialog));

        // Sizes the dialog window to its content before showing it.
        dialog.getWindow().setLayout(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private void loadInterstitialAd() {
        // Ad errors are caught and printed so the page still opens.
        try {
            AdUnit adUnit = createAdRequest("video_int");
            AdManager.getInstance(this).requestAd(this,
                    adUnit, new InterstitialAdListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initFromIntent() {
        // Created before parsing, so getItems returns a list even when no video is found.
        items = new ArrayList<>();
        String json = getIntent().getStringExtra(VideoConstants.EXTRA_VIDEO);
        video = Json.fromJson(json, VideoItem.class);
        // When the extra is missing or unparsable, nothing below runs, and the views, adapter and
        // WebView stay null. The order matters: findViews must run before bindVideoInfo and
        // setupWebView, and bindVideoInfo creates the adapter that bindListeners uses.
        if (video != null) {
            // Two-digit day, full English month name, a comma and the year, whatever the device
            // locale.
            dateFormat = new SimpleDateFormat("dd MMMM,yyyy", Locale.ENGLISH);
            Analytics.logEvent("show_video_page");
            // Records the video in history each time the page is created.
            VideoHistoryStore.getInstance(this).insertVideo(video);
            findViews();
            bindVideoInfo();
            setupWebView();
            bindListeners();
            loadRelatedVideos();
        }
    }

    private void setupWebView() {
        final WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAppCacheEnabled(true);

        // These headers go only with this first load; both point at the watch page for the same
        // play id.
        Map<String, String> headers = new HashMap<>();
        headers.put("origin", "https://www.youtube.com");
        headers.put("referer", "https://www.youtube.com/watch?v=" + video.getPlayId());

        // Appends a fixed token to the device's default user agent.
        settings.setUserAgentString(settings.getUserAgentString() + " qukan_android");

        webView.loadUrl(VideoConstants.EMBED_URL + video.getPlayId()
                + "?color=white&amp&showinfo=0", headers);

        webView.setWebViewClient(new VideoWebViewClient(this));
    }

    private void bindListeners() {
        adapter.setOnItemClickListener(new PageItemClickListener(this));

        actionLayout.setOnClickListener(new PageActionClickListener(this));
    }

    private void bindVideoInfo() {
        adapter = new VideoPageAdapter();
        // items is still empty here; related videos arrive later through RelatedVideosListener.
        adapter.setVideos(items);
        recyclerView.setAdapter(adapter);
        dateView.setText(dateFormat.format(new Date(video.getPublishTime())));
        titleView.setText(video.getTitle());
    }

    private void loadRelatedVideos() {
        PagedLoader pagedLoader = new PagedLoader();
        pagedLoader.setListener(new RelatedVideosListener(this));
        // Related entries are keyed by this video's id, and the result goes to
        // RelatedVideosListener.
        pagedLoader.load(video.getId(), 4);
    }

    private void findViews() {
        webView = (WebView) findViewById(ViewIds.web_view);
        actionLayout = (LinearLayout) findViewById(ViewIds.action_layout);
        titleView = (TextView) findViewById(ViewIds.title_text);
        dateView = (TextView) findViewById(ViewIds.date_text);
        recyclerView = (RecyclerView) findViewById(ViewIds.recycler_view);
        container = (RelativeLayout) findViewById(ViewIds.container);

        container.setVisibility(View.VISIBLE);

        // Two columns; VideoSpanSizeLookup decides how many columns each item spans.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setSpanSizeLookup(new VideoSpanSizeLookup(this));
        recyclerView.setLayoutManager(layoutManager);
    }

    public void openVideo(VideoItem item) {
        // Built from the application context, hence FLAG_ACTIVITY_NEW_TASK, which is required when
        // starting an activity from a non-activity context.
        Intent intent = new Intent(App.getContext(), VideoPageActivity.class);
        intent.putExtra(VideoConstants.EXTRA_VIDEO, Json.toJson(item));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // Finishing here keeps a single video page on the back stack when moving between related
        // videos.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the intent had no video; destroying the WebView releases it with the activity.
        if (webView != null) {
            webView.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView history, and the activity handles the key only when there
        // is no page to go back to.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void loadPageAd() {
        try {
            // Every native ad field is switched off for the page ad.
            AdUnit adUnit = new AdBuilder(this, "video_page")
                    .showTitle(false)
                    .showDescription(false)
                    .showIcon(false)
                    .showImage(false)
                    .showCallToAction(false)
                    .build();
            AdManager.getInstance(this).requestAd(this,
                    adUnit, new PageAdListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private AdUnit createAdRequest(String id) {
        final AdBuilder builder = new AdBuilder(this, id);
        return builder.build();
    }

    private void postRefresh() {
        handler.post(new RefreshRunnable(this));
    }

    /**
     * Entry point for helper classes; the work is posted rather than run inline.
     */
    public static void requestRefresh(VideoPageActivity activity) {
        activity.postRefresh();
    }

    public static VideoPageAdapter getAdapter(VideoPageActivity activity) {
        return activity.adapter;
    }
    public static RelativeLayout getContainer(VideoPageActivity activity) {
        return activity.container;
    }
    public static List getItems(VideoPageActivity activity) {
        return activity.items;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
