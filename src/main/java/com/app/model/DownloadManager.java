package com.app.model;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads files in the background. Status of a (url, path): 0 unknown, 1 pending/running,
 * -1 failed, -3 completed (the file is there).
 */
public class DownloadManager {
    public static final byte STATUS_UNKNOWN = 0;
    public static final byte STATUS_RUNNING = 1;
    public static final byte STATUS_ERROR = -1;
    public static final byte STATUS_COMPLETED = -3;

    private static final DownloadManager INSTANCE = new DownloadManager();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Map<String, Byte> states = new HashMap<String, Byte>();

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    private static String key(String url, String path) {
        return url + "\n" + path;
    }

    public synchronized byte getStatus(String url, String path) {
        Byte state = states.get(key(url, path));
        if (state == null) {
            return new File(path).exists() ? STATUS_COMPLETED : STATUS_UNKNOWN;
        }
        return state;
    }

    public DownloadTask.Builder createTask(String url) {
        return new DownloadTask.Builder(url);
    }

    /** Starts the download unless it runs or is done; returns its status. */
    public int download(String url, String path) {
        byte state = getStatus(url, path);
        if (state != STATUS_RUNNING && state != STATUS_COMPLETED) {
            createTask(url).setPath(path).build().start();
            state = getStatus(url, path);
        }
        return state;
    }

    synchronized void setStatus(DownloadTask task, byte state) {
        states.put(key(task.url, task.path), state);
    }

    void run(final DownloadTask task) {
        setStatus(task, STATUS_RUNNING);
        task.report(null, true);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    task.download();
                    setStatus(task, STATUS_COMPLETED);
                    task.report(null, false);
                } catch (Exception e) {
                    setStatus(task, STATUS_ERROR);
                    task.report(e, false);
                }
            }
        });
    }
}
