package com.allavio.edit;

public final class BuildConfig {
}
