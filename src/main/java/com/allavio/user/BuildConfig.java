package com.allavio.user;

public final class BuildConfig {
}
