/*
 * Declares the view fields and the view-model property of the password-reset screen's binding,
 * along with the static ways to obtain one. The inflate overloads build a new view tree from
 * R.layout.user_account_forget_activity, and bind attaches to a view already inflated from that
 * layout. A subclass supplies setVm and hands the views to the protected constructor.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.base.ui.widget.ClearEditText;

import evteren.mine.ui.account.forget.AccountForgetViewModel;
import evteren.mine.widget.DrawablePasswordEditText;

import hprt.com.evteren.R;

public abstract class UserAccountForgetActivityBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etAccount;

  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final DrawablePasswordEditText etPassword;

  @NonNull
  public final DrawablePasswordEditText etPasswordConfirm;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final View statusBarLine;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only through setVm in a subclass; getVm just returns it, so it is null until setVm has
   * been called.
   */
  @Bindable
  protected AccountForgetViewModel mVm;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots the
   * binding tracks; the views are stored exactly as passed.
   */
  protected UserAccountForgetActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText etAccount, ClearEditText etCode,
      DrawablePasswordEditText etPassword, DrawablePasswordEditText etPasswordConfirm,
      ImageView ivBack, LinearLayout llCode, View statusBarLine, TextView tvCode, TextView tvReset,
      TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.ivBack = ivBack;
    this.llCode = llCode;
    this.statusBarLine = statusBarLine;
    this.tvCode = tvCode;
    this.tvReset = tvReset;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable AccountForgetViewModel vm);

  @Nullable
  public AccountForgetViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil; the overload that takes a
   * component is deprecated.
   */
  @NonNull
  public static UserAccountForgetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserAccountForgetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root; with false, root only supplies layout
    // parameters, following LayoutInflater rules.
    return ViewDataBinding.<UserAccountForgetActivityBinding>inflateInternal(inflater, R.layout.user_account_forget_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UserAccountForgetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserAccountForgetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<UserAccountForgetActivityBinding>inflateInternal(inflater, R.layout.user_account_forget_activity, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from user_account_forget_activity, since that
   * layout id is what bind is given.
   */
  public static UserAccountForgetActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserAccountForgetActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UserAccountForgetActivityBinding)bind(component, view, R.layout.user_account_forget_activity);
  }
}
