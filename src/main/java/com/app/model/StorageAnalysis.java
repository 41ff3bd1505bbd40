package com.app.model;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Sizes of the files under a storage root, by kind: pictures, audio, video, documents, apps, others.
 */
public class StorageAnalysis {
    private static final Set<String> PICTURES = new HashSet<>(Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic"));
    private static final Set<String> AUDIO = new HashSet<>(Arrays.asList("mp3", "wav", "ogg", "m4a", "aac", "flac", "amr", "mid"));
    private static final Set<String> VIDEO = new HashSet<>(Arrays.asList("mp4", "mkv", "avi", "3gp", "mov", "webm", "flv", "wmv"));
    private static final Set<String> DOCUMENTS = new HashSet<>(Arrays.asList("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt", "rtf", "odt", "csv"));
    private static final Set<String> APPS = new HashSet<>(Arrays.asList("apk"));

    // picture, audio, video, document, app, other
    private final long[] sizes = new long[6];
    private final long total;

    /** Walks the files under dir; total is the size of the storage the chart is drawn against. */
    public StorageAnalysis(File dir, long total) {
        this.total = total;
        add(dir);
    }

    private void add(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                add(child);
            }
        } else if (file.isFile()) {
            String name = file.getName().toLowerCase(Locale.US);
            String ext = name.substring(name.lastIndexOf('.') + 1);
            int kind = PICTURES.contains(ext) ? 0 : AUDIO.contains(ext) ? 1 : VIDEO.contains(ext) ? 2
                    : DOCUMENTS.contains(ext) ? 3 : APPS.contains(ext) ? 4 : 5;
            sizes[kind] += file.length();
        }
    }

    public long[] getChartData() {
        return sizes;
    }

    public long getChartTotal() {
        return total;
    }

    public long getPictureSize() {
        return sizes[0];
    }

    public long getAudioSize() {
        return sizes[1];
    }

    public long getVideoSize() {
        return sizes[2];
    }

    public long getDocumentSize() {
        return sizes[3];
    }

    public long getAppSize() {
        return sizes[4];
    }

    public long getOtherSize() {
        return sizes[5];
    }
}
