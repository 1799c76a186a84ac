/*
 * Typed view holder for the edit_item_two_color layout with three child views and no bindable
 * variables, so any content is set by calling code through the public fields. inflate builds
 * R.layout.edit_item_two_color under a parent or detached, and bind wraps an existing view; the
 * overloads without a component use DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hprt.com.evteren.R;

public abstract class EditItemTwoColorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTwoColorImage;

  @NonNull
  public final LinearLayout llItemTwoColor;

  @NonNull
  public final TextView tvTwoColorContent;

  /**
   * Each view parameter has a different type, so passing them in the wrong order fails to compile
   * rather than binding the wrong view.
   */
  protected EditItemTwoColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTwoColorImage, LinearLayout llItemTwoColor, TextView tvTwoColorContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTwoColorImage = ivTwoColorImage;
    this.llItemTwoColor = llItemTwoColor;
    this.tvTwoColorContent = tvTwoColorContent;
  }

  @NonNull
  public static EditItemTwoColorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EditItemTwoColorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses whether the inflated tree is added to root.
    return ViewDataBinding.<EditItemTwoColorBinding>inflateInternal(inflater, R.layout.edit_item_two_color, root, attachToRoot, component);
  }

  @NonNull
  public static EditItemTwoColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EditItemTwoColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the layout is inflated detached.
    return ViewDataBinding.<EditItemTwoColorBinding>inflateInternal(inflater, R.layout.edit_item_two_color, null, false, component);
  }

  public static EditItemTwoColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static EditItemTwoColorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from edit_item_two_color.
    return (EditItemTwoColorBinding)bind(component, view, R.layout.edit_item_two_color);
  }
}
