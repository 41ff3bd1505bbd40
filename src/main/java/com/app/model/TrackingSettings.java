package com.app.model;

/**
 * The tracking settings of a RemoteConfig3; its fields are not known here (see {@link OpaqueRecord}).
 */
public class TrackingSettings extends OpaqueRecord {

    public boolean sameSettings(TrackingSettings other) {
        return isSame(other);
    }
}
