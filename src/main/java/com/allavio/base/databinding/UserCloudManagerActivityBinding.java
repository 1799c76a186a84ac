/*
 * Declares the typed views and three bindable variables (view model, file adapter, click proxy)
 * for the cloud file manager layout. The variable setters are left abstract for a subclass that
 * pushes the values into the views. The static inflate overloads go through
 * ViewDataBinding.inflateInternal, and the bind overloads go through the base bind, both keyed by
 * R.layout.user_cloud_manager_activity and using the default component held by DataBindingUtil
 * unless one is passed. The getters only return what the last setter call stored in the protected
 * fields.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kennyc.view.MultiStateView;
import com.allavio.base.R;

import evteren.mine.adapter.CloudFileAdapter;
import evteren.mine.ui.cloud.manage.CloudFileManagerActivity;
import evteren.mine.ui.cloud.manage.CloudManagerViewModel;

public abstract class UserCloudManagerActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomItems;

  @NonNull
  public final MultiStateView cloudMsvState;

  @NonNull
  public final ImageView ivOpe;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar tbTitle;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final RecyclerView userRvCloudMore;

  @NonNull
  public final TextView userTvCloudExitEdit;

  /**
   * Stored by the subclass setter before it requests a rebind, and read back unchanged by getVm.
   */
  @Bindable
  protected CloudManagerViewModel mVm;

  @Bindable
  protected CloudFileAdapter mAdapter;

  @Bindable
  protected CloudFileManagerActivity.ClickProxy mClick;

  /**
   * The views arrive already resolved from the layout. _localFieldCount tells the base class how
   * many observable slots this binding may register.
   */
  protected UserCloudManagerActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomItems, MultiStateView cloudMsvState, ImageView ivOpe,
      RecyclerView recyclerView, Toolbar tbTitle, TextView tvCenterTitle,
      RecyclerView userRvCloudMore, TextView userTvCloudExitEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomItems = bottomItems;
    this.cloudMsvState = cloudMsvState;
    this.ivOpe = ivOpe;
    this.recyclerView = recyclerView;
    this.tbTitle = tbTitle;
    this.tvCenterTitle = tvCenterTitle;
    this.userRvCloudMore = userRvCloudMore;
    this.userTvCloudExitEdit = userTvCloudExitEdit;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind. Passing null clears
   * the variable.
   */
  public abstract void setVm(@Nullable CloudManagerViewModel vm);

  @Nullable
  public CloudManagerViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable CloudFileAdapter adapter);

  @Nullable
  public CloudFileAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClick(@Nullable CloudFileManagerActivity.ClickProxy click);

  @Nullable
  public CloudFileManagerActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static UserCloudManagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component from DataBindingUtil, which
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserCloudManagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding built for that layout.
    return ViewDataBinding.<UserCloudManagerActivityBinding>inflateInternal(inflater, R.layout.user_cloud_manager_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UserCloudManagerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path with no parent and no attaching, for a caller that places the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserCloudManagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned binding's root is the freshly inflated
    // layout root.
    return ViewDataBinding.<UserCloudManagerActivityBinding>inflateInternal(inflater, R.layout.user_cloud_manager_activity, null, false, component);
  }

  public static UserCloudManagerActivityBinding bind(@NonNull View view) {
    // Uses the default component, so binding adapters set on DataBindingUtil apply here too.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserCloudManagerActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding from the layout id. The cast holds only when view is the
    // root of this layout.
    return (UserCloudManagerActivityBinding)bind(component, view, R.layout.user_cloud_manager_activity);
  }
}
