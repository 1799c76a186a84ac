/*
 * Declares the view handles of the alert dialog layout base_dialog_k_alert_view and the static
 * entry points that create them. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * The overloads without a component fill in DataBindingUtil's default component and delegate to
 * the deprecated ones that take it explicitly. The concrete subclass finds the views in the layout
 * and passes them to the protected constructor, after which callers read them from the public
 * final fields.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hprt.com.evteren.R;

/**
 * Holds eleven view references fixed at construction, and declares no data variables or setters of
 * its own.
 */
public abstract class BaseDialogKAlertViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView baseIbClose;
    @NonNull
    public final ImageView baseIvKAlertViewIcon;
    @NonNull
    public final ImageView baseIvKAlertViewIconShopCircle;
    @NonNull
    public final ConstraintLayout baseLlOperationArea;
    @NonNull
    public final TextView baseTvDialogDate;
    @NonNull
    public final TextView baseTvDialogSize;
    @NonNull
    public final TextView baseTvDialogTitle;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView ivPlatform;
    @NonNull
    public final LinearLayout linearLayout26;
    @NonNull
    public final RecyclerView rvBottomArea;

    /**
     * The views arrive already cast by the subclass; _localFieldCount is handed to ViewDataBinding
     * unchanged and sets how many observable fields it tracks.
     */
    protected BaseDialogKAlertViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView baseIbClose, ImageView baseIvKAlertViewIcon, ImageView baseIvKAlertViewIconShopCircle
            , ConstraintLayout baseLlOperationArea, TextView baseTvDialogDate, TextView baseTvDialogSize
            , TextView baseTvDialogTitle, FrameLayout frameLayout, ImageView ivPlatform
            , LinearLayout linearLayout26, RecyclerView rvBottomArea) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseIbClose = baseIbClose;
        this.baseIvKAlertViewIcon = baseIvKAlertViewIcon;
        this.baseIvKAlertViewIconShopCircle = baseIvKAlertViewIconShopCircle;
        this.baseLlOperationArea = baseLlOperationArea;
        this.baseTvDialogDate = baseTvDialogDate;
        this.baseTvDialogSize = baseTvDialogSize;
        this.baseTvDialogTitle = baseTvDialogTitle;
        this.frameLayout = frameLayout;
        this.ivPlatform = ivPlatform;
        this.linearLayout26 = linearLayout26;
        this.rvBottomArea = rvBottomArea;
    }



    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static BaseDialogKAlertViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseDialogKAlertViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<BaseDialogKAlertViewBinding>inflateInternal(inflater, R.layout.base_dialog_k_alert_view, root, attachToRoot, component);
    }

    @NonNull
    public static BaseDialogKAlertViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseDialogKAlertViewBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and no attachment, so the root view gets no layout parameters
        // from a container.
        return ViewDataBinding.<BaseDialogKAlertViewBinding>inflateInternal(inflater, R.layout.base_dialog_k_alert_view, null, false, component);
    }

    public static BaseDialogKAlertViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BaseDialogKAlertViewBinding bind(@NonNull View view, Object component) {
        // Passes the layout id to ViewDataBinding.bind so the implementation for this layout is
        // built around the given view, then casts the result to this type.
        return (BaseDialogKAlertViewBinding)bind(component, view, R.layout.base_dialog_k_alert_view);
    }
}
