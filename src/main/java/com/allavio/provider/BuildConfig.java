package com.allavio.provider;

/**
 * provider组件属性文件类
 *
 */
public final class BuildConfig {
}
