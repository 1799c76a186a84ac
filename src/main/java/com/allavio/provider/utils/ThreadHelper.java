package com.allavio.provider.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One shared pool for the app's background work (file scans, image decoding, saving).
 */
public class ThreadHelper {

    private static final ExecutorService THREAD_POOL =
            Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()));

    public static ExecutorService getThreadPool() {
        return THREAD_POOL;
    }
}
