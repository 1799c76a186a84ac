/*
 * Declares the binding for the user_cloud_activity layout. Its final fields hold the layout's
 * views. Three bindable variables, a CloudViewModel, a CloudAdapter and a
 * CloudActivity.ClickProxy, are kept in protected fields, and their setters are left abstract for
 * a subclass to write into the views. The static inflate and bind methods go through
 * ViewDataBinding with R.layout.user_cloud_activity to build the concrete binding. Callers then
 * set the variables on the result.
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

import evteren.mine.adapter.CloudAdapter;
import evteren.mine.ui.cloud.main.CloudActivity;
import evteren.mine.ui.cloud.main.CloudViewModel;

import hprt.com.evteren.R;

public abstract class UserCloudActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivOpe;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar tbTitle;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final RecyclerView userRvCloudMore;

  @NonNull
  public final TextView userTvCloudExitEdit;

  /**
   * getVm returns whatever setVm last stored here, and null before any call. The same holds for
   * mAdapter and mClick with their setters.
   */
  @Bindable
  protected CloudViewModel mVm;

  @Bindable
  protected CloudAdapter mAdapter;

  @Bindable
  protected CloudActivity.ClickProxy mClick;

  /**
   * Takes each view the subclass has already located and keeps it in its public field.
   * _localFieldCount tells ViewDataBinding how many observable sources the subclass tracks.
   */
  protected UserCloudActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView4, ImageView ivOpe, LinearLayout linearLayout8, LinearLayout linearLayout9,
      RecyclerView recyclerView, Toolbar tbTitle, TextView textView5, TextView textView7,
      TextView textView8, TextView tvCenterTitle, RecyclerView userRvCloudMore,
      TextView userTvCloudExitEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView4 = imageView4;
    this.ivOpe = ivOpe;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.recyclerView = recyclerView;
    this.tbTitle = tbTitle;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.tvCenterTitle = tvCenterTitle;
    this.userRvCloudMore = userRvCloudMore;
    this.userTvCloudExitEdit = userTvCloudExitEdit;
  }

  public abstract void setVm(@Nullable CloudViewModel vm);

  @Nullable
  public CloudViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable CloudAdapter adapter);

  @Nullable
  public CloudAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClick(@Nullable CloudActivity.ClickProxy click);

  @Nullable
  public CloudActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static UserCloudActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserCloudActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. The returned binding still
    // refers to the layout's own root, not to root.
    return ViewDataBinding.<UserCloudActivityBinding>inflateInternal(inflater, R.layout.user_cloud_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UserCloudActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserCloudActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<UserCloudActivityBinding>inflateInternal(inflater, R.layout.user_cloud_activity, null, false, component);
  }

  public static UserCloudActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserCloudActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a user_cloud_activity layout, because the cast assumes bind
    // returns this binding type for that layout id.
    return (UserCloudActivityBinding)bind(component, view, R.layout.user_cloud_activity);
  }
}
