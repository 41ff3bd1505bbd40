package navigation;

import app.data.storage.model.StorageLocation;

/**
 * An entry of the storage screen's navigation history.
 */
public class NavigationEntry {
    public final StorageLocation location;

    public NavigationEntry(StorageLocation location) {
        this.location = location;
    }
}
