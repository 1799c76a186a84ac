/*
 * Gives typed, public access to the views of the user_settings_activity layout and to a bindable
 * SettingsViewModel. The static inflate and bind methods build a binding through DataBindingUtil
 * and ViewDataBinding, which return the concrete subclass for this layout id. That subclass passes
 * every view to the constructor, already looked up. It also implements setVm, and reads the model
 * back through the protected mVm field.
 */
package hprt.com.evteren.databinding;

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

import evteren.mine.ui.settings.SettingsViewModel;

import hprt.com.evteren.R;

/**
 * Each public view field is final and set once in the constructor, so it refers to the same view
 * for the binding's whole life.
 */
public abstract class UserSettingsActivityBinding extends ViewDataBinding {
  @NonNull
  public final View dotTip;

  @NonNull
  public final View dotTipMessage;

  @NonNull
  public final LinearLayout llBackUp;

  @NonNull
  public final LinearLayout llChangeService;

  @NonNull
  public final LinearLayout llHistoryClear;

  @NonNull
  public final LinearLayout llMessage;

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
  public final LinearLayout llOpeUnit;

  @NonNull
  public final LinearLayout llStar;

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
  public final TextView tvMessage;

  @NonNull
  public final LinearLayout tvOpeIndustry;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSignOut;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final LinearLayout view7;

  @Bindable
  protected SettingsViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass will register (its
   * implementation passes 2). The view arguments must arrive in exactly this order, because they
   * are assigned to fields by position.
   */
  protected UserSettingsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dotTip, View dotTipMessage, LinearLayout llBackUp, LinearLayout llChangeService,
      LinearLayout llHistoryClear, LinearLayout llMessage, LinearLayout llOpeAbout,
      LinearLayout llOpeAppUpdate, LinearLayout llOpeConfig, LinearLayout llOpeFeedback,
      LinearLayout llOpeFont, LinearLayout llOpeLanguage, LinearLayout llOpeUnit,
      LinearLayout llStar, LinearLayout llUserPolicy, LinearLayout llUserPrivacy,
      Toolbar tbTitle, TextView tvCenterTitle, TextView tvLogout, TextView tvMessage,
      LinearLayout tvOpeIndustry, TextView tvService, TextView tvSignOut, TextView tvUnit,
      TextView tvVersion, LinearLayout view7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotTip = dotTip;
    this.dotTipMessage = dotTipMessage;
    this.llBackUp = llBackUp;
    this.llChangeService = llChangeService;
    this.llHistoryClear = llHistoryClear;
    this.llMessage = llMessage;
    this.llOpeAbout = llOpeAbout;
    this.llOpeAppUpdate = llOpeAppUpdate;
    this.llOpeConfig = llOpeConfig;
    this.llOpeFeedback = llOpeFeedback;
    this.llOpeFont = llOpeFont;
    this.llOpeLanguage = llOpeLanguage;
    this.llOpeUnit = llOpeUnit;
    this.llStar = llStar;
    this.llUserPolicy = llUserPolicy;
    this.llUserPrivacy = llUserPrivacy;
    this.tbTitle = tbTitle;
    this.tvCenterTitle = tvCenterTitle;
    this.tvLogout = tvLogout;
    this.tvMessage = tvMessage;
    this.tvOpeIndustry = tvOpeIndustry;
    this.tvService = tvService;
    this.tvSignOut = tvSignOut;
    this.tvUnit = tvUnit;
    this.tvVersion = tvVersion;
    this.view7 = view7;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind, so callers should not
   * write mVm directly.
   */
  public abstract void setVm(@Nullable SettingsViewModel vm);

  @Nullable
  public SettingsViewModel getVm() {
    // Stays null until setVm has been called.
    return mVm;
  }

  @NonNull
  public static UserSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so custom binding adapters supplied through
    // a component are not involved here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding object registered for this layout id.
    return ViewDataBinding.<UserSettingsActivityBinding>inflateInternal(inflater, R.layout.user_settings_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UserSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view's layout_* attributes have no parent to be measured against,
    // and the view is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the caller must add the returned root view to a hierarchy itself.
    return ViewDataBinding.<UserSettingsActivityBinding>inflateInternal(inflater, R.layout.user_settings_activity, null, false, component);
  }

  public static UserSettingsActivityBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserSettingsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the layout id lookup returns this binding type, so the view must
    // come from user_settings_activity.
    return (UserSettingsActivityBinding)bind(component, view, R.layout.user_settings_activity);
  }
}
