/*
 * Declares the binding for the template_item_history row. It exposes thirteen views as public
 * final fields and one bindable TemplateInfoNew variable, m, whose setter subclasses implement.
 * Some of these views are written by a binding pass and others are only held for callers to use
 * directly; the subclass decides which is which. The static inflate overloads build the tree from
 * R.layout.template_item_history and the bind overloads wrap an existing view. The versions
 * without a component delegate to the deprecated ones with DataBindingUtil.getDefaultComponent(),
 * so every path ends in ViewDataBinding.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbelor.lib.mvvm.widget.DrawableTextView;
import com.allavio.provider.data.bean.TemplateInfoNew;

import hprt.com.evteren.R;

public abstract class TemplateItemHistoryBinding extends ViewDataBinding {
    protected TemplateItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ConstraintLayout constraintLayout5,
                                         ConstraintLayout item,
                                         ImageView ivDataType,
                                         TextView templateHaveSelect,
                                         ImageView templateIvHistoryImg,
                                         ImageView templateIvHistoryType,
                                         DrawableTextView templateTvLabelName,
                                         TextView templateTvLabelSize,
                                         DrawableTextView tvMore,
                                         DrawableTextView tvPrint,
                                         TextView tvPrintCount,
                                         TextView tvUpdateTime, View view8) {
        // Each field is set once here from views the subclass has already cast. Argument order
        // must match the parameter order: several parameters share a type, so a swap would still
        // compile but would bind the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout5 = constraintLayout5;
        this.item = item;
        this.ivDataType = ivDataType;
        this.templateHaveSelect = templateHaveSelect;
        this.templateIvHistoryImg = templateIvHistoryImg;
        this.templateIvHistoryType = templateIvHistoryType;
        this.templateTvLabelName = templateTvLabelName;
        this.templateTvLabelSize = templateTvLabelSize;
        this.tvMore = tvMore;
        this.tvPrint = tvPrint;
        this.tvPrintCount = tvPrintCount;
        this.tvUpdateTime = tvUpdateTime;
        this.view8 = view8;
    }

    public final ConstraintLayout constraintLayout5;
    /**
     * item is the view the subclass takes from slot 0, the row's root, which is separate from the
     * nested constraintLayout5.
     */
    public final ConstraintLayout item;
    public final ImageView ivDataType;
    public final TextView templateHaveSelect;
    public final ImageView templateIvHistoryImg;
    public final ImageView templateIvHistoryType;
    public final DrawableTextView templateTvLabelName;
    public final TextView templateTvLabelSize;
    public final DrawableTextView tvMore;
    public final DrawableTextView tvPrint;
    public final TextView tvPrintCount;
    public final TextView tvUpdateTime;
    public final View view8;
    @Bindable
    protected TemplateInfoNew mM;

    public TemplateInfoNew getM() {
        return mM;
    }

    public abstract void setM(@androidx.annotation.Nullable
    TemplateInfoNew M);

    @Deprecated
    @androidx.annotation.NonNull
    public static TemplateItemHistoryBinding inflate(@androidx.annotation.NonNull
    LayoutInflater inflater, @androidx.annotation.Nullable
    ViewGroup root,
                                                     boolean attachToRoot, @androidx.annotation.Nullable
                                                     Object component) {
        return (TemplateItemHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.template_item_history,
                root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TemplateItemHistoryBinding inflate(@androidx.annotation.NonNull
    LayoutInflater inflater, @androidx.annotation.Nullable
                                                     Object component) {
        // Inflates detached from any parent, so the caller must attach the returned root.
        return (TemplateItemHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.template_item_history,
                null, false, component);
    }

    @Deprecated
    public static TemplateItemHistoryBinding bind(@androidx.annotation.NonNull
    View view, @androidx.annotation.Nullable
                                                  Object component) {
        // The static ViewDataBinding.bind is given the layout id, and the cast expects a view
        // inflated from template_item_history.
        return (TemplateItemHistoryBinding) bind(component, view, R.layout.template_item_history);
    }

    @androidx.annotation.NonNull
    public static TemplateItemHistoryBinding inflate(@androidx.annotation.NonNull
    LayoutInflater inflater, @androidx.annotation.Nullable
    ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static TemplateItemHistoryBinding inflate(@androidx.annotation.NonNull
    LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TemplateItemHistoryBinding bind(@androidx.annotation.NonNull
    View view) {
        // Like the two inflate overloads above, this only supplies
        // DataBindingUtil.getDefaultComponent() to the deprecated variant that takes a component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
