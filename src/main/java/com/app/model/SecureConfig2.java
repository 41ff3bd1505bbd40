/*
 * Supplies one shared CipherBase set up with two fixed hex strings. The FieldTag constants in Keys
 * and in the model classes all take this instance.
 */
package com.app.model;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

public class SecureConfig2 extends CipherBase {
    private static volatile SecureConfig2 instance;

    public SecureConfig2() throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        super("233feb26ee4b7a7ab0dc5122f72f6a41", "a29760551eef28cb0d87cf3d901f9bcc");
    }

    /**
     * Double-checked creation on the volatile field. If the constructor throws, the stack trace is
     * printed and null is returned, and because instance stays null, the next call tries again.
     */
    public static SecureConfig2 getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (SecureConfig2.class) {
            if (instance != null) {
                return instance;
            }
            try {
                instance = new SecureConfig2();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return instance;
        }
    }
}
