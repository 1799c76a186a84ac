/*
 * Declares the data-binding type for the template_dialog_item_open_filter_label layout, exposing
 * two LinearLayouts, an image view, a float layout and a text view as final fields. It is
 * abstract. Its inflate and bind overloads pass this layout's id to the data binding library,
 * which creates the concrete binding and supplies the views through the protected constructor.
 * Overloads without a component use DataBindingUtil's default one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.base.ui.widget.QMUIFloatLayout;

import hprt.com.evteren.R;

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
   * Invoked by the concrete subclass after it has located the views. _localFieldCount is forwarded
   * so the base class can size its observable-field tracking.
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
    // Supplies the default component, which may be null, then continues through the
    // component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateDialogItemOpenFilterLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating and binding happen together in inflateInternal. When attachToRoot is true, root
    // must be non-null.
    return ViewDataBinding.<TemplateDialogItemOpenFilterLabelBinding>inflateInternal(inflater, R.layout.template_dialog_item_open_filter_label, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateDialogItemOpenFilterLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, giving a detached root the caller must add itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateDialogItemOpenFilterLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the layout gets no parent layout params and is not
    // attached.
    return ViewDataBinding.<TemplateDialogItemOpenFilterLabelBinding>inflateInternal(inflater, R.layout.template_dialog_item_open_filter_label, null, false, component);
  }

  @NonNull
  public static TemplateDialogItemOpenFilterLabelBinding bind(@NonNull View view) {
    // For a view already inflated from this layout. It uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateDialogItemOpenFilterLabelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind builds the binding registered for this layout id. The cast narrows it to this
    // type.
    return (TemplateDialogItemOpenFilterLabelBinding)bind(component, view, R.layout.template_dialog_item_open_filter_label);
  }
}
