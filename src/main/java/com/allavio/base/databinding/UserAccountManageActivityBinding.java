/*
 * Declares typed references to the account manage layout's views and a vm variable, plus static
 * helpers that inflate R.layout.user_account_manage_activity or bind an existing view and return
 * this binding type. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated ones, which call into ViewDataBinding. A subclass supplies setVm and the logic
 * that pushes view model values to these views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.allavio.base.R;

import evteren.mine.ui.account.manage.AccountManageViewModel;

/**
 * Abstract: this type only stores the views handed to its constructor; setVm and the rebinding
 * live in a subclass.
 */
public abstract class UserAccountManageActivityBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOpeAvatar;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarNext;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llOpeIndustry;

  @NonNull
  public final LinearLayout llOpeNickName;

  @NonNull
  public final Toolbar tbTitle;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvOpeBind;

  @Bindable
  protected AccountManageViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, passed through to
   * ViewDataBinding unchanged.
   */
  protected UserAccountManageActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clOpeAvatar, ShapeableImageView ivAvatar,
      ImageView ivAvatarNext, LinearLayout llAccount, LinearLayout llOpeIndustry,
      LinearLayout llOpeNickName, Toolbar tbTitle, TextView tvAccount, TextView tvAvatar,
      TextView tvCenterTitle, TextView tvIndustry, TextView tvNickName, TextView tvOpeBind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOpeAvatar = clOpeAvatar;
    this.ivAvatar = ivAvatar;
    this.ivAvatarNext = ivAvatarNext;
    this.llAccount = llAccount;
    this.llOpeIndustry = llOpeIndustry;
    this.llOpeNickName = llOpeNickName;
    this.tbTitle = tbTitle;
    this.tvAccount = tvAccount;
    this.tvAvatar = tvAvatar;
    this.tvCenterTitle = tvCenterTitle;
    this.tvIndustry = tvIndustry;
    this.tvNickName = tvNickName;
    this.tvOpeBind = tvOpeBind;
  }

  public abstract void setVm(@Nullable AccountManageViewModel vm);

  @Nullable
  public AccountManageViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static UserAccountManageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserAccountManageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout and builds the binding for its root view.
    return ViewDataBinding.<UserAccountManageActivityBinding>inflateInternal(inflater, R.layout.user_account_manage_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UserAccountManageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserAccountManageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserAccountManageActivityBinding>inflateInternal(inflater, R.layout.user_account_manage_activity, null, false, component);
  }

  @NonNull
  public static UserAccountManageActivityBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, e.g. one set as content before binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserAccountManageActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view belonging to user_account_manage_activity.
    return (UserAccountManageActivityBinding)bind(component, view, R.layout.user_account_manage_activity);
  }
}
