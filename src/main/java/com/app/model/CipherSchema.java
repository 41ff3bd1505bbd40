package com.app.model;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

public class CipherSchema extends CipherBase {

    private static volatile CipherSchema instance;

    public CipherSchema() throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        super("233feb22ee4b7a7ccca75122f72f6a41", "4853de7cda9464f3dd8ea9252d9e06f9");
    }

    public static CipherSchema getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (CipherSchema.class) {
            if (instance != null) {
                return instance;
            }
            try {
                instance = new CipherSchema();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return instance;
        }
    }
}
