/*
 * Declares the binding type for the template_item_group_1 row: the root LinearLayout as item and a
 * bindable Group1Model held in mM, with setM left to the subclass. Every static inflate and bind
 * overload supplies DataBindingUtil's default component when none is given and delegates to
 * ViewDataBinding, which resolves the layout id to a concrete binding.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.template.ui.activity.open.Group1Model;

import hprt.com.evteren.R;

public abstract class TemplateItemGroup1Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout item;

    /**
     * Read through getM and set by the subclass's setM, which also schedules the view update.
     */
    @Bindable
    protected Group1Model mM;

    /**
     * _localFieldCount is the number of observable slots the subclass may register.
     */
    protected TemplateItemGroup1Binding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout item) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
    }

    public abstract void setM(@Nullable Group1Model M);

    @Nullable
    public Group1Model getM() {
        return mM;
    }

    @NonNull
    public static TemplateItemGroup1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TemplateItemGroup1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing attachToRoot through lets the library attach the inflated row to root.
        return ViewDataBinding.<TemplateItemGroup1Binding>inflateInternal(inflater, R.layout.template_item_group_1, root, attachToRoot, component);
    }
    @NonNull
    public static TemplateItemGroup1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TemplateItemGroup1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TemplateItemGroup1Binding>inflateInternal(inflater, R.layout.template_item_group_1, null, false, component);
    }
    public static TemplateItemGroup1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TemplateItemGroup1Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the library bind returns the general ViewDataBinding type.
        return (TemplateItemGroup1Binding)bind(component, view, R.layout.template_item_group_1);
    }
}
