/*
 * Builds one shared cipher configuration on first use, and the model classes pass it to their
 * FieldTag constants. The constructor passes the fixed key and initialization vector strings to
 * CipherBase.
 */
package com.app.model;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

/**
 * A singleton cipher coder class with a configured key and initialization vector.
 */
public class
        CipherConfig        extends CipherBase {

    public CipherConfig()
            throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, NoSuchPaddingException {
        super( CipherConfig.key, CipherConfig.initializationVector );
    }

    public static CipherConfig getInstance() {
        // A fast path without the lock. The second check inside the synchronized block stops two
        // threads that both saw null from each building an instance.
        if ( instance != null ) {
            return instance;
        }
        synchronized( CipherConfig.class ) {
            if ( instance != null ) {
                return instance;
            }
            try {
                instance = new CipherConfig();
            } catch ( Exception e ) {
                e.printStackTrace();
            }
            return instance;
        }
    }

    private static CipherConfig instance = null;


    private static final String key = "YOUR_CIPHER_KEY";

    private static final String initializationVector = "YOUR_CIPHER_IV";
}
