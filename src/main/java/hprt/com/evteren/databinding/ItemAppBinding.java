/*
 * Abstract binding for the item_app layout. It holds the root ConstraintLayout and the icon view
 * as public fields, plus an AppItem in mM that the subclass's setM fills and getM returns. The
 * static inflate and bind overloads create or attach the binding for R.layout.item_app. The short
 * forms pass DataBindingUtil's default component to the deprecated long forms.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.base.data.bean.AppItem;
import com.allavio.base.ui.widget.QMUIRadiusImageView;

import hprt.com.evteren.R;

public abstract class ItemAppBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final QMUIRadiusImageView ivAppIcon;

  /**
   * getM reads this field directly. It therefore returns the last value set even before the rebind
   * has run.
   */
  @Bindable
  protected AppItem mM;

  /**
   * The constructor only stores the views the subclass pulls from its bindings array, root first
   * and then the icon.
   */
  protected ItemAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout item, QMUIRadiusImageView ivAppIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.ivAppIcon = ivAppIcon;
  }

  /**
   * Abstract so that the subclass can record a dirty flag and schedule a rebind along with storing
   * the value.
   */
  public abstract void setM(@Nullable AppItem m);

  @Nullable
  public AppItem getM() {
    return mM;
  }

  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot lets the caller choose between adding the row to the parent
    // now or returning it unattached.
    return ViewDataBinding.<ItemAppBinding>inflateInternal(inflater, R.layout.item_app, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAppBinding>inflateInternal(inflater, R.layout.item_app, null, false, component);
  }

  public static ItemAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_app.
    return (ItemAppBinding)bind(component, view, R.layout.item_app);
  }
}
