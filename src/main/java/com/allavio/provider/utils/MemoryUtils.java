package com.allavio.provider.utils;

/**
 * Memory the app may still use, to check that a large image fits before decoding it.
 */
public class MemoryUtils {

    /**
     * Bytes the heap can still grow by: the maximum heap less what is in use.
     */
    public static long getFreeMemory() {
        Runtime runtime = Runtime.getRuntime();
        return runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory());
    }
}
