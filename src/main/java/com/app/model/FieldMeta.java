package com.app.model;

/**
 * The default field-name cipher. No key is known for it, so names stay as written.
 */
public class FieldMeta extends CipherBase {
    private static final FieldMeta DEFAULTS = new FieldMeta();

    public static FieldMeta defaults() {
        return DEFAULTS;
    }
}
