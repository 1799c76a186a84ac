/*
 * Holds typed references to 23 views of the template_dialog_open_fliter layout: eight
 * LinearLayouts, seven TextViews, five AppCompatImageViews, one NestedScrollView, one plain View
 * and one QMUIFloatLayout. Callers get an instance only through the static inflate and bind
 * overloads, and each of these funnels into the data binding library. The library builds the
 * concrete subclass, which supplies every field through the protected constructor. The root view
 * is not a field here and is reached through getRoot().
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.base.ui.widget.QMUIFloatLayout;

import hprt.com.evteren.R;

public abstract class TemplateDialogOpenFliterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView dialogFilterExit;

  @NonNull
  public final NestedScrollView dialogFilterScrollView;

  @NonNull
  public final TextView dialogFilterSureSelect;

  /**
   * Typed as a plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View dialogIvFilterLine;

  @NonNull
  public final AppCompatImageView dialogIvFilterSelectModelHeight;

  @NonNull
  public final AppCompatImageView dialogIvFilterSelectModelWidth;

  @NonNull
  public final LinearLayout dialogLlFilterLabels;

  @NonNull
  public final LinearLayout dialogLlFilterSelectModel;

  @NonNull
  public final LinearLayout dialogLlFilterSelectModelHeight;

  @NonNull
  public final LinearLayout dialogLlFilterSelectModelWidth;

  @NonNull
  public final LinearLayout dialogLlFilterSelectSize;

  @NonNull
  public final TextView dialogTvFilterSelectModelHeight;

  @NonNull
  public final TextView dialogTvFilterSelectModelWidth;

  /**
   * Named by position rather than role, but it is still a required non-null view like the other
   * fields.
   */
  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Comes from com.allavio.base.ui.widget, not from the platform, so its API is whatever that
   * class defines.
   */
  @NonNull
  public final QMUIFloatLayout qmuiFloatLayoutTemplateSize;

  @NonNull
  public final TextView templateDialogFilterReset;

  @NonNull
  public final AppCompatImageView templateItemIvFilterSelectModel;

  @NonNull
  public final AppCompatImageView templateItemIvFilterSelectSize;

  @NonNull
  public final TextView templateItemTvFilterSelectSize;

  @NonNull
  public final LinearLayout templateLlOpenFliterSelectModel;

  @NonNull
  public final TextView tvTemplateItemFilterSelectModelList;

  @NonNull
  public final TextView tvTemplateItemFilterSelectModelTitle;

  /**
   * Parameters arrive in alphabetical order of field name, not layout order. A subclass must match
   * this order exactly, because swapping two same-typed views, such as two TextViews, would still
   * compile but put each view in the other's field.
   */
  protected TemplateDialogOpenFliterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView dialogFilterExit,
      NestedScrollView dialogFilterScrollView, TextView dialogFilterSureSelect, View dialogIvFilterLine,
      AppCompatImageView dialogIvFilterSelectModelHeight,
      AppCompatImageView dialogIvFilterSelectModelWidth, LinearLayout dialogLlFilterLabels,
      LinearLayout dialogLlFilterSelectModel, LinearLayout dialogLlFilterSelectModelHeight,
      LinearLayout dialogLlFilterSelectModelWidth, LinearLayout dialogLlFilterSelectSize,
      TextView dialogTvFilterSelectModelHeight, TextView dialogTvFilterSelectModelWidth,
      LinearLayout linearLayout2, LinearLayout linearLayout3,
      QMUIFloatLayout qmuiFloatLayoutTemplateSize, TextView templateDialogFilterReset,
      AppCompatImageView templateItemIvFilterSelectModel,
      AppCompatImageView templateItemIvFilterSelectSize, TextView templateItemTvFilterSelectSize,
      LinearLayout templateLlOpenFliterSelectModel, TextView tvTemplateItemFilterSelectModelList,
      TextView tvTemplateItemFilterSelectModelTitle) {
    // _localFieldCount sets the size of the base class's table of observed fields; the Impl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogFilterExit = dialogFilterExit;
    this.dialogFilterScrollView = dialogFilterScrollView;
    this.dialogFilterSureSelect = dialogFilterSureSelect;
    this.dialogIvFilterLine = dialogIvFilterLine;
    this.dialogIvFilterSelectModelHeight = dialogIvFilterSelectModelHeight;
    this.dialogIvFilterSelectModelWidth = dialogIvFilterSelectModelWidth;
    this.dialogLlFilterLabels = dialogLlFilterLabels;
    this.dialogLlFilterSelectModel = dialogLlFilterSelectModel;
    this.dialogLlFilterSelectModelHeight = dialogLlFilterSelectModelHeight;
    this.dialogLlFilterSelectModelWidth = dialogLlFilterSelectModelWidth;
    this.dialogLlFilterSelectSize = dialogLlFilterSelectSize;
    this.dialogTvFilterSelectModelHeight = dialogTvFilterSelectModelHeight;
    this.dialogTvFilterSelectModelWidth = dialogTvFilterSelectModelWidth;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.qmuiFloatLayoutTemplateSize = qmuiFloatLayoutTemplateSize;
    this.templateDialogFilterReset = templateDialogFilterReset;
    this.templateItemIvFilterSelectModel = templateItemIvFilterSelectModel;
    this.templateItemIvFilterSelectSize = templateItemIvFilterSelectSize;
    this.templateItemTvFilterSelectSize = templateItemTvFilterSelectSize;
    this.templateLlOpenFliterSelectModel = templateLlOpenFliterSelectModel;
    this.tvTemplateItemFilterSelectModelList = tvTemplateItemFilterSelectModelList;
    this.tvTemplateItemFilterSelectModelTitle = tvTemplateItemFilterSelectModelTitle;
  }

  @NonNull
  public static TemplateDialogOpenFliterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateDialogOpenFliterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. attachToRoot follows LayoutInflater rules, so
    // it only takes effect when root is non-null.
    return ViewDataBinding.<TemplateDialogOpenFliterBinding>inflateInternal(inflater, R.layout.template_dialog_open_fliter, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateDialogOpenFliterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateDialogOpenFliterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not resolved until the caller adds the view
    // somewhere.
    return ViewDataBinding.<TemplateDialogOpenFliterBinding>inflateInternal(inflater, R.layout.template_dialog_open_fliter, null, false, component);
  }

  /**
   * The view must be the root inflated from template_dialog_open_fliter, for example a view the
   * caller already inflated some other way.
   */
  public static TemplateDialogOpenFliterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateDialogOpenFliterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the library's generic result to this binding type.
    return (TemplateDialogOpenFliterBinding)bind(component, view, R.layout.template_dialog_open_fliter);
  }
}
