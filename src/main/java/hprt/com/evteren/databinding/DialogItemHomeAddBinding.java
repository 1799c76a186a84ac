/*
 * Typed handle for the dialog_item_home_add layout, exposing its eight views as public final
 * fields plus one bindable HomeAddItem variable. The static inflate and bind methods go through
 * ViewDataBinding, which creates the concrete subclass that implements setM. Callers hand an item
 * to setM, and the views are refreshed from it on the next rebind; getM returns whatever setM last
 * stored.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

import evteren.ui.widget.HomeAddPopup;

import hprt.com.evteren.R;

public abstract class DialogItemHomeAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final Banner itemBannerConsumables;

  @NonNull
  public final ImageView ivAddHomeIcon;

  @NonNull
  public final ImageView ivEnterHomeNext;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView tvAddContent;

  @NonNull
  public final TextView tvAddTitle;

  @Bindable
  protected HomeAddPopup.HomeAddItem mM;

  protected DialogItemHomeAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView10, ConstraintLayout item, Banner itemBannerConsumables,
      ImageView ivAddHomeIcon, ImageView ivEnterHomeNext, ConstraintLayout linearLayout,
      TextView tvAddContent, TextView tvAddTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView10 = imageView10;
    this.item = item;
    this.itemBannerConsumables = itemBannerConsumables;
    this.ivAddHomeIcon = ivAddHomeIcon;
    this.ivEnterHomeNext = ivEnterHomeNext;
    this.linearLayout = linearLayout;
    this.tvAddContent = tvAddContent;
    this.tvAddTitle = tvAddTitle;
  }

  /**
   * The concrete binding stores the item, marks it dirty and schedules a rebind, so views change
   * on the next binding pass, not during this call.
   */
  public abstract void setM(@Nullable HomeAddPopup.HomeAddItem m);

  @Nullable
  public HomeAddPopup.HomeAddItem getM() {
    // Reads only the stored field and touches no view; null before the first setM or after
    // setM(null).
    return mM;
  }

  @NonNull
  public static DialogItemHomeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogItemHomeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // root view itself.
    return ViewDataBinding.<DialogItemHomeAddBinding>inflateInternal(inflater, R.layout.dialog_item_home_add, root, attachToRoot, component);
  }

  @NonNull
  public static DialogItemHomeAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogItemHomeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params until it is added to a
    // container.
    return ViewDataBinding.<DialogItemHomeAddBinding>inflateInternal(inflater, R.layout.dialog_item_home_add, null, false, component);
  }

  public static DialogItemHomeAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogItemHomeAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_item_home_add.
    return (DialogItemHomeAddBinding)bind(component, view, R.layout.dialog_item_home_add);
  }
}
