package com.app.model;

import java.util.ArrayList;

import local.storage.data.model.StorageRoot;

/**
 * The home header's data: the current storage and the folder shortcuts.
 */
public class HomeData {
    private final StorageRoot currentStorage;
    private final ArrayList<StorageRoot> shortcuts;

    public HomeData(StorageRoot currentStorage, ArrayList<StorageRoot> shortcuts) {
        this.currentStorage = currentStorage;
        this.shortcuts = shortcuts;
    }

    public StorageRoot getCurrentStorage() {
        return currentStorage;
    }

    public ArrayList<StorageRoot> getShortcuts() {
        return shortcuts;
    }
}
