// Plain stand-in for the Flutter embedding (an engine host, not rebuilt) so the app's code can run.
package io.flutter;

import io.flutter.embedding.engine.loader.FlutterLoader;

/** Hands out the shared FlutterLoader. */
public final class FlutterInjector {
    private static final FlutterInjector INSTANCE = new FlutterInjector();
    private final FlutterLoader loader = new FlutterLoader();

    private FlutterInjector() {
    }

    public static FlutterInjector instance() {
        return INSTANCE;
    }

    public FlutterLoader flutterLoader() {
        return loader;
    }
}
