/*
 * Gives typed access to the views of base_dialog_item_app_share: an AppCompatImageView icon, a
 * name TextView and a ConstraintLayout item, plus one bindable HomeItemModel in mM. Every static
 * inflate and bind factory passes that layout id to the data binding library. The concrete
 * subclass fills the view fields and implements setM, so a new model refreshes the icon and name.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import evteren.ui.data.HomeItemModel;

import hprt.com.evteren.R;

public abstract class BaseDialogItemAppShareBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView homeItemIcon;

  @NonNull
  public final TextView homeItemName;

  @NonNull
  public final ConstraintLayout item;

  /**
   * Holds the last HomeItemModel given to setM and is null until then; getM and the subclass's
   * rebind read it.
   */
  @Bindable
  protected HomeItemModel mM;

  protected BaseDialogItemAppShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView homeItemIcon, TextView homeItemName,
      ConstraintLayout item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeItemIcon = homeItemIcon;
    this.homeItemName = homeItemName;
    this.item = item;
  }

  /**
   * The subclass stores the model, sets a dirty bit and requests a rebind.
   */
  public abstract void setM(@Nullable HomeItemModel m);

  @Nullable
  public HomeItemModel getM() {
    return mM;
  }

  @NonNull
  public static BaseDialogItemAppShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDialogItemAppShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<BaseDialogItemAppShareBinding>inflateInternal(inflater, R.layout.base_dialog_item_app_share, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDialogItemAppShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDialogItemAppShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseDialogItemAppShareBinding>inflateInternal(inflater, R.layout.base_dialog_item_app_share, null, false, component);
  }

  @NonNull
  public static BaseDialogItemAppShareBinding bind(@NonNull View view) {
    // Binds an existing view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDialogItemAppShareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated base_dialog_item_app_share layout.
    return (BaseDialogItemAppShareBinding)bind(component, view, R.layout.base_dialog_item_app_share);
  }
}
