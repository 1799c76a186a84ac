package com.allavio.template;

public final class BuildConfig {
}
