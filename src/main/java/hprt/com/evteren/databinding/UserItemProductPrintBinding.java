/*
 * Declares the card and checkbox views of the user_item_product_print layout and a bindable
 * TemplateProduct. Its static inflate and bind helpers all end in ViewDataBinding's
 * inflateInternal or bind with that layout id. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). setItem is left to subclasses, which must store into
 * mItem for getItem to return it.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.base.data.bean.TemplateProduct;

import hprt.com.evteren.R;

public abstract class UserItemProductPrintBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemProductPrint;

  @NonNull
  public final CheckBox productCbSelect;

  @Bindable
  protected TemplateProduct mItem;

  /**
   * Both views are stored as given, with no null check.
   */
  protected UserItemProductPrintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemProductPrint, CheckBox productCbSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemProductPrint = itemProductPrint;
    this.productCbSelect = productCbSelect;
  }

  public abstract void setItem(@Nullable TemplateProduct item);

  @Nullable
  public TemplateProduct getItem() {
    return mItem;
  }

  @NonNull
  public static UserItemProductPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemProductPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserItemProductPrintBinding>inflateInternal(inflater, R.layout.user_item_product_print, root, attachToRoot, component);
  }

  @NonNull
  public static UserItemProductPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemProductPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<UserItemProductPrintBinding>inflateInternal(inflater, R.layout.user_item_product_print, null, false, component);
  }

  public static UserItemProductPrintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemProductPrintBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along with the view so the binding created is for this layout, and
    // the cast relies on that.
    return (UserItemProductPrintBinding)bind(component, view, R.layout.user_item_product_print);
  }
}
