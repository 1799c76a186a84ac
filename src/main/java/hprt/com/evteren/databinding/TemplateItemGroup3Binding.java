/*
 * Declares the abstract binding for the template_item_group_3 layout. It holds the root
 * LinearLayout as item and one bindable Group3Model variable, m, whose setter subclasses implement
 * to schedule a rebind. The static inflate overloads build the view tree from
 * R.layout.template_item_group_3 and return it cast to this type, while the bind overloads wrap a
 * view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts, so both paths end in the
 * same ViewDataBinding call.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.template.ui.activity.open.Group3Model;

import hprt.com.evteren.R;

public abstract class TemplateItemGroup3Binding extends ViewDataBinding {
    protected TemplateItemGroup3Binding(Object _bindingComponent, View _root,
                                        int _localFieldCount, LinearLayout linearLayout4) {
        super(_bindingComponent, _root, _localFieldCount);
        // The parameter named linearLayout4 is the layout root, which the subclass passes as the
        // first mapped view; it is stored once as the final field item.
        this.item = linearLayout4;
    }

    public final LinearLayout item;
    @Bindable
    protected Group3Model mM;

    public Group3Model getM() {
        return mM;
    }

    public abstract void setM(@androidx.annotation.Nullable
    Group3Model M);

    @Deprecated
    @androidx.annotation.NonNull
    public static TemplateItemGroup3Binding inflate(@androidx.annotation.NonNull
    LayoutInflater inflater, @androidx.annotation.Nullable
    ViewGroup root,
                                                    boolean attachToRoot, @androidx.annotation.Nullable
                                                    Object component) {
        return (TemplateItemGroup3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.template_item_group_3,
                root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TemplateItemGroup3Binding inflate(@androidx.annotation.NonNull
    LayoutInflater inflater, @androidx.annotation.Nullable
                                                    Object component) {
        // Inflates with no parent and no attach, so the caller must add the returned root to a
        // container itself.
        return (TemplateItemGroup3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.template_item_group_3,
                null, false, component);
    }

    @Deprecated
    public static TemplateItemGroup3Binding bind(@androidx.annotation.NonNull
    View view, @androidx.annotation.Nullable
                                                 Object component) {
        // Calls ViewDataBinding's static bind with the layout id; the cast expects the view to
        // have been inflated from template_item_group_3.
        return (TemplateItemGroup3Binding) bind(component, view, R.layout.template_item_group_3);
    }

    @androidx.annotation.NonNull
    public static TemplateItemGroup3Binding inflate(@androidx.annotation.NonNull
    LayoutInflater inflater, @androidx.annotation.Nullable
    ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static TemplateItemGroup3Binding inflate(@androidx.annotation.NonNull
    LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TemplateItemGroup3Binding bind(@androidx.annotation.NonNull
    View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
