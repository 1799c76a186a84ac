package com.allavio.log.buiredpoint.semphore;

import java.util.concurrent.Semaphore;

/**
 * The one permit that the writers of the PrintData box and its upload take in turn.
 */
public class PrintDataSemaphoreHolder {

    private final Semaphore semaphore = new Semaphore(1);

    private static class SingletonHolder {
        private static final PrintDataSemaphoreHolder INSTANCE = new PrintDataSemaphoreHolder();
    }

    public static PrintDataSemaphoreHolder getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void acquire() throws InterruptedException {
        semaphore.acquire();
    }

    public void release() {
        semaphore.release();
    }
}
