/*
 * Gives typed access to the views of the activity_vip_exchange layout and static ways to get a
 * binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * resource. Every bind overload asks the base class for the binding tied to a view already
 * inflated from the same layout. The one-argument forms fill in DataBindingUtil's default
 * component. The protected constructor only stores the view references it is given, so a subclass
 * must find the views and pass them in, in field order.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.base.ui.widget.ClearEditText;

import hprt.com.evteren.R;

public abstract class ActivityVipExchangeBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final LinearLayout constraintLayout3;

    @NonNull
    public final ClearEditText etCode;

    @NonNull
    public final Toolbar tbTitle;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final TextView tvCenterTitle;

    @NonNull
    public final TextView tvExchange;

    /**
     * _localFieldCount tells the base class how many observable slots to track. The view arguments
     * are stored as given, without null checks, so the caller must pass each view in the order of
     * the fields.
     */
    protected ActivityVipExchangeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout constraintLayout2, LinearLayout constraintLayout3,
            ClearEditText etCode, Toolbar tbTitle, TextView textView9, TextView tvCenterTitle,
            TextView tvExchange) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.etCode = etCode;
        this.tbTitle = tbTitle;
        this.textView9 = textView9;
        this.tvCenterTitle = tvCenterTitle;
        this.tvExchange = tvExchange;
    }

    @NonNull
    public static ActivityVipExchangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and shares the deprecated overload's body. attachToRoot
        // true adds the inflated view to root, as LayoutInflater does.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVipExchangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVipExchangeBinding>inflateInternal(inflater, R.layout.activity_vip_exchange, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVipExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVipExchangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy itself.
        return ViewDataBinding.<ActivityVipExchangeBinding>inflateInternal(inflater, R.layout.activity_vip_exchange, null, false, component);
    }

    public static ActivityVipExchangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVipExchangeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_vip_exchange, the layout id passed
        // to the base lookup.
        return (ActivityVipExchangeBinding)bind(component, view, R.layout.activity_vip_exchange);
    }
}
