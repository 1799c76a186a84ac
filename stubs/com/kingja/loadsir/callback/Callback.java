// Stand-in for LoadSir (com.kingja.loadsir), written from the project's callers.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

/** One state page (loading, error...): its layout, and whether it handles a tap itself. */
public abstract class Callback {
    public interface OnReloadListener {
        void onReload(View v);
    }

    /** The layout shown for this state. */
    protected abstract int onCreateView();

    /** Called on a tap; return true when handled here, false to run the reload listener. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** Builds this state's view. */
    public View createView(Context context) {
        return View.inflate(context, onCreateView(), null);
    }

    public boolean handlesReload(Context context, View view) {
        return onReloadEvent(context, view);
    }
}
