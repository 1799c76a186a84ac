/*
 * Abstract data-binding base for a network-template row holding eight views, including a shop
 * icon, a container, a selection marker, the item layout, a preview image, and brief, size and
 * title texts. It declares no bindable variable, so callers fill the views themselves through
 * these public fields. Every factory inflates or binds the template_item_template_net layout
 * through ViewDataBinding; the overloads without a component use DataBindingUtil's default
 * component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hprt.com.evteren.R;

public abstract class TemplateItemTemplateNetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView baseIvIconShopCircle;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView templateHaveSelect;

  @NonNull
  public final ConstraintLayout templateItem;

  @NonNull
  public final ImageView templateIvTemplateImg;

  @NonNull
  public final TextView templateTvTemplateBrief;

  @NonNull
  public final TextView templateTvTemplateSize;

  @NonNull
  public final TextView templateTvTemplateTitle;

  /**
   * Takes the views already found by the subclass's mapping and stores them; the field order here
   * does not have to match their order in the layout.
   */
  protected TemplateItemTemplateNetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView baseIvIconShopCircle, LinearLayout linearLayout4,
      TextView templateHaveSelect, ConstraintLayout templateItem, ImageView templateIvTemplateImg,
      TextView templateTvTemplateBrief, TextView templateTvTemplateSize,
      TextView templateTvTemplateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseIvIconShopCircle = baseIvIconShopCircle;
    this.linearLayout4 = linearLayout4;
    this.templateHaveSelect = templateHaveSelect;
    this.templateItem = templateItem;
    this.templateIvTemplateImg = templateIvTemplateImg;
    this.templateTvTemplateBrief = templateTvTemplateBrief;
    this.templateTvTemplateSize = templateTvTemplateSize;
    this.templateTvTemplateTitle = templateTvTemplateTitle;
  }

  @NonNull
  public static TemplateItemTemplateNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true inflateInternal adds the row to parent, so parent must be
    // non-null then.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateItemTemplateNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<TemplateItemTemplateNetBinding>inflateInternal(inflater, R.layout.template_item_template_net, parent, attachToParent, component);
  }

  @NonNull
  public static TemplateItemTemplateNetBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row with no parent, so no container layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateItemTemplateNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TemplateItemTemplateNetBinding>inflateInternal(inflater, R.layout.template_item_template_net, null, false, component);
  }

  @NonNull
  public static TemplateItemTemplateNetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateItemTemplateNetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from template_item_template_net.
    return (TemplateItemTemplateNetBinding)bind(component, view, R.layout.template_item_template_net);
  }
}
