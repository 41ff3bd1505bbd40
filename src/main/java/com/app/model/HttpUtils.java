package com.app.model;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A plain HTTP GET for tracking urls: fails unless the server answers 2xx.
 */
class HttpUtils {
    static void get(String url, String userAgent) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        connection.setRequestProperty("User-Agent", userAgent);
        try {
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " for " + url);
            }
        } finally {
            connection.disconnect();
        }
    }
}
