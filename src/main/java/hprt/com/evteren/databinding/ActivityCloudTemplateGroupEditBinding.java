/*
 * Offers typed references to the four views of activity_cloud_template_group_edit: two buttons, a
 * list and a text view. It also offers the ways to obtain such a binding. inflate builds the
 * layout anew, optionally under a parent, and bind adopts a tree inflated earlier. The
 * component-free overloads look up DataBindingUtil's default component and forward to the
 * deprecated overloads, which pass the layout id on to ViewDataBinding.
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
 * Holds the views of activity_cloud_template_group_edit; the Impl binds them.
 */
public abstract class ActivityCloudTemplateGroupEditBinding extends ViewDataBinding {
    /**
     * The view with id btnCreateGroup. All four view fields are set only in the constructor.
     */
    @NonNull
    public final android.widget.Button btnCreateGroup;
    @NonNull
    public final android.widget.Button btnShareManager;
    /**
     * The view with id rvCloudTemplateGroupEdit.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCloudTemplateGroupEdit;
    @NonNull
    public final android.widget.TextView tvComplete;

    /**
     * The view parameters come in the same order as the fields. The Impl supplies them from its
     * bindings array and passes 0 for _localFieldCount.
     */
    protected ActivityCloudTemplateGroupEditBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnCreateGroup, android.widget.Button btnShareManager, androidx.recyclerview.widget.RecyclerView rvCloudTemplateGroupEdit, android.widget.TextView tvComplete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCreateGroup = btnCreateGroup;
        this.btnShareManager = btnShareManager;
        this.rvCloudTemplateGroupEdit = rvCloudTemplateGroupEdit;
        this.tvComplete = tvComplete;
    }
    @NonNull
    public static ActivityCloudTemplateGroupEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is false, root, which may be null, only lends layout parameters, and the
        // tree is returned unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCloudTemplateGroupEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCloudTemplateGroupEditBinding>inflateInternal(inflater, R.layout.activity_cloud_template_group_edit, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCloudTemplateGroupEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCloudTemplateGroupEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and false, so the result has no parent and no parent-derived
        // layout parameters.
        return ViewDataBinding.<ActivityCloudTemplateGroupEditBinding>inflateInternal(inflater, R.layout.activity_cloud_template_group_edit, null, false, component);
    }
    public static ActivityCloudTemplateGroupEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCloudTemplateGroupEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is looked up by this layout's id, so view should come from
        // activity_cloud_template_group_edit.
        return (ActivityCloudTemplateGroupEditBinding)bind(component, view, R.layout.activity_cloud_template_group_edit);
    }
}
