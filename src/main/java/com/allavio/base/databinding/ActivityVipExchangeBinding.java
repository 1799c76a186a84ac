/*
 * Gives typed access to the views of the VIP exchange layout: a root container, a toolbar with a
 * centered title, a code input field and an exchange text view. It declares no variables, so
 * callers use it only to reach views. The static inflate and bind overloads all end in a call
 * carrying the activity_vip_exchange layout id and a binding component. The shorter forms fill in
 * DataBindingUtil's default component.
 */
package com.allavio.base.databinding;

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

import com.allavio.base.R;
import com.allavio.base.ui.widget.ClearEditText;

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
   * A subclass passes the seven views in this parameter order, which does not follow their slot
   * numbers. The constructor stores each view unchanged in its final field.
   */
  protected ActivityVipExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout2, LinearLayout constraintLayout3, ClearEditText etCode,
      Toolbar tbTitle, TextView textView9, TextView tvCenterTitle, TextView tvExchange) {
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
    // Delegates with the default component; attachToRoot decides whether the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated form takes the component as a plain Object and passes it through to the base
    // class.
    return ViewDataBinding.<ActivityVipExchangeBinding>inflateInternal(inflater, R.layout.activity_vip_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the new tree has no parent and is not attached.
    return ViewDataBinding.<ActivityVipExchangeBinding>inflateInternal(inflater, R.layout.activity_vip_exchange, null, false, component);
  }

  public static ActivityVipExchangeBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from activity_vip_exchange.
    return (ActivityVipExchangeBinding)bind(component, view, R.layout.activity_vip_exchange);
  }
}
