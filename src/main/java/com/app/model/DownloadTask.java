package com.app.model;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

/** Downloads one URL to a file (in a background thread), checking its MD5 when a checksum is set. */
public class DownloadTask {

    public static class Builder {
        private final String url;
        private String path;
        private Object tag;

        Builder(String url) {
            this.url = url;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public Builder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public DownloadTask build() {
            return new DownloadTask(url, path, tag);
        }
    }

    final String url;
    final String path;
    final Object tag;
    private String checksum;
    private final List<DownloadCallback> listeners = new ArrayList<DownloadCallback>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    DownloadTask(String url, String path, Object tag) {
        this.url = url;
        this.path = path;
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public DownloadTask setChecksum(String checksum) {
        this.checksum = checksum;
        return this;
    }

    public DownloadTask addListener(DownloadCallback listener) {
        listeners.add(listener);
        return this;
    }

    public void start() {
        DownloadManager.getInstance().run(this);
    }

    void report(final Throwable error, final boolean started) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (DownloadCallback listener : listeners) {
                    if (started) {
                        listener.onStart(DownloadTask.this);
                    } else if (error != null) {
                        listener.onError(DownloadTask.this, error);
                    } else {
                        listener.onComplete(DownloadTask.this);
                    }
                }
            }
        });
    }

    /** Runs the download; throws when it fails or the file's MD5 is not the checksum. */
    void download() throws IOException {
        File target = new File(path);
        File part = new File(path + ".part");
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (conn.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + conn.getResponseCode());
            }
            InputStream in = conn.getInputStream();
            OutputStream out = new FileOutputStream(part);
            try {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
                in.close();
            }
        } finally {
            conn.disconnect();
        }
        if (checksum != null && !checksum.equalsIgnoreCase(md5(part))) {
            part.delete();
            throw new IOException("checksum mismatch");
        }
        if (!part.renameTo(target)) {
            throw new IOException("cannot write " + path);
        }
    }

    static String md5(File file) throws IOException {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            InputStream in = new FileInputStream(file);
            try {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    digest.update(buffer, 0, n);
                }
            } finally {
                in.close();
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }
}
