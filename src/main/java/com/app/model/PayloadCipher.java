package com.app.model;

import android.util.Base64;

import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts a config response: Base64 of a 16-byte IV followed by AES/CBC/PKCS5 ciphertext,
 * keyed by the first 16 bytes of SHA-256 of the cipher key.
 */
class PayloadCipher {
    static byte[] decrypt(byte[] data, String key) throws Exception {
        byte[] raw = Base64.decode(data, Base64.DEFAULT);
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes("utf-8"));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOf(hash, 16), "AES"),
                new IvParameterSpec(Arrays.copyOf(raw, 16)));
        return cipher.doFinal(raw, 16, raw.length - 16);
    }
}
