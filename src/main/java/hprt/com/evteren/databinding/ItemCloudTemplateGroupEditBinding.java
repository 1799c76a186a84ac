/*
 * Holds the views of the item_cloud_template_group_edit layout: the root row, delete and drag
 * images and a scrolling name text. It also holds one bindable TemplateGroupModel in mM that a
 * concrete subclass applies to those views. Static inflate methods create the view tree and its
 * binding, and bind attaches a binding to a view already inflated from that layout. Overloads
 * without a component pass DataBindingUtil's default component to the deprecated forms.
 */
package hprt.com.evteren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.allavio.template.ui.activity.cloudgroup.TemplateGroupModel;

import hprt.com.evteren.R;

public abstract class ItemCloudTemplateGroupEditBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout item;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ImageView ivDrag;
    @NonNull
    public final evteren.ui.widget.ScrollingTextView tvName;
    @Bindable
    protected TemplateGroupModel mM;

    /**
     * The constructor only stores the four views. _localFieldCount is forwarded so the base class
     * can size its observer slots.
     */
    protected ItemCloudTemplateGroupEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout item
        , ImageView ivDelete
        , ImageView ivDrag
        , evteren.ui.widget.ScrollingTextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
        this.ivDelete = ivDelete;
        this.ivDrag = ivDrag;
        this.tvName = tvName;
    }
    /**
     * Abstract: the concrete binding decides how the model reaches the views. Null is permitted by
     * the annotation.
     */
    public abstract void setM(@Nullable TemplateGroupModel M);
    @Nullable
    public TemplateGroupModel getM() {
        // Returns the stored model, which is null until a setter assigns it.
        return mM;
    }

    @NonNull
    public static ItemCloudTemplateGroupEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCloudTemplateGroupEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a non-null root still supplies layout params but the view is
        // not added to it.
        return (ItemCloudTemplateGroupEditBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_cloud_template_group_edit, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCloudTemplateGroupEditBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCloudTemplateGroupEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is returned unattached and without parent layout params.
        return (ItemCloudTemplateGroupEditBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_cloud_template_group_edit, null, false, component);
    }

    public static ItemCloudTemplateGroupEditBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCloudTemplateGroupEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind reuses or creates the binding for an existing view. The cast assumes the
        // view came from item_cloud_template_group_edit.
        return (ItemCloudTemplateGroupEditBinding)bind(component, view, R.layout.item_cloud_template_group_edit);
    }
}
