/*
 * Describes the views of the base_dialog_connect_bottom_view layout: an operation-area
 * LinearLayout, a title, a back image, a keep-search Button and a more-help TextView.
 * BaseDialogConnectBottomViewBindingImpl supplies the concrete binding by finding these views in
 * the inflated tree and passing them to the protected constructor. Callers reach it through the
 * inflate overloads, which create the tree via ViewDataBinding.inflateInternal, or the bind
 * overloads, which wrap an existing tree; overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hprt.com.evteren.R;

public abstract class BaseDialogConnectBottomViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout baseLlOperationArea;

  @NonNull
  public final TextView baseTvKAlertViewTitle;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final Button tvKeepSearch;

  @NonNull
  public final TextView tvMoreHelp;

  /**
   * The Impl subclass passes the root LinearLayout as baseLlOperationArea and the other four views
   * from slots 1 to 4 of its lookup array, in the order the parameters are declared here.
   */
  protected BaseDialogConnectBottomViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout baseLlOperationArea, TextView baseTvKAlertViewTitle,
      AppCompatImageView ivBack, Button tvKeepSearch, TextView tvMoreHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLlOperationArea = baseLlOperationArea;
    this.baseTvKAlertViewTitle = baseTvKAlertViewTitle;
    this.ivBack = ivBack;
    this.tvKeepSearch = tvKeepSearch;
    this.tvMoreHelp = tvMoreHelp;
  }

  @NonNull
  public static BaseDialogConnectBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; with false, root, if present, only provides layout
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
  public static BaseDialogConnectBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Routes through inflateInternal with this layout's ID, which is how the matching concrete
    // binding class gets chosen.
    return ViewDataBinding.<BaseDialogConnectBottomViewBinding>inflateInternal(inflater, R.layout.base_dialog_connect_bottom_view, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDialogConnectBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places getRoot() in a dialog or
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @Deprecated
  @NonNull
  public static BaseDialogConnectBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseDialogConnectBottomViewBinding>inflateInternal(inflater, R.layout.base_dialog_connect_bottom_view, null, false, component);
  }

  /**
   * Builds a binding over views that already exist, using the default component.
   */
  public static BaseDialogConnectBottomViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind
   */
  @Deprecated
  public static BaseDialogConnectBottomViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of base_dialog_connect_bottom_view; the binding returned
    // by ViewDataBinding.bind is typed as the base class.
    return (BaseDialogConnectBottomViewBinding)bind(component, view, R.layout.base_dialog_connect_bottom_view);
  }
}
