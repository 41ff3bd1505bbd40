package app.storage;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.app.model.AdsConfig;
import com.app.model.SizeFormatter;
import com.fie.mag.activity.BaseActivity;
import com.poe.sisy.plus.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.RandomAccessFile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StorageActivityTest {
    @BeforeClass
    public static void startServer() throws Exception {
        AdsConfig.serve();
    }

    @After
    public void finishFetches() throws InterruptedException {
        com.app.model.RemoteConfigTest.drain();
    }

    @AfterClass
    public static void stopServer() throws InterruptedException {
        AdsConfig.stop();
    }

    /** Runs the main looper until the row shows the ad's title (the network's answer), at most 10 s. */
    private static String adTitle(RecyclerView list, int position) throws InterruptedException {
        for (int i = 0; i < 400 && row(list, position).findViewById(R.id.ad_title) == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        TextView title = row(list, position).findViewById(R.id.ad_title);
        return title == null ? null : title.getText().toString();
    }

    /** The device's MediaStore: two images from DCIM taken the same day. */
    public static class Media extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{7L, "/sdcard/DCIM/Camera/b.jpg", 1700000100L});
            cursor.addRow(new Object[]{6L, "/sdcard/DCIM/Camera/a.jpg", 1700000000L});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static void file(String name, int size) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), name);
        f.getParentFile().mkdirs();
        RandomAccessFile out = new RandomAccessFile(f, "rw");
        out.setLength(size);
        out.close();
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theStorageScreenListsStorageImagesAnalysisAndConnections() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, Robolectric.setupContentProvider(Media.class));
        file("DCIM/a.jpg", 3072);
        file("Music/b.mp3", 2048);
        file("Download/c.pdf", 1024);
        ConnectionStore store = new ConnectionStore(RuntimeEnvironment.getApplication());
        store.add("Zeta Server", "sftp://10.0.0.9", "sftp");
        store.add("Mid FTP", "ftp://10.0.0.5", "ftp");
        store.add("Alpha NAS", "smb://192.168.1.2", "smb");
        AdsConfig.await();
        StorageActivity activity = Robolectric.buildActivity(StorageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);

        File root = Environment.getExternalStorageDirectory();
        View header = row(list, 0);
        assertEquals(SizeFormatter.format(root.getTotalSpace()), text(header, R.id.tv_total_storage));
        assertEquals(3, ((RecyclerView) header.findViewById(R.id.shortcuts_recycler)).getAdapter().getItemCount());
        assertEquals("Ad fb-recents", adTitle(list, 1));
        View images = row(list, 2);
        assertEquals("2 images from sdcard/DCIM/Camera", text(images, R.id.tv_path));
        assertEquals(2, ((RecyclerView) images.findViewById(R.id.img_recycler)).getAdapter().getItemCount());

        header.findViewById(R.id.tv_analyze).performClick();
        StorageActivity.worker.submit(new Runnable() {
            @Override
            public void run() {
            }
        }).get();
        shadowOf(Looper.getMainLooper()).idle();
        View result = row(list, 0);
        assertEquals("3.0 KB", text(result, R.id.tv_picture_size));
        assertEquals("2.0 KB", text(result, R.id.tv_audio_size));
        assertEquals("1.0 KB", text(result, R.id.tv_document_size));
        assertEquals("0 B", text(result, R.id.tv_video_size));
        assertEquals("Ad fb-analyze-result", adTitle(list, 1));
        assertEquals("Program helped you? Rate us!", text(row(list, 2), R.id.tv_title));

        activity.onBackPressed();
        activity.findViewById(R.id.fab).performClick();
        assertEquals(BaseActivity.State.CONNECTIONS, activity.getState());
        ListView connections = activity.findViewById(R.id.connection_list);
        connections.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        connections.layout(0, 0, 1080, 1920);
        assertEquals("smb://192.168.1.2", text(connections.getChildAt(0), android.R.id.summary));
        connections.getChildAt(1).findViewById(R.id.button_popup).performClick();
        android.widget.PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        assertEquals(2, connections.getAdapter().getCount());
        assertEquals("Zeta Server", text(connections.getAdapter().getView(1, null, connections), android.R.id.title));
    }

    /** The user's answer to the permission request, delivered as the system does (the request is over). */
    private static void answer(StorageActivity activity, int result) {
        ReflectionHelpers.setField(android.app.Activity.class, activity, "mHasCurrentPermissionsRequest", false);
        activity.onRequestPermissionsResult(47, StorageActivity.getStoragePermissions(), new int[]{result});
    }

    @Test
    public void storageAccessIsAskedAgainWhenRefused() {
        ActivityController<StorageActivity> controller = Robolectric.buildActivity(StorageActivity.class).setup();
        StorageActivity activity = controller.get();
        assertEquals(47, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertTrue(activity.isReady() == false);

        answer(activity, PackageManager.PERMISSION_DENIED);
        assertNotNull(org.robolectric.shadows.ShadowDialog.getLatestDialog());
        assertEquals(47, shadowOf(activity).getLastRequestedPermission().requestCode);

        answer(activity, PackageManager.PERMISSION_GRANTED);
        assertTrue(activity.isReady());
    }

    @Test
    public void storageAccessIsNotAskedAgainOnceTheUserSaidDoNotAskAgain() {
        StorageActivity activity = Robolectric.buildActivity(StorageActivity.class).setup().get();
        Object request = shadowOf(activity).getLastRequestedPermission();

        answer(activity, PackageManager.PERMISSION_DENIED);
        assertSame(request, shadowOf(activity).getLastRequestedPermission());
    }
}
