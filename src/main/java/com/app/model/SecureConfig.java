/*
 * Supplies one shared SecureConfig, built lazily on first request and passed to the FieldTag
 * constants of the model classes.
 */
package com.app.model;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

public class SecureConfig extends CipherBase {

    private static volatile SecureConfig instance;


    public SecureConfig() throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        super("YOUR_CIPHER_KEY", "YOUR_CIPHER_PARAMETER");
    }

    /**
     * Double-checked locking on the volatile field. If construction throws, the stack trace is
     * printed, null is returned and the next call tries again.
     */
    public static SecureConfig getInstance() {
        if(instance != null) {
            return instance;
        } else {
            synchronized(SecureConfig.class) {
                if(instance != null) {
                    return instance;
                } else {
                    try {
                        instance = new SecureConfig();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    return instance;
                }
            }
        }
    }
}
