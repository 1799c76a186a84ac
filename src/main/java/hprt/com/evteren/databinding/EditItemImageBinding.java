/*
 * Typed view holder for the edit_item_image layout, exposing four child views and a CloudFileItem
 * in mItem that a subclass's setItem stores and binds. Callers get an instance through inflate,
 * which builds R.layout.edit_item_image, or bind, which wraps an existing view; the overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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

import com.allavio.edit.data.bean.CloudFileItem;

import hprt.com.evteren.R;

public abstract class EditItemImageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView userIvCloudFold;

  @NonNull
  public final TextView userTvCloudCreateTime;

  @NonNull
  public final TextView userTvCloudName;

  /**
   * Item last given to setItem, or null; getItem returns it unchanged.
   */
  @Bindable
  protected CloudFileItem mItem;

  /**
   * The two TextView parameters share a type, so passing them in swapped order would compile and
   * put each label in the other's field.
   */
  protected EditItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, ImageView userIvCloudFold, TextView userTvCloudCreateTime,
      TextView userTvCloudName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.userIvCloudFold = userIvCloudFold;
    this.userTvCloudCreateTime = userTvCloudCreateTime;
    this.userTvCloudName = userTvCloudName;
  }

  /**
   * Implementations store the item and request a rebind; null is accepted.
   */
  public abstract void setItem(@Nullable CloudFileItem item);

  @Nullable
  public CloudFileItem getItem() {
    return mItem;
  }

  @NonNull
  public static EditItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EditItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses whether the inflated tree is added to root.
    return ViewDataBinding.<EditItemImageBinding>inflateInternal(inflater, R.layout.edit_item_image, root, attachToRoot, component);
  }

  @NonNull
  public static EditItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EditItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the layout is inflated detached.
    return ViewDataBinding.<EditItemImageBinding>inflateInternal(inflater, R.layout.edit_item_image, null, false, component);
  }

  public static EditItemImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static EditItemImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast requires that view to come from edit_item_image.
    return (EditItemImageBinding)bind(component, view, R.layout.edit_item_image);
  }
}
