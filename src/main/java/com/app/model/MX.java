package com.app.model;

/**
 * The cipher of the AdStrings constants. No key is known for it, so they stay as written.
 */
public class MX extends CipherBase {
    private static final MX INSTANCE = new MX();

    public static MX getInstance() {
        return INSTANCE;
    }
}
