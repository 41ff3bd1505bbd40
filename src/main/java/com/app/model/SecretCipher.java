/*
 * Singleton subclass of CipherBase built from two fixed string arguments. getInstance creates it
 * lazily, and every FieldTag in RemoteConfig3 is given the returned instance.
 */
package com.app.model;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

public class SecretCipher extends CipherBase {
   private static volatile SecretCipher instance = null;

   public SecretCipher() throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
      super("d4a729bd25758bbc24679e7ed3414341", "78395a043b73b4ee111d4b5c97be541d");
   }

   /**
    * Double-checked locking, where the volatile field lets the unsynchronized first read see a
    * fully built instance. If the constructor throws, the stack trace is printed, instance stays
    * null and null is returned, so the next call tries again.
    */
   public static SecretCipher getInstance() {
      if (instance != null) {
         return instance;
      } else {
         synchronized(SecretCipher.class) {
            if (instance != null) {
               return instance;
            } else {
               try {
                  instance = new SecretCipher();
               } catch (Exception e) {
                  e.printStackTrace();
               }

               return instance;
            }
         }
      }
   }
}
