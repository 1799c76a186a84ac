/*
 * Exposes seven views of the dialog_bluetooth_list layout as public final fields and has no
 * bindable variables, so nothing in this class feeds data into the views. The inflate overloads
 * create the layout and its binding together, and bind attaches a binding to a view tree already
 * inflated from that layout. Overloads that take no component forward DataBindingUtil's default
 * one. DialogBluetoothListBindingImpl, which extends this class, supplies the views from the
 * layout.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.allavio.base.ui.widget.KHeaderBar;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import hprt.com.evteren.R;

public abstract class DialogBluetoothListBinding extends ViewDataBinding {
  @NonNull
  public final KHeaderBar KHeaderBar5;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView ivBluetoothRefresh;

  @NonNull
  public final ImageView ivConnectHelp;

  @NonNull
  public final RecyclerView rvBluetoothList;

  @NonNull
  public final QMUISpanTouchFixTextView tvConnectFoundDevice;

  /**
   * Views arrive in the parameter order listed here, not in layout order, so a subclass must pass
   * each one in its matching position; DialogBluetoothListBindingImpl passes slots 6 and 5 for
   * ivBluetoothRefresh and ivConnectHelp.
   */
  protected DialogBluetoothListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KHeaderBar KHeaderBar5, AppBarLayout appBarLayout,
      CollapsingToolbarLayout collapsingToolbarLayout, ImageView ivBluetoothRefresh,
      ImageView ivConnectHelp, RecyclerView rvBluetoothList,
      QMUISpanTouchFixTextView tvConnectFoundDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.KHeaderBar5 = KHeaderBar5;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivBluetoothRefresh = ivBluetoothRefresh;
    this.ivConnectHelp = ivConnectHelp;
    this.rvBluetoothList = rvBluetoothList;
    this.tvConnectFoundDevice = tvConnectFoundDevice;
  }

  @NonNull
  public static DialogBluetoothListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogBluetoothListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the root is also added to root; the unchecked cast requires
    // dialog_bluetooth_list to map to this type.
    return ViewDataBinding.<DialogBluetoothListBinding>inflateInternal(inflater, R.layout.dialog_bluetooth_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBluetoothListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the returned binding's root has no parent until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogBluetoothListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBluetoothListBinding>inflateInternal(inflater, R.layout.dialog_bluetooth_list, null, false, component);
  }

  public static DialogBluetoothListBinding bind(@NonNull View view) {
    // For a tree already inflated from dialog_bluetooth_list; a view inflated from another layout
    // fails the cast below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogBluetoothListBinding bind(@NonNull View view, @Nullable Object component) {
    // ClassCastException follows if the mapper returns a binding of another class for this id.
    return (DialogBluetoothListBinding)bind(component, view, R.layout.dialog_bluetooth_list);
  }
}
