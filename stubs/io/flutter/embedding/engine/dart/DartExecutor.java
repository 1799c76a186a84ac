// Plain stand-in for the Flutter embedding (an engine host, not rebuilt) so the app's code can run.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs no Dart: it records the entry point and arguments it is asked to run, and, as the
 * engine's messenger, keeps the method-call handler of each channel so a caller can play the
 * Dart side and invoke the app's handlers (getMethodCallHandler).
 */
public class DartExecutor implements BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    private DartEntrypoint entrypoint;
    private List<String> arguments = Collections.emptyList();

    public void executeDartEntrypoint(DartEntrypoint entrypoint, List<String> arguments) {
        this.entrypoint = entrypoint;
        this.arguments = arguments == null ? Collections.<String>emptyList() : new ArrayList<>(arguments);
    }

    public DartEntrypoint getEntrypoint() {
        return entrypoint;
    }

    public List<String> getArguments() {
        return arguments;
    }

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public synchronized void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) handlers.remove(channel);
        else handlers.put(channel, handler);
    }

    @Override
    public synchronized MethodChannel.MethodCallHandler getMethodCallHandler(String channel) {
        return handlers.get(channel);
    }

    /** Which Dart function of which library to run. */
    public static class DartEntrypoint {
        public final String pathToBundle;
        public final String dartEntrypointLibrary;
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String pathToBundle, String dartEntrypointLibrary, String dartEntrypointFunctionName) {
            this.pathToBundle = pathToBundle;
            this.dartEntrypointLibrary = dartEntrypointLibrary;
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }
    }
}
