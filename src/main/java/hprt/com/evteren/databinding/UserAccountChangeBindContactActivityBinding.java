/*
 * Data-binding base class for the user_account_change_bind_contact_activity layout, exposing its
 * views as public fields and holding an AccountBindContactViewModel in mVm. It uses the same view
 * and model types as UserAccountBindContactActivityBinding, but a different layout ID. Every
 * inflate and bind overload routes to ViewDataBinding's inflateInternal or bind with that ID,
 * which create the concrete subclass; the overloads without a component pass DataBindingUtil's
 * default one. The subclass supplies setVm and the binding logic.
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

import evteren.mine.ui.account.bind.contact.AccountBindContactViewModel;

import hprt.com.evteren.R;

public abstract class UserAccountChangeBindContactActivityBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final View statusBarLine;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setVm or setVariable sets it; getVm returns it unchanged.
   */
  @Bindable
  protected AccountBindContactViewModel mVm;

  /**
   * The superclass receives the component, the root and the count of observable fields the
   * subclass watches; the view arguments are stored in the final fields as given.
   */
  protected UserAccountChangeBindContactActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText etCode, ClearEditText etPhone, ImageView ivBack,
      LinearLayout llCode, View statusBarLine, TextView tvCode, TextView tvConfirm,
      TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.llCode = llCode;
    this.statusBarLine = statusBarLine;
    this.tvCode = tvCode;
    this.tvConfirm = tvConfirm;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the model and request a rebind so that the bound views pick up its
   * values.
   */
  public abstract void setVm(@Nullable AccountBindContactViewModel vm);

  @Nullable
  public AccountBindContactViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static UserAccountChangeBindContactActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads only add the default component and forward to the overloads
    // that take one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserAccountChangeBindContactActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<UserAccountChangeBindContactActivityBinding>inflateInternal(inflater, R.layout.user_account_change_bind_contact_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UserAccountChangeBindContactActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserAccountChangeBindContactActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the root has no layout params until the caller adds it to a
    // container.
    return ViewDataBinding.<UserAccountChangeBindContactActivityBinding>inflateInternal(inflater, R.layout.user_account_change_bind_contact_activity, null, false, component);
  }

  @NonNull
  public static UserAccountChangeBindContactActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserAccountChangeBindContactActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from this layout, since the base bind chooses the
    // binding class by layout ID.
    return (UserAccountChangeBindContactActivityBinding)bind(component, view, R.layout.user_account_change_bind_contact_activity);
  }
}
