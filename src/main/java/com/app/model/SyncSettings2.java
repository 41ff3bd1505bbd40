package com.app.model;

/**
 * The experiment settings of a RemoteConfig3; its fields are not known here (see {@link OpaqueRecord}).
 */
public class SyncSettings2 extends OpaqueRecord {

    public boolean sameSettings(SyncSettings2 other) {
        return isSame(other);
    }
}
