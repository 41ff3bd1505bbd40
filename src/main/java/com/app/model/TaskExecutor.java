package com.app.model;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the loaders' fetch tasks off the main thread.
 */
public class TaskExecutor {
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    public static void execute(Runnable task) {
        executor.execute(task);
    }
}
