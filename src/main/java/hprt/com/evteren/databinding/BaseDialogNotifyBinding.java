/*
 * Data binding class for the notify dialog layout base_dialog_notify, exposing three TextViews:
 * the title, baseTvIKnow and the content label. Instances come from the inflate overloads, which
 * inflate the layout, or from bind, which wraps an existing view. Both paths end in
 * ViewDataBinding, which builds the concrete subclass and passes the views it found to the
 * protected constructor. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hprt.com.evteren.R;

public abstract class BaseDialogNotifyBinding extends ViewDataBinding {
    @NonNull
    public final TextView baseTvDialogTitle;
    @NonNull
    public final TextView baseTvIKnow;
    @NonNull
    public final TextView baseTvNotifyContent;

    /**
     * The fields are final, so a binding keeps referring to the same three views for its whole
     * life.
     */
    protected BaseDialogNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView baseTvDialogTitle, TextView baseTvIKnow, TextView baseTvNotifyContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseTvDialogTitle = baseTvDialogTitle;
        this.baseTvIKnow = baseTvIKnow;
        this.baseTvNotifyContent = baseTvNotifyContent;
    }



    /**
     * attachToRoot true adds the new layout to root; false uses root only for layout parameters.
     */
    @NonNull
    public static BaseDialogNotifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseDialogNotifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<BaseDialogNotifyBinding>inflateInternal(inflater, R.layout.base_dialog_notify, root, attachToRoot, component);
    }

    @NonNull
    public static BaseDialogNotifyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseDialogNotifyBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the root gets no layout parameters from a container.
        return ViewDataBinding.<BaseDialogNotifyBinding>inflateInternal(inflater, R.layout.base_dialog_notify, null, false, component);
    }

    public static BaseDialogNotifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BaseDialogNotifyBinding bind(@NonNull View view, Object component) {
        // The layout id lets ViewDataBinding build the implementation for this layout around the
        // given view.
        return (BaseDialogNotifyBinding)bind(component, view, R.layout.base_dialog_notify);
    }
}
