/*
 * Holds the views of the wgl_device_list_popup layout through data binding: a header bar, a search
 * field and a RecyclerView. Callers either inflate the layout or bind an existing view. Every
 * route ends in a ViewDataBinding helper that receives the layout id and a binding component.
 * Overloads without a component use DataBindingUtil.getDefaultComponent.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allavio.base.ui.widget.ClearEditText;
import com.allavio.base.ui.widget.KHeaderBar;

import hprt.com.evteren.R;

public abstract class WglDeviceListPopupBinding extends ViewDataBinding {
  @NonNull
  public final KHeaderBar KHeaderBar6;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final RecyclerView rvDeviceList;

  /**
   * The views arrive already found and are kept in final fields. Only the component, the root and
   * the local field count go to the superclass.
   */
  protected WglDeviceListPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KHeaderBar KHeaderBar6, ClearEditText etSearch, RecyclerView rvDeviceList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.KHeaderBar6 = KHeaderBar6;
    this.etSearch = etSearch;
    this.rvDeviceList = rvDeviceList;
  }

  @NonNull
  public static WglDeviceListPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WglDeviceListPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the inflated root is added to parent; when false, parent
    // still gives it layout parameters.
    return ViewDataBinding.<WglDeviceListPopupBinding>inflateInternal(inflater, R.layout.wgl_device_list_popup, parent, attachToParent, component);
  }

  @NonNull
  public static WglDeviceListPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WglDeviceListPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root is returned detached with no container shaping
    // its layout parameters.
    return ViewDataBinding.<WglDeviceListPopupBinding>inflateInternal(inflater, R.layout.wgl_device_list_popup, null, false, component);
  }

  @NonNull
  public static WglDeviceListPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WglDeviceListPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the library's bind returns.
    return (WglDeviceListPopupBinding)bind(component, view, R.layout.wgl_device_list_popup);
  }
}
