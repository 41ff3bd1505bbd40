/*
 * Singleton cipher built from fixed key material passed to CipherBase. The FieldTag constants
 * receive it as a shared instance.
 */
package com.app.model;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

public class KeyedCipher extends CipherBase {
	private static volatile KeyedCipher instance;

	public KeyedCipher() throws InvalidAlgorithmParameterException,
			InvalidKeyException, NoSuchAlgorithmException,
			NoSuchPaddingException {
		super(
				"233feb22ee4b7a7ab0075122f72f6a41",
				"54e944a006655bf2fa3799c376cc0e92");
	}

	/**
	 * Double-checked locking on a volatile field creates one instance. If the constructor throws,
	 * the error is printed and null is returned, and the next call tries again.
	 */
	public static KeyedCipher getInstance() {
		if (instance != null) {
			return instance;
		}
		synchronized (KeyedCipher.class) {
			if (instance != null) {
				return instance;
			}
			try {
				instance = new KeyedCipher();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return instance;
	}
}
