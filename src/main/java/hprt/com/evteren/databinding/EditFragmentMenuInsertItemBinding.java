/*
 * Binding for one insert-menu item. It holds the flag image, the top image, the text and the
 * ConstraintLayout root named item, plus the bindable InsertItem kept in mM. Data arrives through
 * setM, which the concrete binding implements to store the item and schedule a rebind; getM
 * returns whatever was last set, or null before any call. The inflate and bind overloads all use
 * R.layout.edit_fragment_menu_insert_item, with the default component when none is given.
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

import com.allavio.edit.data.bean.InsertItem;

import hprt.com.evteren.R;

public abstract class EditFragmentMenuInsertItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView editIvInsertFlag;

  @NonNull
  public final ImageView editIvInsertTopImage;

  @NonNull
  public final TextView editTvInsertContent;

  @NonNull
  public final ConstraintLayout item;

  @Bindable
  protected InsertItem mM;

  protected EditFragmentMenuInsertItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView editIvInsertFlag, ImageView editIvInsertTopImage,
      TextView editTvInsertContent, ConstraintLayout item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editIvInsertFlag = editIvInsertFlag;
    this.editIvInsertTopImage = editIvInsertTopImage;
    this.editTvInsertContent = editTvInsertContent;
    this.item = item;
  }

  /**
   * Abstract so the implementation can set its dirty bit and request a rebind after storing the
   * value. Null is accepted, and the next pass then sends default values to the views.
   */
  public abstract void setM(@Nullable InsertItem m);

  @Nullable
  public InsertItem getM() {
    // Null until setM is first called.
    return mM;
  }

  @NonNull
  public static EditFragmentMenuInsertItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentMenuInsertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned item root is detached.
    return ViewDataBinding.<EditFragmentMenuInsertItemBinding>inflateInternal(inflater, R.layout.edit_fragment_menu_insert_item, null, false, component);
  }

  @NonNull
  public static EditFragmentMenuInsertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentMenuInsertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters for the item root, and attachToRoot decides
    // whether the item is also added to root.
    return ViewDataBinding.<EditFragmentMenuInsertItemBinding>inflateInternal(inflater, R.layout.edit_fragment_menu_insert_item, root, attachToRoot, component);
  }

  public static EditFragmentMenuInsertItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditFragmentMenuInsertItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the base bind returns a binding for this item layout.
    return (EditFragmentMenuInsertItemBinding)bind(component, view, R.layout.edit_fragment_menu_insert_item);
  }
}
