/*
 * Gives typed access to the views of the account-registration screen layout and holds the
 * AccountRegisterViewModel that the layout's expressions read. Instances come from the static
 * inflate overloads, which build the layout, or from bind, which attaches to a view that is
 * already inflated. The overloads without a component pass the default binding component on. The
 * concrete subclass fills the view fields through the protected constructor and implements setVm,
 * so the screen reflects the model only after setVm is called.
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

import evteren.mine.ui.account.register.AccountRegisterViewModel;
import evteren.mine.widget.DrawablePasswordEditText;

import hprt.com.evteren.R;

/**
 * Abstract so that the concrete subclass owns the rebinding logic, while callers use only these
 * fields and the factories.
 */
public abstract class UserAccountRegisterActivityBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etAccount;

  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final DrawablePasswordEditText etPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCode;

  /**
   * Typed as a plain View, so callers can use only View methods on it without a cast.
   */
  @NonNull
  public final View statusBarLine;

  @NonNull
  public final TextView tvBackLogin;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvRegisterEmail;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Marked bindable so that setting it can notify observers; the subclass reads it when it
   * rebinds.
   */
  @Bindable
  protected AccountRegisterViewModel mVm;

  /**
   * The view arguments arrive already cast, in this order; the local field count sizes the set of
   * observables the subclass may register.
   */
  protected UserAccountRegisterActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText etAccount, ClearEditText etCode,
      DrawablePasswordEditText etPassword, ImageView ivBack, LinearLayout llCode,
      View statusBarLine, TextView tvBackLogin, TextView tvCode, TextView tvRegister,
      TextView tvRegisterEmail, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.ivBack = ivBack;
    this.llCode = llCode;
    this.statusBarLine = statusBarLine;
    this.tvBackLogin = tvBackLogin;
    this.tvCode = tvCode;
    this.tvRegister = tvRegister;
    this.tvRegisterEmail = tvRegisterEmail;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setVm(@Nullable AccountRegisterViewModel vm);

  @Nullable
  public AccountRegisterViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static UserAccountRegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserAccountRegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserAccountRegisterActivityBinding>inflateInternal(inflater, R.layout.user_account_register_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UserAccountRegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserAccountRegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserAccountRegisterActivityBinding>inflateInternal(inflater, R.layout.user_account_register_activity, null, false, component);
  }

  /**
   * Use this after the layout has been inflated elsewhere; the view must come from this layout.
   */
  public static UserAccountRegisterActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserAccountRegisterActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from this layout, since the layout id picks the
    // binding class.
    return (UserAccountRegisterActivityBinding)bind(component, view, R.layout.user_account_register_activity);
  }
}
