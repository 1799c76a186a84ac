/*
 * Abstract binding for a small item layout: a RelativeLayout root, a plain View and a TextView.
 * Callers get instances only from the static methods, which route through ViewDataBinding and
 * DataBindingUtil with R.layout.base_dialog_update_item. BaseDialogUpdateItemBindingImpl
 * subclasses it, collects the three views and passes them to the protected constructor.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.base.R;

public abstract class BaseDialogUpdateItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView baseUploadTipContent;

  @NonNull
  public final View circle1;

  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * relativeLayout2 is the layout root, since the subclass passes bindings[0] for it. circle1 and
   * baseUploadTipContent are the other two mapped views.
   */
  protected BaseDialogUpdateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView baseUploadTipContent, View circle1, RelativeLayout relativeLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseUploadTipContent = baseUploadTipContent;
    this.circle1 = circle1;
    this.relativeLayout2 = relativeLayout2;
  }

  @NonNull
  public static BaseDialogUpdateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseDialogUpdateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed to DataBindingUtil inflation, so attachToRoot true adds the
    // view to root at once.
    return ViewDataBinding.<BaseDialogUpdateItemBinding>inflateInternal(inflater, R.layout.base_dialog_update_item, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDialogUpdateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseDialogUpdateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent for layout params.
    return ViewDataBinding.<BaseDialogUpdateItemBinding>inflateInternal(inflater, R.layout.base_dialog_update_item, null, false, component);
  }

  public static BaseDialogUpdateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDialogUpdateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be inflated from this layout, or the framework's binding for it will
    // not match this cast.
    return (BaseDialogUpdateItemBinding)bind(component, view, R.layout.base_dialog_update_item);
  }
}
