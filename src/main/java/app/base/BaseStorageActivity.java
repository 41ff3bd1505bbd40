/*
 * Abstract base for activities that browse storage: it shows snackbars anchored to the
 * content_view and runs the storage permission flow, while subclasses supply navigation,
 * selection, listing and view state through the abstract methods. checkStoragePermission either
 * calls onStoragePermitted at once, shows a rationale dialog, or requests the permission.
 * onRequestPermissionsResult then calls onStoragePermitted on a grant or shows a denial dialog.
 * Fragments reach their host through fromFragment, which casts the fragment's activity.
 */
package app.base;

import android.Manifest;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;

import app.data.file.model.FileItem;

import com.fie.mag.activity.BaseActivity;
import com.poe.sisy.plus.R;
import com.app.model.CoreActivity;
import com.shared.SnackbarActionListener;
import com.app.model.PermissionRationaleListener;
import com.app.model.ConstantStrings;
import com.app.model.StorageAccess;
import com.app.model.DeviceVersion;
import com.app.model.PermissionUtils;
import com.app.model.ColorUtils;

import java.util.List;

import app.data.storage.model.StorageLocation;

import app.base.core.App;

import navigation.NavigationEntry;

public abstract class BaseStorageActivity extends CoreActivity {

    /**
     * The single permission requested by checkStoragePermission; getStoragePermissions hands out
     * this same array, not a copy.
     */
    private static String[] storagePermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static String[] getStoragePermissions() {
        return storagePermissions;
    }

    /**
     * Throws ClassCastException when the fragment sits in another kind of activity, and returns
     * null when the fragment is not attached.
     */
    public static BaseStorageActivity fromFragment(Fragment fragment) {
        return (BaseStorageActivity) fragment.getActivity();
    }


    /**
     * Short message with the OK action tinted red.
     */
    public void showMessage(int messageId) {
        showColoredSnackbar(messageId, ColorUtils.getColor(this, R.color.button_text_color_red), Snackbar.LENGTH_SHORT);
    }

    /**
     * The OK action gets a SnackbarActionListener built with this snackbar. The layout must
     * contain content_view, since Snackbar.make needs a view to find a parent.
     */
    public void showColoredSnackbar(int messageId, int color, int duration) {
        Snackbar snackbar = Snackbar.make(findViewById(R.id.content_view), messageId, duration);
        snackbar.setAction(R.string.ok, new SnackbarActionListener(this, snackbar)).setActionTextColor(color).show();
    }



    public void showTextMessage(String string) {
        showSnackbar(string, Snackbar.LENGTH_SHORT);
    }

    /**
     * Like showColoredSnackbar, but takes plain text and always tints the OK action with the main
     * color.
     */
    public void showSnackbar(String string, int duration) {
        Snackbar snackbar = Snackbar.make(findViewById(R.id.content_view), string, duration);
        snackbar.setAction(R.string.ok, new SnackbarActionListener(this, snackbar));
        snackbar.setActionTextColor(ColorUtils.getColor(App.getContext(), R.color.color_main)).show();
    }

    /**
     * The caller supplies the action label and listener, so no OK listener is attached here.
     */
    public void showActionSnackbar(String string, int duration, String actionText, View.OnClickListener listener) {
        Snackbar snackbar = Snackbar.make(findViewById(R.id.content_view), string, duration)
                .setAction(actionText, listener);
        snackbar.setActionTextColor(ColorUtils.getColor(App.getContext(), R.color.color_main)).show();
    }

    public abstract void handleResolvedApp(ResolveInfo resolveInfo);

    public abstract void attachListView(AbsListView listView);

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // storage permission request
            case 47:
                // Only the first result is checked, which matches the one-element permission
                // array. An empty result array, as for an interrupted request, counts as denied.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onStoragePermitted();
                } else {
                    DeviceVersion.showDialog(this, ConstantStrings.STORAGE_PERMISSION_DENIED, null);
                    // After a denial, if the system would still show a rationale, the check runs
                    // again and the rationale dialog follows the denial dialog. Once the rationale
                    // is no longer offered, only the denial dialog appears.
                    if (PermissionUtils.shouldShowRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        checkStoragePermission();
                    }
                }
                break;
            default:
                break;
        }
    }

    protected void checkStoragePermission() {
        if (StorageAccess.hasPermission(this)) {
            onStoragePermitted();
        } else {
            if (PermissionUtils.shouldShowRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                DeviceVersion.showDialog(this, ConstantStrings.STORAGE_PERMISSION_RATIONALE, new PermissionRationaleListener(this));
            } else {
                // Request code 47 must match the case in onRequestPermissionsResult, or the result
                // is dropped.
                PermissionUtils.requestPermissions(this, BaseStorageActivity.getStoragePermissions(),
                        47);
            }
        }
    }

    public abstract void showItem(FileItem v);

    public boolean isSafIssue(String path) {
        // True only on API 19 exactly with a path starting with "secondary". For example,
        // "secondary/Music" on KitKat shows saf_issue and returns true, while a null or empty path
        // returns false and shows nothing.
        boolean isSafIssue = Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT
                && !TextUtils.isEmpty(path)
                && path.startsWith("secondary");
        if (isSafIssue) {
            showMessage(R.string.saf_issue);
        }
        return isSafIssue;
    }

    public abstract BaseActivity.State getState();

    public abstract void setSelectionMode(boolean flag);

    public abstract void setRefreshing(boolean flag);

    public abstract void setToolbarVisible(boolean flag);

    public abstract void setFabVisible(boolean flag);

    /**
     * Called both when the permission is already held and when it is newly granted, so it may run
     * on every check.
     */
    public abstract void onStoragePermitted();

    public abstract StorageLocation getStorageLocation();

    public abstract void showItems(List<FileItem> files);

    public abstract void showStorageLocation(StorageLocation location, boolean addToHistory);


    public abstract FileItem getCurrentItem();

    public abstract void reloadData();

    public abstract void selectItem(FileItem item);

    public abstract void openItem(FileItem currentItem);

    public abstract void handleStringPair(String path, String filter);




    public abstract void prepareView();

    public abstract void showNavigationEntry(NavigationEntry item);

    public abstract void updateView();

    public abstract boolean isReady();

    public abstract boolean isAvailable();

}
