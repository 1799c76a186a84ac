/*
 * Holds the views of the item_device_list layout, a root ConstraintLayout, an image and a name
 * text, plus one bindable CloudDeviceInfo in mM that a concrete subclass applies to them. Static
 * inflate methods create the view tree and its binding, and bind attaches a binding to a view
 * already inflated from that layout. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated forms.
 */
package hprt.com.evteren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.allavio.provider.data.database.CloudDeviceInfo;

import hprt.com.evteren.R;

public abstract class ItemDeviceListBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout item;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvName;
    @Bindable
    protected CloudDeviceInfo mM;

    protected ItemDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout item
        , ImageView ivImage
        , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
        this.ivImage = ivImage;
        this.tvName = tvName;
    }
    /**
     * Abstract: the concrete binding decides how the device info reaches the views. Null is
     * permitted by the annotation.
     */
    public abstract void setM(@Nullable CloudDeviceInfo M);
    @Nullable
    public CloudDeviceInfo getM() {
        return mM;
    }

    @NonNull
    public static ItemDeviceListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDeviceListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a non-null root still supplies layout params but the view is
        // not added to it.
        return (ItemDeviceListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_device_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDeviceListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDeviceListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is returned unattached and without parent layout params.
        return (ItemDeviceListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_device_list, null, false, component);
    }

    public static ItemDeviceListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind reuses or creates the binding for an existing view. The cast assumes the
        // view came from item_device_list.
        return (ItemDeviceListBinding)bind(component, view, R.layout.item_device_list);
    }
}
