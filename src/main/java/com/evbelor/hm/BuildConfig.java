package com.evbelor.hm;

public final class BuildConfig {
}
