/*
 * Gives typed access to the views of base_dialog_item_k_alert_view: an AppCompatImageView icon, a
 * name TextView and a ConstraintLayout item, plus one bindable HomeItemModel in mM. It has the
 * same fields and factories as BaseDialogItemAppShareBinding but passes its own layout id to the
 * data binding library. A concrete subclass fills the views and implements setM to refresh them
 * when a new model arrives.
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

public abstract class BaseDialogItemKAlertViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView homeItemIcon;

  @NonNull
  public final TextView homeItemName;

  @NonNull
  public final ConstraintLayout item;

  /**
   * Holds the last HomeItemModel given to setM and is null until then; getM returns it.
   */
  @Bindable
  protected HomeItemModel mM;

  protected BaseDialogItemKAlertViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView homeItemIcon, TextView homeItemName,
      ConstraintLayout item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeItemIcon = homeItemIcon;
    this.homeItemName = homeItemName;
    this.item = item;
  }

  /**
   * The subclass stores the model and schedules a rebind so the icon and name update.
   */
  public abstract void setM(@Nullable HomeItemModel m);

  @Nullable
  public HomeItemModel getM() {
    return mM;
  }

  @NonNull
  public static BaseDialogItemKAlertViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDialogItemKAlertViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<BaseDialogItemKAlertViewBinding>inflateInternal(inflater, R.layout.base_dialog_item_k_alert_view, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDialogItemKAlertViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDialogItemKAlertViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and attachToRoot false, so no parent layout parameters are applied.
    return ViewDataBinding.<BaseDialogItemKAlertViewBinding>inflateInternal(inflater, R.layout.base_dialog_item_k_alert_view, null, false, component);
  }

  @NonNull
  public static BaseDialogItemKAlertViewBinding bind(@NonNull View view) {
    // Binds an existing view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDialogItemKAlertViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated base_dialog_item_k_alert_view layout.
    return (BaseDialogItemKAlertViewBinding)bind(component, view, R.layout.base_dialog_item_k_alert_view);
  }
}
