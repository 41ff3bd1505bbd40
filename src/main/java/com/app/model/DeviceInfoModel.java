package com.app.model;

/**
 * The "aj" part of a SessionInfo; its fields are not known here (see {@link OpaqueRecord}).
 */
public class DeviceInfoModel extends OpaqueRecord {

    public boolean deepEquals(DeviceInfoModel other) {
        return isSame(other);
    }
}
