/*
 * Declares the binding for the item_image layout: a LinearLayout container, a QMUIRadiusImageView
 * and a bindable ImageModel named m. The inflate overloads end in ViewDataBinding.inflateInternal
 * with R.layout.item_image, and the bind overloads wrap an already inflated view. The variants
 * without a component supply DataBindingUtil.getDefaultComponent(). The subclass implements setM
 * and loads the model's image into the radius image view.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.base.ui.widget.QMUIRadiusImageView;

import evteren.ui.activity.imageprint.ImageModel;

import hprt.com.evteren.R;

public abstract class ItemImageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final QMUIRadiusImageView ivIcon;

  /**
   * Null until setM stores a model, and returned unchanged by getM.
   */
  @Bindable
  protected ImageModel mM;

  /**
   * Both views come in already resolved from the layout; the field count is passed through to the
   * base class.
   */
  protected ItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout item, QMUIRadiusImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.ivIcon = ivIcon;
  }

  public abstract void setM(@Nullable ImageModel M);

  @Nullable
  public ImageModel getM() {
    return mM;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component and delegates to the inflating overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // If attachToParent is false, parent only provides layout params and the returned root is not
    // added to it.
    return ViewDataBinding.<ItemImageBinding>inflateInternal(inflater, R.layout.item_image, parent, attachToParent, component);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with neither parent nor attachment.
    return ViewDataBinding.<ItemImageBinding>inflateInternal(inflater, R.layout.item_image, null, false, component);
  }

  public static ItemImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_image.
    return (ItemImageBinding)bind(component, view, R.layout.item_image);
  }
}
