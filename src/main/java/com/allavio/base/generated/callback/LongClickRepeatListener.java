/*
 * Adapts LongClickImageView's repeat callback to a shared Listener and passes the source id fixed
 * at construction, so one listener can tell which view is repeating.
 */
package com.allavio.base.generated.callback;

import com.allavio.base.ui.widget.LongClickImageView;

public final class LongClickRepeatListener implements LongClickImageView.LongClickRepeatListener {
    final Listener mListener;
    final int mSourceId;
    public LongClickRepeatListener(Listener listener, int source) {
        this.mListener = listener;
        this.mSourceId = source;
    }
    @Override
    public void repeatAction() {
        mListener._internalCallbackRepeatAction(mSourceId);
    }

    public interface Listener {
        void _internalCallbackRepeatAction(int sourceId);
    }
}
