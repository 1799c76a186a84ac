/*
 * Declares the typed handle for the account-login layout: one final field per view it exposes,
 * plus the bindable view-model slot mVm. The constructor only stores the views it is handed, while
 * setVm is left to the subclass, which finds the views and pushes model values into them. Every
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind, keyed by
 * R.layout.user_account_login_activity. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so callers normally use those and then call setVm.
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
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import evteren.mine.ui.account.login.AccountLoginViewModel;
import evteren.mine.widget.DrawablePasswordEditText;

import hprt.com.evteren.R;

/**
 * Abstract because setVm has to both store the model and schedule a rebind; instances are obtained
 * only through the static inflate and bind factories below.
 */
public abstract class UserAccountLoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etAccount;

  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final DrawablePasswordEditText etPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPolicy;

  @NonNull
  public final ImageView ivQQorGoogle;

  @NonNull
  public final ImageView ivWechatOrFacebook;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llPolicy;

  @NonNull
  public final LinearLayout llThirdArea;

  @NonNull
  public final View statusBarLine;

  @NonNull
  public final TextView tvAutoLogin;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeLogin;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final QMUISpanTouchFixTextView tvPolicy;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view5;

  @Bindable
  protected AccountLoginViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass will register. The subclass
   * passes the view arguments by position, so their order must stay in step with this parameter
   * list or a view lands in the wrong field.
   */
  protected UserAccountLoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etAccount, ClearEditText etCode, DrawablePasswordEditText etPassword,
      ImageView ivBack, ImageView ivPolicy, ImageView ivQQorGoogle, ImageView ivWechatOrFacebook,
      LinearLayout linearLayout5, LinearLayout llCode, LinearLayout llPolicy,
      LinearLayout llThirdArea, View statusBarLine, TextView tvAutoLogin, TextView tvCode,
      TextView tvCodeLogin, TextView tvForget, TextView tvLogin, QMUISpanTouchFixTextView tvPolicy,
      TextView tvRegister, TextView tvSubTitle, TextView tvTitle, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.ivBack = ivBack;
    this.ivPolicy = ivPolicy;
    this.ivQQorGoogle = ivQQorGoogle;
    this.ivWechatOrFacebook = ivWechatOrFacebook;
    this.linearLayout5 = linearLayout5;
    this.llCode = llCode;
    this.llPolicy = llPolicy;
    this.llThirdArea = llThirdArea;
    this.statusBarLine = statusBarLine;
    this.tvAutoLogin = tvAutoLogin;
    this.tvCode = tvCode;
    this.tvCodeLogin = tvCodeLogin;
    this.tvForget = tvForget;
    this.tvLogin = tvLogin;
    this.tvPolicy = tvPolicy;
    this.tvRegister = tvRegister;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.view5 = view5;
  }

  /**
   * Implementations store the model and mark the binding dirty; a null model is accepted and makes
   * the next pass bind null text and false flags.
   */
  public abstract void setVm(@Nullable AccountLoginViewModel vm);

  @Nullable
  public AccountLoginViewModel getVm() {
    // Returns whatever setVm last stored, or null before the first call.
    return mVm;
  }

  @NonNull
  public static UserAccountLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned tree is detached and the root's layout params from
    // a parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserAccountLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<UserAccountLoginActivityBinding>inflateInternal(inflater, R.layout.user_account_login_activity, null, false, bindingComponent);
  }

  @NonNull
  public static UserAccountLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; root may be null only when
    // attachToRoot is false, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserAccountLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<UserAccountLoginActivityBinding>inflateInternal(inflater, R.layout.user_account_login_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UserAccountLoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserAccountLoginActivityBinding bind(@NonNull View view, Object bindingComponent) {
    // The cast holds only when view is the root of the user_account_login_activity layout, because
    // the lookup is keyed by that layout id.
    return (UserAccountLoginActivityBinding)bind(bindingComponent, view, R.layout.user_account_login_activity);
  }
}
