package com.app.model;

/**
 * The detail of an Attachment; its fields are not known here (see {@link OpaqueRecord}).
 */
public class AttachmentDetail extends OpaqueRecord {

    public boolean isEqualTo(AttachmentDetail other) {
        return isSame(other);
    }
}
