package com.app.model;

import java.nio.ByteBuffer;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5 with a key and an iv given as hex strings. Decrypts hex ciphertext
 * (field names, constants) to text; a text that doesn't decrypt gives null.
 */
public class CipherBase {
    private final SecretKeySpec key;
    private final IvParameterSpec iv;

    /** A cipher without a key: nothing decrypts. */
    protected CipherBase() {
        key = null;
        iv = null;
    }

    public CipherBase(String keyHex, String ivHex) throws InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        byte[] k = fromHex(keyHex);
        byte[] v = fromHex(ivHex);
        if (k == null || (k.length != 16 && k.length != 24 && k.length != 32)) {
            throw new InvalidKeyException("AES key must be 16, 24 or 32 bytes in hex: " + keyHex);
        }
        if (v == null || v.length != 16) {
            throw new InvalidAlgorithmParameterException("AES iv must be 16 bytes in hex: " + ivHex);
        }
        key = new SecretKeySpec(k, "AES");
        iv = new IvParameterSpec(v);
        Cipher.getInstance("AES/CBC/PKCS5Padding").init(Cipher.DECRYPT_MODE, key, iv);
    }

    /** The text of the hex ciphertext, or null when it doesn't decrypt to text. */
    public String decrypt(String hex) {
        byte[] data = fromHex(hex);
        if (key == null || data == null || data.length == 0 || data.length % 16 != 0) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key, iv);
            String text = StandardCharsets.UTF_8.newDecoder()
                    .onMalformedInput(CodingErrorAction.REPORT)
                    .decode(ByteBuffer.wrap(cipher.doFinal(data))).toString();
            for (int i = 0; i < text.length(); i++) {
                if (Character.isISOControl(text.charAt(i))) {
                    return null;
                }
            }
            return text;
        } catch (Exception e) {
            return null;
        }
    }

    static byte[] fromHex(String hex) {
        if (hex == null || hex.length() % 2 != 0) {
            return null;
        }
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(hex.charAt(2 * i), 16);
            int lo = Character.digit(hex.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) {
                return null;
            }
            out[i] = (byte) (hi << 4 | lo);
        }
        return out;
    }
}
