package com.app.model;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/** Sends a signed GET request to the ad server: the device token goes with the query; returns the body. */
public final class RequestSigner {
    private RequestSigner() {
    }

    public static String sign(String url, String deviceToken) throws IOException {
        String signed = url + (url.indexOf('?') < 0 ? '?' : '&') + "token=" + URLEncoder.encode(deviceToken != null ? deviceToken : "", "UTF-8");
        HttpURLConnection conn = (HttpURLConnection) new URL(signed).openConnection();
        try {
            if (conn.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + conn.getResponseCode());
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            in.close();
            return out.toString("UTF-8");
        } finally {
            conn.disconnect();
        }
    }
}
