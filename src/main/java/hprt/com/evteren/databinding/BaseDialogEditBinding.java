/*
 * Binds the base_dialog_edit layout, an input dialog with a title, a ClearEditText with a unit
 * label, and cancel and confirm actions inside a FrameLayout container. BaseDialogEditBindingImpl
 * finds these views in the inflated tree and passes them to the protected constructor. Callers go
 * through the inflate overloads, which build the tree via ViewDataBinding.inflateInternal, or the
 * bind overloads, which wrap an existing tree; each overload without a component supplies
 * DataBindingUtil.getDefaultComponent().
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.base.ui.widget.ClearEditText;

import hprt.com.evteren.R;

public abstract class BaseDialogEditBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText baseEtInput;

  @NonNull
  public final FrameLayout baseFlContainer;

  @NonNull
  public final TextView baseTvCancel;

  @NonNull
  public final TextView baseTvConfirm;

  @NonNull
  public final TextView baseTvDialogTitle;

  @NonNull
  public final TextView baseTvUnit;

  /**
   * The Impl subclass passes the root FrameLayout as baseFlContainer and the other five views from
   * their lookup slots, matching this parameter order, which is alphabetical by field name.
   */
  protected BaseDialogEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText baseEtInput, FrameLayout baseFlContainer, TextView baseTvCancel,
      TextView baseTvConfirm, TextView baseTvDialogTitle, TextView baseTvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseEtInput = baseEtInput;
    this.baseFlContainer = baseFlContainer;
    this.baseTvCancel = baseTvCancel;
    this.baseTvConfirm = baseTvConfirm;
    this.baseTvDialogTitle = baseTvDialogTitle;
    this.baseTvUnit = baseTvUnit;
  }

  @NonNull
  public static BaseDialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; with false, root, if given, only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @Deprecated
  @NonNull
  public static BaseDialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal uses this layout ID to choose the concrete binding class.
    return ViewDataBinding.<BaseDialogEditBinding>inflateInternal(inflater, R.layout.base_dialog_edit, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDialogEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @Deprecated
  @NonNull
  public static BaseDialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseDialogEditBinding>inflateInternal(inflater, R.layout.base_dialog_edit, null, false, component);
  }

  /**
   * Wraps views inflated earlier; nothing new is created.
   */
  public static BaseDialogEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind
   */
  @Deprecated
  public static BaseDialogEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a base_dialog_edit tree, because
    // ViewDataBinding.bind returns the base type.
    return (BaseDialogEditBinding)bind(component, view, R.layout.base_dialog_edit);
  }
}
