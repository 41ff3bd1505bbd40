package com.app.model;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the panel's slow work (image loading) off the main thread.
 */
public class BackgroundExecutor {

	private static final ExecutorService executor = Executors.newSingleThreadExecutor();

	public static void execute(Runnable task) {
		executor.execute(task);
	}
}
