package com.app.model;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * An HTTP channel for {@link Transport}: the written request is sent to the url on flush
 * (POST when post is set, with the given headers) and the response body is read back.
 */
public class TransportConfig implements ByteOutput {
    private final String url;
    private final boolean post;
    private final Map<String, String> headers;
    private final ByteArrayOutputStream request = new ByteArrayOutputStream();
    private HttpURLConnection connection;
    private InputStream response;

    public TransportConfig(String url, boolean post, Map<String, String> headers) {
        this.url = url;
        this.post = post;
        this.headers = headers;
    }

    @Override
    public void write(byte[] bytes) {
        request.write(bytes, 0, bytes.length);
    }

    @Override
    public void flush() throws IOException {
        connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestProperty("Content-Type", "application/json");
            if (headers != null) {
                for (Map.Entry<String, String> h : headers.entrySet()) {
                    connection.setRequestProperty(h.getKey(), h.getValue());
                }
            }
            if (post) {
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                try (OutputStream out = connection.getOutputStream()) {
                    request.writeTo(out);
                }
            }
            request.reset();
            response = connection.getInputStream();
        } catch (IOException | RuntimeException e) {
            connection.disconnect();
            throw e;
        }
    }

    @Override
    public int read(byte[] buf, int off, int len) throws IOException {
        int n = response.read(buf, off, len);
        if (n < 0) {
            response.close();
            connection.disconnect();
        }
        return n;
    }
}
