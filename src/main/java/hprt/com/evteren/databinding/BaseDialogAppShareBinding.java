/*
 * Holds the two views of the base_dialog_app_share layout, a cancel TextView and a RecyclerView,
 * for a data-binding dialog. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout, and both bind overloads go through ViewDataBinding.bind. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the form that takes one. The
 * class is abstract, so the object handed back is a concrete subclass that the data-binding
 * library creates for this layout.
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
import androidx.recyclerview.widget.RecyclerView;

import hprt.com.evteren.R;

public abstract class BaseDialogAppShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final RecyclerView rvBaseDialogAppShare;

  /**
   * _localFieldCount tells the ViewDataBinding base how many observable fields the subclass
   * tracks; the views arrive already looked up, so this constructor only stores them.
   */
  protected BaseDialogAppShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, RecyclerView rvBaseDialogAppShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.rvBaseDialogAppShare = rvBaseDialogAppShare;
  }

  @NonNull
  public static BaseDialogAppShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root, if given, only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @Deprecated
  @NonNull
  public static BaseDialogAppShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseDialogAppShareBinding>inflateInternal(inflater, R.layout.base_dialog_app_share, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDialogAppShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the top view's layout parameters are not resolved against a
    // container and the view is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @Deprecated
  @NonNull
  public static BaseDialogAppShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseDialogAppShareBinding>inflateInternal(inflater, R.layout.base_dialog_app_share, null, false, component);
  }

  /**
   * Unlike the inflate overloads, this creates no views; it attaches a binding to a hierarchy that
   * was inflated earlier.
   */
  public static BaseDialogAppShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind
   */
  @Deprecated
  public static BaseDialogAppShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a base_dialog_app_share hierarchy, because
    // ViewDataBinding.bind returns the base type; the layout ID selects which binding the library
    // builds.
    return (BaseDialogAppShareBinding)bind(component, view, R.layout.base_dialog_app_share);
  }
}
