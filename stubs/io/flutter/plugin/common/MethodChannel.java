// Plain stand-in for the Flutter embedding (an engine host, not rebuilt) so the app's code can run.
package io.flutter.plugin.common;

/**
 * A named channel on a messenger. Its handler is kept by the messenger, so a caller playing the
 * Dart side can look it up (BinaryMessenger.getMethodCallHandler) and invoke it.
 */
public class MethodChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setMethodCallHandler(name, handler);
    }

    /** Handles calls that arrive from the Dart side. */
    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    /** The one reply to a method call. */
    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }
}
