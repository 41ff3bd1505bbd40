package com.app.model;

/**
 * The sensors of a DeviceInfo4; its fields are not known here (see {@link OpaqueRecord}).
 */
public class StatsRecord extends OpaqueRecord {

    public boolean deepEquals(StatsRecord other) {
        return isSame(other);
    }
}
