/*
 * Provides one shared cipher, built from fixed arguments passed to CipherBase and created lazily
 * with double-checked locking. ConfigResponse and VideoItem hand it to each FieldDescriptor they
 * declare.
 */
package com.app.model;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

/**
 * 配置加密算法单例
 */
public class ConfigCipher extends CipherBase {

    /**
     * volatile lets the unsynchronized first check see a fully built instance.
     */
    private static volatile ConfigCipher instance;

    public ConfigCipher() throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        super("CIPHER_KEY_PLACEHOLDER", "CIPHER_PARAM_PLACEHOLDER");
    }

    public static ConfigCipher getInstance() {
        if (null != instance) {
            return instance;
        }
        synchronized (ConfigCipher.class) {
            if (null != instance) {
                return instance;
            }
            try {
                instance = new ConfigCipher();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return instance;
        }
    }
}
