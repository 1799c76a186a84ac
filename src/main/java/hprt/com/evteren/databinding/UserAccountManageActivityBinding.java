/*
 * Gives typed access to the views of the account-management screen layout and holds the view model
 * that the layout's expressions read. An instance comes either from the static inflate overloads,
 * which build the layout, or from the bind overloads, which attach to a view that is already
 * inflated. Overloads without a component argument pass the default binding component to the
 * overload that takes one. The concrete subclass supplies the view references through the
 * protected constructor and implements setVm, so the screen shows view-model data only after setVm
 * has been called.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import evteren.mine.ui.account.manage.AccountManageViewModel;

import hprt.com.evteren.R;

/**
 * Abstract so that the concrete subclass can own the dirty-flag bookkeeping and the rebinding
 * logic, while callers depend only on these fields and the static factories.
 */
public abstract class UserAccountManageActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bindThirdLoginRecyclerView;

  @NonNull
  public final ConstraintLayout clOpeAvatar;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarNext;

  @NonNull
  public final LinearLayout linearLayout35;

  @NonNull
  public final LinearLayout linearLayout36;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llOpeIndustry;

  @NonNull
  public final LinearLayout llOpeNickName;

  @NonNull
  public final LinearLayout llResetPassword;

  @NonNull
  public final Toolbar tbTitle;

  @NonNull
  public final TextView textView26;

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

  /**
   * Marked bindable so that setting it can notify observers of the binding; read by getVm and by
   * the subclass when it rebinds.
   */
  @Bindable
  protected AccountManageViewModel mVm;

  /**
   * The local field count tells the base class how many observable sources the subclass may
   * register; the view arguments arrive already cast by the subclass, in this parameter order.
   */
  protected UserAccountManageActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView bindThirdLoginRecyclerView, ConstraintLayout clOpeAvatar,
      ShapeableImageView ivAvatar, ImageView ivAvatarNext, LinearLayout linearLayout35,
      LinearLayout linearLayout36, LinearLayout llAccount, LinearLayout llOpeIndustry,
      LinearLayout llOpeNickName, LinearLayout llResetPassword, Toolbar tbTitle,
      TextView textView26, TextView tvAccount, TextView tvAvatar, TextView tvCenterTitle,
      TextView tvIndustry, TextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindThirdLoginRecyclerView = bindThirdLoginRecyclerView;
    this.clOpeAvatar = clOpeAvatar;
    this.ivAvatar = ivAvatar;
    this.ivAvatarNext = ivAvatarNext;
    this.linearLayout35 = linearLayout35;
    this.linearLayout36 = linearLayout36;
    this.llAccount = llAccount;
    this.llOpeIndustry = llOpeIndustry;
    this.llOpeNickName = llOpeNickName;
    this.llResetPassword = llResetPassword;
    this.tbTitle = tbTitle;
    this.textView26 = textView26;
    this.tvAccount = tvAccount;
    this.tvAvatar = tvAvatar;
    this.tvCenterTitle = tvCenterTitle;
    this.tvIndustry = tvIndustry;
    this.tvNickName = tvNickName;
  }

  /**
   * Implementations store the model, mark the binding dirty and schedule a rebind; a null model is
   * allowed and leaves the expressions with default values.
   */
  public abstract void setVm(@Nullable AccountManageViewModel vm);

  @Nullable
  public AccountManageViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static UserAccountManageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserAccountManageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserAccountManageActivityBinding>inflateInternal(inflater, R.layout.user_account_manage_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UserAccountManageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserAccountManageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserAccountManageActivityBinding>inflateInternal(inflater, R.layout.user_account_manage_activity, null, false, component);
  }

  /**
   * Use this when the layout was inflated elsewhere, for example by setContentView; the view must
   * come from this layout.
   */
  public static UserAccountManageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserAccountManageActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout; the layout id passed here
    // selects the matching binding class.
    return (UserAccountManageActivityBinding)bind(component, view, R.layout.user_account_manage_activity);
  }
}
