package com.app.model;

import android.telephony.PhoneNumberUtils;
import android.util.Base64;

/**
 * Phone numbers that arrive Base64-encoded (not dialable as they are) are decoded back.
 */
public class NumberCodec {
    private static final NumberCodec instance = new NumberCodec();

    public static NumberCodec getInstance() {
        return instance;
    }

    public boolean isEncoded(String number) {
        return number != null && !number.isEmpty() && !PhoneNumberUtils.isGlobalPhoneNumber(number)
                && PhoneNumberUtils.isGlobalPhoneNumber(decode(number));
    }

    public String decode(String number) {
        try {
            return new String(Base64.decode(number, Base64.DEFAULT), "UTF-8");
        } catch (Exception e) {
            return number;
        }
    }
}
