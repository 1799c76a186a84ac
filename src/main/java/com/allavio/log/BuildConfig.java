package com.allavio.log;

/**
 * 编译配置
 */

public final class BuildConfig
    {
    }
