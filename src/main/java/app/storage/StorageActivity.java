package app.storage;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.FileUriExposedException;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.PopupMenu;

import com.app.model.AdInstance;
import com.app.model.AdLoadCallback;
import com.app.model.AdLoader2;
import com.app.model.AdPlacement;
import com.app.model.AnalyzeAppViewHolder;
import com.app.model.AnalyzeResultAdapter;
import com.app.model.ConnectionListAdapter;
import com.app.model.HomeAdapter;
import com.app.model.HomeData;
import com.app.model.ImageClickListener;
import com.app.model.ImageGroup;
import com.app.model.ItemClickCallback;
import com.app.model.ItemViewClickListener;
import com.app.model.RecyclerViewHolder;
import com.app.model.StorageAnalysis;
import com.fie.mag.activity.BaseActivity;
import com.poe.sisy.plus.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.base.BaseStorageActivity;
import app.data.file.model.FileItem;
import app.data.storage.model.StorageLocation;
import app.ui.widget.fab.ScrollHideView;
import app.widget.LayoutTypeRecyclerView;
import local.storage.data.model.StorageRoot;
import navigation.NavigationEntry;

/**
 * The storage screen: the storage's use, folder shortcuts and recent images; the analysis of the
 * files by kind (analyze button); the saved remote connections (floating button). Both lists show
 * an ad row when their placement (AdPlacement) loads one.
 */
