package com.allavio.scan;

/**
 * scan组件属性文件类
 *
 */
public final class BuildConfig {
}
