package com.app.model;

/**
 * The network settings of a RemoteConfig3; its fields are not known here (see {@link OpaqueRecord}).
 */
public class PollConfig extends OpaqueRecord {

    public boolean equalsConfig(PollConfig other) {
        return isSame(other);
    }
}
