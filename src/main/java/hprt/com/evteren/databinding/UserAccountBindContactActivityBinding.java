/*
 * Declares the data-binding base class for the user_account_bind_contact_activity layout: public
 * fields for its views plus a bindable AccountBindContactViewModel held in mVm. Every static
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with this layout ID,
 * and those calls construct the generated subclass. Overloads without a component argument pass
 * DataBindingUtil's default component. The subclass implements setVm and runs the expressions that
 * tie the view model to the views.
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

public abstract class UserAccountBindContactActivityBinding extends ViewDataBinding {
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
   * Written through the subclass's setVm; getVm only reads it, so it stays null until setVm or
   * setVariable is called.
   */
  @Bindable
  protected AccountBindContactViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks for change
   * notifications; UserAccountBindContactActivityBindingImpl passes 2.
   */
  protected UserAccountBindContactActivityBinding(Object _bindingComponent, View _root,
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
   * Implementations must store the model and schedule a rebind so that the views pick up its
   * values.
   */
  public abstract void setVm(@Nullable AccountBindContactViewModel vm);

  @Nullable
  public AccountBindContactViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static UserAccountBindContactActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated entry points only add the default component and forward to the deprecated
    // overloads that take one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserAccountBindContactActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<UserAccountBindContactActivityBinding>inflateInternal(inflater, R.layout.user_account_bind_contact_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UserAccountBindContactActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserAccountBindContactActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserAccountBindContactActivityBinding>inflateInternal(inflater, R.layout.user_account_bind_contact_activity, null, false, component);
  }

  @NonNull
  public static UserAccountBindContactActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserAccountBindContactActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout, since the base bind picks the
    // binding class by layout ID.
    return (UserAccountBindContactActivityBinding)bind(component, view, R.layout.user_account_bind_contact_activity);
  }
}
