/*
 * Abstract binding for a screen layout with a toolbar, a centred title and one LinearLayout row
 * per language choice, including an automatic option, plus a bindable language view model. The
 * static factories resolve R.layout.user_switch_language_activity through ViewDataBinding, which
 * returns the concrete subclass. That subclass supplies the view references through the protected
 * constructor and implements setVm. Callers inflate or bind, then set the model so the subclass
 * can refresh its bindings.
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

import evteren.mine.ui.language.LanguageViewModel;

public abstract class UserSwitchLanguageActivityBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar tbTitle;

  @NonNull
  public final TextView tvCenterTitle;

  /**
   * This row and the seven fields after it are the choice rows; this class only holds references
   * to them.
   */
  @NonNull
  public final LinearLayout userLlLanguageAuto;

  @NonNull
  public final LinearLayout userLlLanguageChinese;

  @NonNull
  public final LinearLayout userLlLanguageChineseTraditional;

  @NonNull
  public final LinearLayout userLlLanguageEnglish;

  @NonNull
  public final LinearLayout userLlLanguagePortuguese;

  @NonNull
  public final LinearLayout userLlLanguageRussia;

  @NonNull
  public final LinearLayout userLlLanguageSpanish;

  @NonNull
  public final LinearLayout userLlLanguageVietnam;

  /**
   * Read by the subclass's bindings; it stays null until setVm stores a model, and getVm returns
   * it unchanged.
   */
  @Bindable
  protected LanguageViewModel mVm;

  /**
   * _localFieldCount is forwarded to the base class as the number of observable fields the
   * subclass will track.
   */
  protected UserSwitchLanguageActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar tbTitle, TextView tvCenterTitle, LinearLayout userLlLanguageAuto,
      LinearLayout userLlLanguageChinese, LinearLayout userLlLanguageChineseTraditional,
      LinearLayout userLlLanguageEnglish, LinearLayout userLlLanguagePortuguese,
      LinearLayout userLlLanguageRussia, LinearLayout userLlLanguageSpanish,
      LinearLayout userLlLanguageVietnam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbTitle = tbTitle;
    this.tvCenterTitle = tvCenterTitle;
    this.userLlLanguageAuto = userLlLanguageAuto;
    this.userLlLanguageChinese = userLlLanguageChinese;
    this.userLlLanguageChineseTraditional = userLlLanguageChineseTraditional;
    this.userLlLanguageEnglish = userLlLanguageEnglish;
    this.userLlLanguagePortuguese = userLlLanguagePortuguese;
    this.userLlLanguageRussia = userLlLanguageRussia;
    this.userLlLanguageSpanish = userLlLanguageSpanish;
    this.userLlLanguageVietnam = userLlLanguageVietnam;
  }

  /**
   * Abstract so the concrete binding can record the new model and schedule a rebind.
   */
  public abstract void setVm(@Nullable LanguageViewModel Vm);

  @Nullable
  public LanguageViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static UserSwitchLanguageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserSwitchLanguageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserSwitchLanguageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot controls whether the inflated view is added to
    // it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_switch_language_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserSwitchLanguageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_switch_language_activity, null, false, component);
  }

  @NonNull
  public static UserSwitchLanguageActivityBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserSwitchLanguageActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the mapper which binding to create, and the result is cast to this
    // abstract type.
    return (UserSwitchLanguageActivityBinding)bind(component, view, R.layout.user_switch_language_activity);
  }
}
