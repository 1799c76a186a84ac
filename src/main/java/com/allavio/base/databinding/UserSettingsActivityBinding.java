/*
 * Abstract binding for the settings screen layout. It holds final references to the toolbar, the
 * title, one LinearLayout row per settings entry, the version and sign-out texts and two plain
 * views, plus a bindable settings view model. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.user_settings_activity.
 * That call returns the concrete subclass, which fills these fields through the protected
 * constructor. The non-deprecated overloads pass DataBindingUtil's default component, so callers
 * normally use inflate(inflater) or bind(view) and then call setVm.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.base.R;

import evteren.mine.ui.settings.SettingsViewModel;

public abstract class UserSettingsActivityBinding extends ViewDataBinding {
  @NonNull
  public final View dotTip;

  @NonNull
  public final LinearLayout llBackUp;

  @NonNull
  public final LinearLayout llHistoryClear;

  @NonNull
  public final LinearLayout llOpeAbout;

  @NonNull
  public final LinearLayout llOpeAppUpdate;

  @NonNull
  public final LinearLayout llOpeConfig;

  @NonNull
  public final LinearLayout llOpeFeedback;

  @NonNull
  public final LinearLayout llOpeFont;

  @NonNull
  public final LinearLayout llOpeLanguage;

  @NonNull
  public final LinearLayout llUserPolicy;

  @NonNull
  public final LinearLayout llUserPrivacy;

  @NonNull
  public final Toolbar tbTitle;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvSignOut;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View view7;

  /**
   * The model the concrete binding reads when it refreshes. It stays null until setVm stores one,
   * and getVm returns it unchanged.
   */
  @Bindable
  protected SettingsViewModel mVm;

  /**
   * Receives every view reference the subclass has already resolved, in a fixed argument order the
   * subclass must match. _localFieldCount tells the base class how many observable model fields
   * will get listeners.
   */
  protected UserSettingsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dotTip, LinearLayout llBackUp, LinearLayout llHistoryClear, LinearLayout llOpeAbout,
      LinearLayout llOpeAppUpdate, LinearLayout llOpeConfig, LinearLayout llOpeFeedback,
      LinearLayout llOpeFont, LinearLayout llOpeLanguage, LinearLayout llUserPolicy,
      LinearLayout llUserPrivacy, Toolbar tbTitle, TextView tvCenterTitle, TextView tvLogout,
      TextView tvSignOut, TextView tvVersion, View view7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotTip = dotTip;
    this.llBackUp = llBackUp;
    this.llHistoryClear = llHistoryClear;
    this.llOpeAbout = llOpeAbout;
    this.llOpeAppUpdate = llOpeAppUpdate;
    this.llOpeConfig = llOpeConfig;
    this.llOpeFeedback = llOpeFeedback;
    this.llOpeFont = llOpeFont;
    this.llOpeLanguage = llOpeLanguage;
    this.llUserPolicy = llUserPolicy;
    this.llUserPrivacy = llUserPrivacy;
    this.tbTitle = tbTitle;
    this.tvCenterTitle = tvCenterTitle;
    this.tvLogout = tvLogout;
    this.tvSignOut = tvSignOut;
    this.tvVersion = tvVersion;
    this.view7 = view7;
  }

  /**
   * The concrete subclass implements this by storing the model and scheduling a rebind; getVm only
   * reads the stored field.
   */
  public abstract void setVm(@Nullable SettingsViewModel Vm);

  @Nullable
  public SettingsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static UserSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, so inflation uses whatever component was
    // set as the default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params, and attachToRoot decides whether the inflated root is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id and returns the binding instance the data binding mapper creates
    // for it, typed as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_settings_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the returned root is detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_settings_activity, null, false, component);
  }

  @NonNull
  public static UserSettingsActivityBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserSettingsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding class to build for the view, and the result is
    // cast to this abstract type.
    return (UserSettingsActivityBinding)bind(component, view, R.layout.user_settings_activity);
  }
}
