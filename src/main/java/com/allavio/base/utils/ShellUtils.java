/*
 * Static-only holder with a throwing private constructor and a nested CommandResult class.
 */
package com.allavio.base.utils;

/**
 * <pre>
 *     desc  : Shell相关工具类
 * </pre>
 */
public class ShellUtils {

    private ShellUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static class CommandResult {
    }
}
