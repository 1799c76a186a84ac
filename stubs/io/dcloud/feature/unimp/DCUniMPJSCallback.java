// Plain stand-in for the DCloud uni-app mini-program SDK (a host program, not rebuilt) so the app's code can run.
package io.dcloud.feature.unimp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The answer channel back to the mini program that sent an event; keeps what it was given. */
public class DCUniMPJSCallback {
    private final List<Object> results = new ArrayList<>();

    public synchronized void invoke(Object data) {
        results.add(data);
    }

    /** Everything the host answered, in order. */
    public synchronized List<Object> getResults() {
        return Collections.unmodifiableList(new ArrayList<>(results));
    }
}
