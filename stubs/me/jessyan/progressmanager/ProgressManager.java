// Stand-in for ProgressManager (me.jessyan.progressmanager), written from the project's callers. The app adds no
// progress listener, so its interceptor would have nothing to report: with() hands the builder back as it is.
package me.jessyan.progressmanager;

import okhttp3.OkHttpClient;

public final class ProgressManager {

    private static final ProgressManager INSTANCE = new ProgressManager();

    private ProgressManager() {
    }

    public static ProgressManager getInstance() {
        return INSTANCE;
    }

    /** The builder for a client whose reply bodies no listener follows. */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder;
    }
}
