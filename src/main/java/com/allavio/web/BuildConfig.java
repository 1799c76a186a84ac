package com.allavio.web;

public final class BuildConfig {
}
