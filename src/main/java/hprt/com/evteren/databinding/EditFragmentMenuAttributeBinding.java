/*
 * Binding for the edit_fragment_menu_attribute layout, exposing its single FrameLayout as
 * editFlAttribute. The inflate overloads all reach ViewDataBinding.inflateInternal with that
 * layout id, and the bind overloads wrap a view already inflated from it. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hprt.com.evteren.R;

public abstract class EditFragmentMenuAttributeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout editFlAttribute;

  protected EditFragmentMenuAttributeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout editFlAttribute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editFlAttribute = editFlAttribute;
  }

  @NonNull
  public static EditFragmentMenuAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentMenuAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and must be added to a hierarchy
    // by the caller.
    return ViewDataBinding.<EditFragmentMenuAttributeBinding>inflateInternal(inflater, R.layout.edit_fragment_menu_attribute, null, false, component);
  }

  @NonNull
  public static EditFragmentMenuAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentMenuAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends layout parameters to the inflated view, and attachToRoot decides
    // whether the view is also added to it.
    return ViewDataBinding.<EditFragmentMenuAttributeBinding>inflateInternal(inflater, R.layout.edit_fragment_menu_attribute, root, attachToRoot, component);
  }

  public static EditFragmentMenuAttributeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditFragmentMenuAttributeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the base bind returns a binding for this same layout id.
    return (EditFragmentMenuAttributeBinding)bind(component, view, R.layout.edit_fragment_menu_attribute);
  }
}
