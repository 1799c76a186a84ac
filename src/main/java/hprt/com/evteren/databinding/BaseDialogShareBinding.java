/*
 * Data binding class for the share dialog layout base_dialog_share. It exposes a LinearLayout, two
 * TextViews and three AppCompatImageViews: shareToQq, shareToWechat and the cancel control.
 * Callers get an instance from inflate, which inflates the layout, or from bind, which wraps a
 * view already inflated from it. The short overloads pass DataBindingUtil's default component on
 * to the deprecated ones, which call into ViewDataBinding. The concrete subclass then hands the
 * located views to the protected constructor.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hprt.com.evteren.R;

public abstract class BaseDialogShareBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearLayout3;
    @NonNull
    public final AppCompatImageView shareToQq;
    @NonNull
    public final AppCompatImageView shareToWechat;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final AppCompatImageView tvTemplateDialogShareCancel;
    @NonNull
    public final TextView tvTemplateDialogShareTitle;

    /**
     * Stores each view as received; all six fields are final and never reassigned.
     */
    protected BaseDialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout linearLayout3, AppCompatImageView shareToQq, AppCompatImageView shareToWechat
            , TextView textView4, AppCompatImageView tvTemplateDialogShareCancel
            , TextView tvTemplateDialogShareTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout3 = linearLayout3;
        this.shareToQq = shareToQq;
        this.shareToWechat = shareToWechat;
        this.textView4 = textView4;
        this.tvTemplateDialogShareCancel = tvTemplateDialogShareCancel;
        this.tvTemplateDialogShareTitle = tvTemplateDialogShareTitle;
    }



    /**
     * attachToRoot true adds the new layout to root; false uses root only for layout parameters.
     */
    @NonNull
    public static BaseDialogShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseDialogShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<BaseDialogShareBinding>inflateInternal(inflater, R.layout.base_dialog_share, root, attachToRoot, component);
    }

    @NonNull
    public static BaseDialogShareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseDialogShareBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is passed, so the inflated root has no layout parameters from a container
        // until the caller adds it somewhere.
        return ViewDataBinding.<BaseDialogShareBinding>inflateInternal(inflater, R.layout.base_dialog_share, null, false, component);
    }

    public static BaseDialogShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BaseDialogShareBinding bind(@NonNull View view, Object component) {
        // Passes the layout id so ViewDataBinding can build the implementation for this layout
        // around the view; the result is cast to this type.
        return (BaseDialogShareBinding)bind(component, view, R.layout.base_dialog_share);
    }
}
