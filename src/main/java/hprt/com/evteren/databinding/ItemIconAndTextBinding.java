/*
 * Declares the binding for the item_icon_and_text layout: a LinearLayout container, an ImageView,
 * a plain TextView and a DrawableTextView, plus a bindable StatusItem named m. The inflate and
 * bind factories all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_icon_and_text. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). Only the concrete subclass decides which views show which
 * StatusItem values.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbelor.lib.mvvm.widget.DrawableTextView;
import com.allavio.print.data.bean.StatusItem;

import hprt.com.evteren.R;

public abstract class ItemIconAndTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final DrawableTextView tvTop;

  /**
   * Stays null until setM stores a model, and getM returns it unchanged.
   */
  @Bindable
  protected StatusItem mM;

  /**
   * Takes the views already resolved from the inflated layout and hands the field count to the
   * base class.
   */
  protected ItemIconAndTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout item, ImageView ivTop, TextView tvContent, DrawableTextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.ivTop = ivTop;
    this.tvContent = tvContent;
    this.tvTop = tvTop;
  }

  public abstract void setM(@Nullable StatusItem M);

  @Nullable
  public StatusItem getM() {
    return mM;
  }

  @NonNull
  public static ItemIconAndTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component, then delegates to the overload that inflates.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIconAndTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent only supplies layout params and the root is returned
    // unattached.
    return ViewDataBinding.<ItemIconAndTextBinding>inflateInternal(inflater, R.layout.item_icon_and_text, parent, attachToParent, component);
  }

  @NonNull
  public static ItemIconAndTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIconAndTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root has no container-derived layout
    // params.
    return ViewDataBinding.<ItemIconAndTextBinding>inflateInternal(inflater, R.layout.item_icon_and_text, null, false, component);
  }

  public static ItemIconAndTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIconAndTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the cast only holds for a view inflated from item_icon_and_text.
    return (ItemIconAndTextBinding)bind(component, view, R.layout.item_icon_and_text);
  }
}
