package local.storage.data.model;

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
        if (dir.exists()) {
            totalBytes = dir.getTotalSpace();
            availableBytes = dir.getUsableSpace();
        } else {
            errorMessage = "No storage at " + path;
        }
    }
}
