package com.app.model;

/**
 * The UI settings of a RemoteConfig3; its fields are not known here (see {@link OpaqueRecord}).
 */
public class SessionConfig extends OpaqueRecord {

    public boolean equalsConfig(SessionConfig other) {
        return isSame(other);
    }
}
