package com.app.model;

/**
 * The referrer data ("rfr") of a DeviceEventPayload; its fields are not known here (see {@link OpaqueRecord}).
 */
public class ConversionReport extends OpaqueRecord {

    public boolean isEqualTo(ConversionReport other) {
        return isSame(other);
    }
}
