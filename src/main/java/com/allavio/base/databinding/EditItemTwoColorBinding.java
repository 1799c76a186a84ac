/*
 * Gives typed access to the image, container and text views of the edit_item_two_color layout. It
 * offers two ways to get them: inflate a fresh view tree, with or without a parent, or bind a tree
 * that is already inflated. Every entry point ends in the base class with this layout id.
 * DataBindingUtil's default component is used unless the caller passes one in.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.base.R;

public abstract class EditItemTwoColorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTwoColorImage;

  @NonNull
  public final LinearLayout llItemTwoColor;

  @NonNull
  public final TextView tvTwoColorContent;

  /**
   * Each field is assigned once here from a view the concrete subclass has already located, so the
   * references stay fixed for the life of the binding.
   */
  protected EditItemTwoColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTwoColorImage, LinearLayout llItemTwoColor, TextView tvTwoColorContent) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks for
    // change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTwoColorImage = ivTwoColorImage;
    this.llItemTwoColor = llItemTwoColor;
    this.tvTwoColorContent = tvTwoColorContent;
  }

  /**
   * The default component from DataBindingUtil fills the missing argument. root and attachToRoot
   * behave as in LayoutInflater.inflate: root can size the top view's layout parameters, and
   * attachToRoot decides whether the tree is added to it.
   */
  @NonNull
  public static EditItemTwoColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static EditItemTwoColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditItemTwoColorBinding>inflateInternal(inflater, R.layout.edit_item_two_color, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, so the caller must add the returned root
   * view to a container itself.
   */
  @NonNull
  public static EditItemTwoColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static EditItemTwoColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditItemTwoColorBinding>inflateInternal(inflater, R.layout.edit_item_two_color, null, false, component);
  }

  /**
   * The view must be the root of an already inflated edit_item_two_color tree, because the result
   * of the base lookup is cast straight to this type.
   */
  public static EditItemTwoColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static EditItemTwoColorBinding bind(@NonNull View view, @Nullable Object component) {
    return (EditItemTwoColorBinding)bind(component, view, R.layout.edit_item_two_color);
  }
}
