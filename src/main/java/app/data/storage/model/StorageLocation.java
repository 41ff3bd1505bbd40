package app.data.storage.model;

import java.io.File;

/**
 * The folder a storage screen shows.
 */
public class StorageLocation {
    public final File dir;

    public StorageLocation(File dir) {
        this.dir = dir;
    }
}
