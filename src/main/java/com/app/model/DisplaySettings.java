package com.app.model;

/**
 * The display settings of a RemoteConfig3; its fields are not known here (see {@link OpaqueRecord}).
 */
public class DisplaySettings extends OpaqueRecord {

    public boolean sameSettings(DisplaySettings other) {
        return isSame(other);
    }
}
