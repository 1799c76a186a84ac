/*
 * Exposes one editable row of a product change form, product_item_change_data: a label TextView,
 * an EditText and an ImageView. The row is bound to one nullable ProductChangeItem in mItem.
 * Callers inflate or bind the layout and then call setItem, and the subclass shows the item's
 * remark and value and writes edits back into the item. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hprt.com.evteren.R;

public abstract class ProductItemChangeDataBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  /**
   * Not fed from the item; only its reference is kept here for callers.
   */
  @NonNull
  public final ImageView templateIvMustSelect;

  @NonNull
  public final TextView textView;

  /**
   * Read by the subclass both when rebinding and when the text changes. Replacing it with setItem
   * therefore sends later edits to the new item.
   */
  @Bindable
  protected evteren.mine.data.bean.ProductChangeItem mItem;

  protected ProductItemChangeDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editText, ImageView templateIvMustSelect, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.templateIvMustSelect = templateIvMustSelect;
    this.textView = textView;
  }

  /**
   * Setting null passes a null remark and value to the views on the next rebind, and edits are
   * then not stored anywhere.
   */
  public abstract void setItem(@Nullable evteren.mine.data.bean.ProductChangeItem item);

  @Nullable
  public evteren.mine.data.bean.ProductChangeItem getItem() {
    return mItem;
  }

  @NonNull
  public static ProductItemChangeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductItemChangeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductItemChangeDataBinding>inflateInternal(inflater, R.layout.product_item_change_data, root, attachToRoot, component);
  }

  @NonNull
  public static ProductItemChangeDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductItemChangeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductItemChangeDataBinding>inflateInternal(inflater, R.layout.product_item_change_data, null, false, component);
  }

  public static ProductItemChangeDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductItemChangeDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProductItemChangeDataBinding)bind(component, view, R.layout.product_item_change_data);
  }
}
