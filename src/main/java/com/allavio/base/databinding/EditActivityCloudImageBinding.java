/*
 * Declares the data-binding type for the cloud image screen: a header bar and a multi-state view
 * as final fields, plus two bindable variables, a view model and a list adapter. The setters are
 * abstract, so the concrete subclass decides how a new value is stored and applied. The getters
 * only read back the protected fields those setters fill. The inflate and bind overloads all route
 * to the library with the edit_activity_cloud_image layout and, when none is given, the default
 * component.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kennyc.view.MultiStateView;
import com.allavio.base.R;
import com.allavio.base.ui.widget.KHeaderBar;
import com.allavio.edit.ui.adapter.ImageAdapter;
import com.allavio.edit.ui.viewmodel.ImageViewModel;

public abstract class EditActivityCloudImageBinding extends ViewDataBinding {
  @NonNull
  public final KHeaderBar editKHeaderBar;

  @NonNull
  public final MultiStateView editMsvState;

  /**
   * Written by the subclass's setVm and read during its binding pass; null until a view model is
   * set.
   */
  @Bindable
  protected ImageViewModel mVm;

  /**
   * Filled by the subclass's setAdapter and pushed to the list view on the next binding pass; null
   * until set.
   */
  @Bindable
  protected ImageAdapter mAdapter;

  protected EditActivityCloudImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KHeaderBar editKHeaderBar, MultiStateView editMsvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editKHeaderBar = editKHeaderBar;
    this.editMsvState = editMsvState;
  }

  /**
   * An implementation must store the value in mVm and schedule a rebind for the change to reach
   * the views.
   */
  public abstract void setVm(@Nullable ImageViewModel vm);

  @Nullable
  public ImageViewModel getVm() {
    return mVm;
  }

  /**
   * Must store into mAdapter, which getAdapter returns, and trigger a rebind.
   */
  public abstract void setAdapter(@Nullable ImageAdapter adapter);

  @Nullable
  public ImageAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static EditActivityCloudImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditActivityCloudImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is honoured by the inflater; a null root cannot be attached to.
    return ViewDataBinding.<EditActivityCloudImageBinding>inflateInternal(inflater, R.layout.edit_activity_cloud_image, root, attachToRoot, component);
  }

  @NonNull
  public static EditActivityCloudImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditActivityCloudImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditActivityCloudImageBinding>inflateInternal(inflater, R.layout.edit_activity_cloud_image, null, false, component);
  }

  @NonNull
  public static EditActivityCloudImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditActivityCloudImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from edit_activity_cloud_image; the library resolves the
    // binding from that layout.
    return (EditActivityCloudImageBinding)bind(component, view, R.layout.edit_activity_cloud_image);
  }
}
