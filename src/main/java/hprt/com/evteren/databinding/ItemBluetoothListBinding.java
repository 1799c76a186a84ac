/*
 * Holds the views of the item_bluetooth_list layout and two bindable values: a BlueDeviceInfo in
 * mM and a Boolean in mSetWifi. Concrete subclasses implement the setters that apply these values.
 * The static inflate and bind methods create a binding for that layout or attach one to an
 * existing view. The overloads that take no component pass DataBindingUtil's default component to
 * the deprecated forms. The getters return the fields as they are, null until assigned.
 */
package hprt.com.evteren.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import hprt.com.evteren.R;

public abstract class ItemBluetoothListBinding extends ViewDataBinding {

    /**
     * The view fields are final and set once in the constructor, in its parameter order.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout item;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBluetooth;
    @NonNull
    public final TextView ivConnectStates;
    @NonNull
    public final com.evbelor.lib.mvvm.widget.DrawableTextView tvDistance;
    @NonNull
    public final TextView tvName;
    @Bindable
    protected com.allavio.print.ui.widget.BlueDeviceInfo mM;
    @Bindable
    protected java.lang.Boolean mSetWifi;

    /**
     * _localFieldCount is the number of observable slots the subclass will register; it is passed
     * to the base class unchanged.
     */
    protected ItemBluetoothListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout item
        , androidx.appcompat.widget.AppCompatImageView ivBluetooth
        , TextView ivConnectStates
        , com.evbelor.lib.mvvm.widget.DrawableTextView tvDistance
        , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
        this.ivBluetooth = ivBluetooth;
        this.ivConnectStates = ivConnectStates;
        this.tvDistance = tvDistance;
        this.tvName = tvName;
    }
    /**
     * Abstract: each concrete binding decides how the value reaches the views. Null is permitted
     * by the annotation.
     */
    public abstract void setM(@Nullable com.allavio.print.ui.widget.BlueDeviceInfo M);
    @Nullable
    public com.allavio.print.ui.widget.BlueDeviceInfo getM() {
        return mM;
    }

    public abstract void setSetWifi(@Nullable java.lang.Boolean setWifi);
    @Nullable
    public java.lang.Boolean getSetWifi() {
        return mSetWifi;
    }

    @NonNull
    public static ItemBluetoothListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBluetoothListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a non-null root still supplies layout params but the view is
        // not added to it.
        return (ItemBluetoothListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_bluetooth_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBluetoothListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBluetoothListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view gets no parent layout params and is returned unattached.
        return (ItemBluetoothListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_bluetooth_list, null, false, component);
    }

    public static ItemBluetoothListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBluetoothListBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up or creates the binding for an existing view. The cast assumes the
        // view came from item_bluetooth_list.
        return (ItemBluetoothListBinding)bind(component, view, R.layout.item_bluetooth_list);
    }
}
