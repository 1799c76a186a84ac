/*
 * Declares the typed view fields of the template_dialog_item_open_filter_label data-binding layout
 * and the static factories that produce a binding for it. The class is abstract, and the data
 * binding runtime chooses the concrete binding from the layout id. The overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent(). Each one ends in inflateInternal
 * or ViewDataBinding's bind with this layout id.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.base.R;
import com.allavio.base.ui.widget.QMUIFloatLayout;

/**
 * Five public final view fields, including a QMUIFloatLayout and an AppCompatImageView, are set
 * once by the protected constructor.
 */
public abstract class TemplateDialogItemOpenFilterLabelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dialogLlFilterSelectIndustry;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final AppCompatImageView templateItemIvFilterSelectIndustry;

  @NonNull
  public final QMUIFloatLayout templateItemQmuiFloatLayoutTemplateIndustry;

  @NonNull
  public final TextView templateItemTvFilterSelectIndustry;

  /**
   * Called by the generated subclass; the first three arguments go to ViewDataBinding, and the
   * rest are views the subclass has already found and cast.
   */
  protected TemplateDialogItemOpenFilterLabelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dialogLlFilterSelectIndustry, LinearLayout item,
      AppCompatImageView templateItemIvFilterSelectIndustry,
      QMUIFloatLayout templateItemQmuiFloatLayoutTemplateIndustry,
      TextView templateItemTvFilterSelectIndustry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogLlFilterSelectIndustry = dialogLlFilterSelectIndustry;
    this.item = item;
    this.templateItemIvFilterSelectIndustry = templateItemIvFilterSelectIndustry;
    this.templateItemQmuiFloatLayoutTemplateIndustry = templateItemQmuiFloatLayoutTemplateIndustry;
    this.templateItemTvFilterSelectIndustry = templateItemTvFilterSelectIndustry;
  }

  @NonNull
  public static TemplateDialogItemOpenFilterLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.template_dialog_item_open_filter_label, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static TemplateDialogItemOpenFilterLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout through the data binding runtime; root gives layout params, and the
    // view is attached only when attachToRoot is true.
    return ViewDataBinding.<TemplateDialogItemOpenFilterLabelBinding>inflateInternal(inflater, R.layout.template_dialog_item_open_filter_label, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateDialogItemOpenFilterLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: no parent, no attachment, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.template_dialog_item_open_filter_label, null, false, component)
   */
  @NonNull
  @Deprecated
  public static TemplateDialogItemOpenFilterLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<TemplateDialogItemOpenFilterLabelBinding>inflateInternal(inflater, R.layout.template_dialog_item_open_filter_label, null, false, component);
  }

  public static TemplateDialogItemOpenFilterLabelBinding bind(@NonNull View view) {
    // Binds an existing view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static TemplateDialogItemOpenFilterLabelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, hence the cast; the layout id selects which concrete
    // binding the runtime creates for view.
    return (TemplateDialogItemOpenFilterLabelBinding)bind(component, view, R.layout.template_dialog_item_open_filter_label);
  }
}
