/*
 * Adapts LongClickImageView's repeat callback to a shared Listener. Each repeatAction is forwarded
 * with the fixed sourceId given at construction, so one listener can tell its sources apart.
 */
package hprt.com.evteren.generated.callback;

import com.allavio.base.ui.widget.LongClickImageView;

public final class LongClickRepeatListener implements LongClickImageView.LongClickRepeatListener {
    final Listener mListener;
    final int mSourceId;
    public interface Listener {
        void _internalCallbackRepeatAction(int sourceId);
    }
    public LongClickRepeatListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void repeatAction() {
        mListener._internalCallbackRepeatAction(mSourceId);
    }
}