public class StorageActivity extends BaseStorageActivity implements ItemViewClickListener, ItemClickCallback,
        ImageClickListener {
    static final ExecutorService worker = Executors.newSingleThreadExecutor();
    private static final String[] SHORTCUTS = {Environment.DIRECTORY_DCIM, Environment.DIRECTORY_PICTURES,
            Environment.DIRECTORY_DOWNLOADS, Environment.DIRECTORY_MUSIC, Environment.DIRECTORY_MOVIES, "Documents"};

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<NavigationEntry> history = new ArrayList<>();
    private BaseActivity.State state = BaseActivity.State.HOME;
    private StorageLocation location;
    private HomeData homeData;
    private List<ImageGroup> groups;
    private FileItem currentItem;
    private boolean selectionMode;
    private String filter;
    private HomeAdapter homeAdapter;
    private AnalyzeResultAdapter analyzeAdapter;
    private ConnectionListAdapter connectionAdapter;
    private ConnectionStore connections;
    private LayoutTypeRecyclerView list;
    private ListView connectionList;
    private ScrollHideView fab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_storage);
        location = new StorageLocation(Environment.getExternalStorageDirectory());
        prepareView();
        checkStoragePermission();
    }

    @Override
    public void prepareView() {
        list = (LayoutTypeRecyclerView) findViewById(R.id.list);
        connectionList = (ListView) findViewById(R.id.connection_list);
        fab = (ScrollHideView) findViewById(R.id.fab);
        homeAdapter = new HomeAdapter(this);
        homeAdapter.setClickListener(this);
        homeAdapter.setShortcutListener(this);
        homeAdapter.setItemListener(this);
        homeAdapter.setImageListener(this);
        analyzeAdapter = new AnalyzeResultAdapter(this);
        analyzeAdapter.setClickListener(this);
        connections = new ConnectionStore(this);
        connectionAdapter = new ConnectionListAdapter(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Cursor row = connectionAdapter.moveToItem(connectionList.getPositionForView(view));
                showConnectionMenu(view, row.getLong(row.getColumnIndexOrThrow("_id")));
            }
        });
        connectionList.setAdapter(connectionAdapter);
        attachListView(connectionList);
        AdLoader2.getInstance().loadAd(AdPlacement.RECENTS, null, R.layout.item_ad_recents_layout, new AdLoadCallback<AdInstance>() {
            @Override
            public void onLoad(AdInstance ad) {
                if (isAvailable()) {
                    homeAdapter.setAdProvider(ad);
                }
            }
        }, false);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showConnections();
            }
        });
        updateView();
    }

    @Override
    public void onStoragePermitted() {
        reloadData();
    }

    @Override
    public void reloadData() {
        setRefreshing(true);
        File root = location.dir;
        ArrayList<StorageRoot> shortcuts = new ArrayList<>();
        for (String name : SHORTCUTS) {
            File dir = new File(root, name);
            if (dir.isDirectory()) {
                shortcuts.add(new StorageRoot(name, dir));
            }
        }
        homeData = new HomeData(new StorageRoot(root.getName(), root), shortcuts);
        groups = ImageGroup.loadRecent(this, 90);
        homeAdapter.setHomeData(homeData);
        homeAdapter.setGroups(groups);
        setRefreshing(false);
    }

    /** Computes the sizes of the files under the current storage, away from the main thread. */
    void analyze() {
        state = BaseActivity.State.ANALYZE;
        updateView();
        setRefreshing(true);
        final File root = location.dir;
        final long total = homeData == null ? 0 : homeData.getCurrentStorage().totalBytes;
        AdLoader2.getInstance().loadAd(AdPlacement.ANALYZE_RESULT, null, R.layout.item_ad_recents_layout, new AdLoadCallback<AdInstance>() {
            @Override
            public void onLoad(AdInstance ad) {
                if (isAvailable()) {
                    analyzeAdapter.setAdProvider(ad);
                }
            }
        }, false);
        worker.execute(new Runnable() {
            @Override
            public void run() {
                final StorageAnalysis analysis = new StorageAnalysis(root, total);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (isAvailable()) {
                            analyzeAdapter.setAnalyzeData(analysis);
                            setRefreshing(false);
                        }
                    }
                });
            }
        });
    }

    void showConnections() {
        state = BaseActivity.State.CONNECTIONS;
        connectionAdapter.setCursor(connections.query());
        updateView();
    }

    private void showConnectionMenu(View anchor, final long id) {
        PopupMenu menu = new PopupMenu(this, anchor);
        menu.getMenu().add(R.string.remove);
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                connections.remove(id);
                showConnections();
                return true;
            }
        });
        menu.show();
    }

    @Override
    public void updateView() {
        list.setVisibility(state == BaseActivity.State.CONNECTIONS ? View.GONE : View.VISIBLE);
        connectionList.setVisibility(state == BaseActivity.State.CONNECTIONS ? View.VISIBLE : View.GONE);
        if (state == BaseActivity.State.HOME && list.getAdapter() != homeAdapter) {
            list.setAdapter(homeAdapter);
        } else if (state == BaseActivity.State.ANALYZE && list.getAdapter() != analyzeAdapter) {
            list.setAdapter(analyzeAdapter);
        }
        setFabVisible(state == BaseActivity.State.HOME);
    }

    @Override
    public void onBackPressed() {
        if (state != BaseActivity.State.HOME) {
            state = BaseActivity.State.HOME;
            updateView();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        connectionAdapter.setCursor(null);
        connections.close();
        super.onDestroy();
    }

    // Header: storage and analyze buttons; analysis result: rate, transfer and app-manager buttons.
    @Override
    public void onViewClick(RecyclerViewHolder holder, View view) {
        if (view.getId() == R.id.tv_analyze) {
            analyze();
        } else if (view.getId() == R.id.ll_storage) {
            startIntent(new Intent(Settings.ACTION_INTERNAL_STORAGE_SETTINGS));
        } else if (view.getId() == R.id.tv_rate) {
            startIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } else if (holder instanceof AnalyzeAppViewHolder) {
            startIntent(new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS));
        } else {
            startIntent(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("*/*"), getString(R.string.file_transfer)));
        }
    }

    // A shortcut (from the header's list) or an image group's card: open its folder.
    @Override
    public void onItemClick(RecyclerViewHolder holder, View view, int position) {
        if (view.getId() == R.id.card_view) {
            openItem(new FileItem(new File(groups.get(position).getBucketName())));
        } else {
            openItem(new FileItem(new File(homeData.getShortcuts().get(position).path)));
        }
    }

    @Override
    public void onImageClick(RecyclerViewHolder holder, View view, int groupPosition, int imagePosition) {
        Uri image = groups.get(groupPosition).getImages().get(imagePosition).getUri();
        startIntent(new Intent(Intent.ACTION_VIEW).setDataAndType(image, "image/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }

    private void startIntent(Intent intent) {
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException | FileUriExposedException e) {
            showTextMessage(e.getMessage());
        }
    }

    @Override
    public void handleResolvedApp(ResolveInfo resolveInfo) {
        startIntent(new Intent(Intent.ACTION_VIEW)
                .setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
    }

    @Override
    public void attachListView(AbsListView listView) {
        fab.attachToList(listView);
    }

    @Override
    public void showItem(FileItem v) {
        selectItem(v);
        openItem(v);
    }

    @Override
    public BaseActivity.State getState() {
        return state;
    }

    @Override
    public void setSelectionMode(boolean flag) {
        selectionMode = flag;
    }

    @Override
    public void setRefreshing(boolean flag) {
        findViewById(R.id.progress).setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setToolbarVisible(boolean flag) {
        findViewById(R.id.toolbar).setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setFabVisible(boolean flag) {
        if (flag) {
            fab.show();
        } else {
            fab.hide();
        }
    }

    @Override
    public StorageLocation getStorageLocation() {
        return location;
    }

    @Override
    public void showItems(List<FileItem> files) {
        if (!files.isEmpty()) {
            showItem(files.get(0));
        }
    }

    @Override
    public void showStorageLocation(StorageLocation location, boolean addToHistory) {
        if (addToHistory) {
            history.add(new NavigationEntry(this.location));
        }
        this.location = location;
        reloadData();
    }

    @Override
    public FileItem getCurrentItem() {
        return currentItem;
    }

    @Override
    public void selectItem(FileItem item) {
        currentItem = item;
    }

    @Override
    public void openItem(FileItem currentItem) {
        startIntent(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(currentItem.file),
                currentItem.file.isDirectory() ? "resource/folder" : "*/*"));
    }

    @Override
    public void handleStringPair(String path, String filter) {
        this.filter = filter;
        if (!isSafIssue(path)) {
            showStorageLocation(new StorageLocation(new File(path)), true);
        }
    }

    @Override
    public void showNavigationEntry(NavigationEntry item) {
        showStorageLocation(item.location, false);
    }

    @Override
    public boolean isReady() {
        return homeData != null;
    }

    @Override
    public boolean isAvailable() {
        return com.app.model.DeviceVersion.isActivityAlive(this);
    }
}
