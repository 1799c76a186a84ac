/*
 * Exposes typed references to the views of the user_cloud_manager_activity layout and holds three
 * bindable variables: a CloudManagerViewModel, a CloudFileAdapter and a
 * CloudFileManagerActivity.ClickProxy. Their setters are abstract, so a concrete subclass decides
 * how a new value reaches the views. The static inflate methods build an instance by inflating
 * that layout, and the bind methods attach one to a view already inflated from it. The short forms
 * fill in DataBindingUtil's default component. The getters return whatever was last set, which may
 * be null until a caller assigns it.
 */
package hprt.com.evteren.databinding;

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

import evteren.mine.adapter.CloudFileAdapter;
import evteren.mine.ui.cloud.manage.CloudFileManagerActivity;
import evteren.mine.ui.cloud.manage.CloudManagerViewModel;

import hprt.com.evteren.R;

/**
 * Every view field is final and NonNull and is assigned once in the constructor, so a subclass
 * must supply a real view for each of the eight view parameters.
 */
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
   * These m-prefixed fields back the getters below; in the shown subclass each setter stores its
   * value here first and then schedules a rebind.
   */
  @Bindable
  protected CloudManagerViewModel mVm;

  @Bindable
  protected CloudFileAdapter mAdapter;

  @Bindable
  protected CloudFileManagerActivity.ClickProxy mClick;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes the number of observable slots the
   * subclass may register; the shown subclass passes 6.
   */
  protected UserCloudManagerActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomItems, MultiStateView cloudMsvState,
      ImageView ivOpe, RecyclerView recyclerView, Toolbar tbTitle, TextView tvCenterTitle,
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
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserCloudManagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and the hierarchy stays detached.
    return ViewDataBinding.<UserCloudManagerActivityBinding>inflateInternal(inflater, R.layout.user_cloud_manager_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UserCloudManagerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserCloudManagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached hierarchy whose top view gets no
    // layout parameters from a parent.
    return ViewDataBinding.<UserCloudManagerActivityBinding>inflateInternal(inflater, R.layout.user_cloud_manager_activity, null, false, component);
  }

  public static UserCloudManagerActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserCloudManagerActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding registered for this layout id, and the cast expects it to
    // be of this type, so the view must come from user_cloud_manager_activity.
    return (UserCloudManagerActivityBinding)bind(component, view, R.layout.user_cloud_manager_activity);
  }
}
