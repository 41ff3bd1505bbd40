package local.storage.data.model;

import android.os.StatFs;

import java.io.File;

/**
 * A storage root or a folder shortcut: its name, path and sizes.
 */
public class StorageRoot {
    public String name;
    public String path;
    public long totalBytes;
    public long availableBytes = -1;
    public String errorMessage;

    public StorageRoot(String name, File dir) {
        this.name = name;
        this.path = dir.getAbsolutePath();
        try {
            StatFs stat = new StatFs(path);
            totalBytes = stat.getBlockCountLong() * stat.getBlockSizeLong();
            availableBytes = stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
        } catch (Exception e) {
            errorMessage = e.getMessage() == null ? e.toString() : e.getMessage();
        }
    }
}
