/*
 * Abstract binding for the item_base_text layout. It exposes a RelativeLayout root, three
 * ImageViews and four TextViews as public fields, and keeps a SettingData in mM through an
 * abstract setter and a plain getter. Static inflate overloads build the tree from
 * R.layout.item_base_text, and bind attaches to an existing tree. The short forms pass
 * DataBindingUtil's default component on to the deprecated long forms.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.print.data.bean.SettingData;

import hprt.com.evteren.R;

public abstract class ItemBaseTextBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final ImageView ivElectricity;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvLeft1;

  @NonNull
  public final TextView tvLeft2;

  @NonNull
  public final TextView tvRight1;

  @NonNull
  public final TextView tvRight2;

  @Bindable
  protected SettingData mM;

  /**
   * Views are stored in parameter order. ivLeft and ivRight, and the four TextViews, share types,
   * so swapping any two arguments still compiles but wires the wrong views.
   */
  protected ItemBaseTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout item, ImageView ivElectricity, ImageView ivLeft, ImageView ivRight,
      TextView tvLeft1, TextView tvLeft2, TextView tvRight1, TextView tvRight2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.ivElectricity = ivElectricity;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvLeft1 = tvLeft1;
    this.tvLeft2 = tvLeft2;
    this.tvRight1 = tvRight1;
    this.tvRight2 = tvRight2;
  }

  /**
   * Abstract so the subclass can record a dirty flag and schedule a rebind when the value is
   * stored.
   */
  public abstract void setM(@Nullable SettingData m);

  @Nullable
  public SettingData getM() {
    return mM;
  }

  @NonNull
  public static ItemBaseTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaseTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent lets the row take its layout parameters, and attachToRoot chooses whether
    // it is added now.
    return ViewDataBinding.<ItemBaseTextBinding>inflateInternal(inflater, R.layout.item_base_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBaseTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaseTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the row comes back detached with no parent
    // layout parameters.
    return ViewDataBinding.<ItemBaseTextBinding>inflateInternal(inflater, R.layout.item_base_text, null, false, component);
  }

  public static ItemBaseTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBaseTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_base_text.
    return (ItemBaseTextBinding)bind(component, view, R.layout.item_base_text);
  }
}
