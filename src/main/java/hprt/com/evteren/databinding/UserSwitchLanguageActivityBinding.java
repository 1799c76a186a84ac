/*
 * Binds the language-switch screen layout to a LanguageViewModel. It holds typed references to the
 * toolbar, the centred title and one LinearLayout row for each language choice, and it stores the
 * bindable view model in mVm. The static inflate and bind factories pass
 * R.layout.user_switch_language_activity to ViewDataBinding, which builds the binding instance. A
 * subclass supplies setVm and the rebinding work.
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

import evteren.mine.ui.language.LanguageViewModel;

import hprt.com.evteren.R;

public abstract class UserSwitchLanguageActivityBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar tbTitle;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final LinearLayout userLlLanguageAuto;

  @NonNull
  public final LinearLayout userLlLanguageChinese;

  @NonNull
  public final LinearLayout userLlLanguageChineseTraditional;

  @NonNull
  public final LinearLayout userLlLanguageEnglish;

  @NonNull
  public final LinearLayout userLlLanguageGerman;

  @NonNull
  public final LinearLayout userLlLanguageJapan;

  @NonNull
  public final LinearLayout userLlLanguageKorean;

  @NonNull
  public final LinearLayout userLlLanguagePortuguese;

  @NonNull
  public final LinearLayout userLlLanguageRussia;

  @NonNull
  public final LinearLayout userLlLanguageSpanish;

  @NonNull
  public final LinearLayout userLlLanguageVietnam;

  /**
   * Protected so the subclass's setVm can write it. It stays null until setVm is called, and getVm
   * returns it unchanged.
   */
  @Bindable
  protected LanguageViewModel mVm;

  /**
   * _localFieldCount is how many observables the subclass can register through ViewDataBinding;
   * the Impl in this package passes 10. Each view argument is stored exactly as given, so the
   * caller must pass them in this parameter order.
   */
  protected UserSwitchLanguageActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar tbTitle, TextView tvCenterTitle,
      LinearLayout userLlLanguageAuto, LinearLayout userLlLanguageChinese,
      LinearLayout userLlLanguageChineseTraditional, LinearLayout userLlLanguageEnglish,
      LinearLayout userLlLanguageGerman, LinearLayout userLlLanguageJapan,
      LinearLayout userLlLanguageKorean, LinearLayout userLlLanguagePortuguese,
      LinearLayout userLlLanguageRussia, LinearLayout userLlLanguageSpanish,
      LinearLayout userLlLanguageVietnam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbTitle = tbTitle;
    this.tvCenterTitle = tvCenterTitle;
    this.userLlLanguageAuto = userLlLanguageAuto;
    this.userLlLanguageChinese = userLlLanguageChinese;
    this.userLlLanguageChineseTraditional = userLlLanguageChineseTraditional;
    this.userLlLanguageEnglish = userLlLanguageEnglish;
    this.userLlLanguageGerman = userLlLanguageGerman;
    this.userLlLanguageJapan = userLlLanguageJapan;
    this.userLlLanguageKorean = userLlLanguageKorean;
    this.userLlLanguagePortuguese = userLlLanguagePortuguese;
    this.userLlLanguageRussia = userLlLanguageRussia;
    this.userLlLanguageSpanish = userLlLanguageSpanish;
    this.userLlLanguageVietnam = userLlLanguageVietnam;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind. Passing null is allowed
   * and clears the model.
   */
  public abstract void setVm(@Nullable LanguageViewModel vm);

  @Nullable
  public LanguageViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the process-wide default binding component. When attachToRoot is true, the inflated
   * layout is added to root.
   */
  @NonNull
  public static UserSwitchLanguageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static UserSwitchLanguageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id, attaches to root only if asked, and returns
    // the binding for that layout.
    return ViewDataBinding.<UserSwitchLanguageActivityBinding>inflateInternal(inflater, R.layout.user_switch_language_activity, root, attachToRoot, component);
  }

  /**
   * The result has no parent and is not attached, so the caller adds getRoot() to a view tree.
   */
  @NonNull
  public static UserSwitchLanguageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static UserSwitchLanguageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserSwitchLanguageActivityBinding>inflateInternal(inflater, R.layout.user_switch_language_activity, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, rather than inflating a new one.
   */
  public static UserSwitchLanguageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UserSwitchLanguageActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is passed the layout id, so the view is matched against this layout.
    return (UserSwitchLanguageActivityBinding)bind(component, view, R.layout.user_switch_language_activity);
  }
}
