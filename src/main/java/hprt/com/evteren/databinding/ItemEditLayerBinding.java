/*
 * Declares typed references to the views of an edit-layer row: the LinearLayout item, the delete
 * and drag icons, and a ScrollingTextView for the name. It also holds the EditLayerModel that a
 * subclass shows, and provides static inflate and bind entry points for item_edit_layer. Overloads
 * without a component delegate to the deprecated ones, passing
 * DataBindingUtil.getDefaultComponent(). Subclasses implement setM, and getM returns the model
 * last stored.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.edit.ui.activity.edit.EditLayerModel;

import evteren.ui.widget.ScrollingTextView;

public abstract class ItemEditLayerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final ScrollingTextView tvName;

  /**
   * The model for this row, written by a subclass's setM; it may be null.
   */
  @Bindable
  protected EditLayerModel mM;

  /**
   * The four views are found once in the inflated layout and kept in final fields for the
   * binding's lifetime.
   */
  protected ItemEditLayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout item, ImageView ivDelete, ImageView ivDrag, ScrollingTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.ivDelete = ivDelete;
    this.ivDrag = ivDrag;
    this.tvName = tvName;
  }

  /**
   * Implementations store the model and request a rebind; the subclass here does not observe
   * changes inside it.
   */
  public abstract void setM(@Nullable EditLayerModel M);

  @Nullable
  public EditLayerModel getM() {
    return mM;
  }

  /**
   * Follows LayoutInflater's rules: the new row is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemEditLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEditLayerBinding>inflateInternal(inflater, hprt.com.evteren.R.layout.item_edit_layer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters apply.
   */
  @NonNull
  public static ItemEditLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEditLayerBinding>inflateInternal(inflater, hprt.com.evteren.R.layout.item_edit_layer, null, false, component);
  }

  /**
   * Wraps a view that is already the root of an inflated item_edit_layer layout instead of
   * inflating a new one.
   */
  public static ItemEditLayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditLayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEditLayerBinding)bind(component, view, hprt.com.evteren.R.layout.item_edit_layer);
  }
}
