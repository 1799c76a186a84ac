/*
 * Declares the three views of the template list item (a preview image plus name and size texts)
 * and the static ways to get a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.recommend_template_item, and bind wraps a view
 * that is already inflated. The overloads without a component fill in DataBindingUtil's default
 * component. Subclasses supply the views through the protected constructor.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hprt.com.evteren.R;

/**
 * Holds the views of recommend_template_item; the Impl binds them.
 */
public abstract class RecommendTemplateItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivPreview;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvSize;

    /**
     * Stores the views handed in by a subclass after mapping. The local field count goes to
     * ViewDataBinding unchanged.
     */
    protected RecommendTemplateItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivPreview, android.widget.TextView tvName, android.widget.TextView tvSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPreview = ivPreview;
        this.tvName = tvName;
        this.tvSize = tvSize;
    }
    @NonNull
    public static RecommendTemplateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters and, when attachToRoot is true, receives the new view as
        // a child. root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecommendTemplateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RecommendTemplateItemBinding>inflateInternal(inflater, R.layout.recommend_template_item, root, attachToRoot, component);
    }
    @NonNull
    public static RecommendTemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecommendTemplateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view gets no layout parameters from a container and is
        // not attached.
        return ViewDataBinding.<RecommendTemplateItemBinding>inflateInternal(inflater, R.layout.recommend_template_item, null, false, component);
    }
    public static RecommendTemplateItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecommendTemplateItemBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root of recommend_template_item, and the result is cast to
        // this class.
        return (RecommendTemplateItemBinding)bind(component, view, R.layout.recommend_template_item);
    }
}
