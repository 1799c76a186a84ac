// Plain stand-in for the Flutter embedding (an engine host, not rebuilt) so the app's code can run.
package io.flutter.embedding.engine.loader;

/** Where the Dart app bundle lives; there is no bundle here, so the path is the conventional one. */
public class FlutterLoader {
    public String findAppBundlePath() {
        return "flutter_assets";
    }
}
