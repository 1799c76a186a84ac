/*
 * Gives typed access to the edit_operation_item layout: a ConstraintLayout container, a divider
 * View and a TextView. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The shorter overloads fill in
 * DataBindingUtil's default component. Use inflate to create a new view tree and bind to wrap a
 * tree already inflated from this layout.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hprt.com.evteren.R;

public abstract class EditOperationItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvOpe;

  /**
   * The three views arrive already cast by the concrete subclass after it maps the layout.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected EditOperationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, View divider, TextView tvOpe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.divider = divider;
    this.tvOpe = tvOpe;
  }

  @NonNull
  public static EditOperationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root. With false, root only supplies layout
    // parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static EditOperationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditOperationItemBinding>inflateInternal(inflater, R.layout.edit_operation_item, root, attachToRoot, component);
  }

  @NonNull
  public static EditOperationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static EditOperationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing no parent means the layout's root layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<EditOperationItemBinding>inflateInternal(inflater, R.layout.edit_operation_item, null, false, component);
  }

  public static EditOperationItemBinding bind(@NonNull View view) {
    // The view must come from edit_operation_item, because the lookup is keyed on that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static EditOperationItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (EditOperationItemBinding)bind(component, view, R.layout.edit_operation_item);
  }
}
