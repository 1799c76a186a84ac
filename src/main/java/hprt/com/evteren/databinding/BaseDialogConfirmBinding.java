/*
 * Binds the base_dialog_confirm layout and exposes its four TextViews: a title, a tip message, and
 * cancel and confirm actions. Inflate overloads build the view tree and binding together via
 * ViewDataBinding.inflateInternal; bind overloads wrap an existing tree via ViewDataBinding.bind.
 * Overloads without a component argument forward with DataBindingUtil.getDefaultComponent(), so
 * the two component-taking forms do all the work.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hprt.com.evteren.R;

public abstract class BaseDialogConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView baseTvCancel;

  @NonNull
  public final TextView baseTvConfirm;

  @NonNull
  public final TextView baseTvDialogTipMsg;

  @NonNull
  public final TextView baseTvDialogTitle;

  /**
   * Views come in alphabetical order of field name (cancel, confirm, tip message, title), not
   * screen order, so a subclass must pass them in exactly this sequence or the fields point at the
   * wrong TextViews.
   */
  protected BaseDialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView baseTvCancel, TextView baseTvConfirm, TextView baseTvDialogTipMsg,
      TextView baseTvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseTvCancel = baseTvCancel;
    this.baseTvConfirm = baseTvConfirm;
    this.baseTvDialogTipMsg = baseTvDialogTipMsg;
    this.baseTvDialogTitle = baseTvDialogTitle;
  }

  @NonNull
  public static BaseDialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false leaves attaching to the caller, with root
    // used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @Deprecated
  @NonNull
  public static BaseDialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseDialogConfirmBinding>inflateInternal(inflater, R.layout.base_dialog_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned binding's getRoot() is detached and must be added to a
    // window or container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @Deprecated
  @NonNull
  public static BaseDialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form called with a null parent and attachToRoot false.
    return ViewDataBinding.<BaseDialogConfirmBinding>inflateInternal(inflater, R.layout.base_dialog_confirm, null, false, component);
  }

  /**
   * Wraps views that were inflated earlier instead of creating new ones.
   */
  public static BaseDialogConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind
   */
  @Deprecated
  public static BaseDialogConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned type is only right when view is the root of a base_dialog_confirm tree, since
    // ViewDataBinding.bind returns the base class and is cast here.
    return (BaseDialogConfirmBinding)bind(component, view, R.layout.base_dialog_confirm);
  }
}
