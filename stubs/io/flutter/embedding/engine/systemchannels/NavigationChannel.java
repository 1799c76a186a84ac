// Plain stand-in for the Flutter embedding (an engine host, not rebuilt) so the app's code can run.
package io.flutter.embedding.engine.systemchannels;

/** Keeps the route the Dart side would start on. */
public class NavigationChannel {
    private String initialRoute = "/";

    public void setInitialRoute(String route) {
        initialRoute = route;
    }

    public String getInitialRoute() {
        return initialRoute;
    }
}
