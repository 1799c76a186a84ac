/*
 * Declares typed references to the four views of the template_dialog_item_open_filter_model layout
 * and the static factories that produce a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload ends in the base bind lookup. The data
 * binding library therefore picks the concrete subclass that fills the fields, not the caller.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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

import hprt.com.evteren.R;

public abstract class TemplateDialogItemOpenFilterModelBinding extends ViewDataBinding {
  /**
   * The layout's root LinearLayout; TemplateDialogItemOpenFilterModelBindingImpl passes
   * bindings[0] here.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final AppCompatImageView templateItemIvFilterSelectModel;

  @NonNull
  public final TextView tvTemplateItemFilterSelectModelList;

  @NonNull
  public final TextView tvTemplateItemFilterSelectModelTitle;

  /**
   * Only subclasses call this, and they must pass the views in this parameter order.
   * _localFieldCount is how many observable fields the subclass watches, and it is 0 for the Impl.
   */
  protected TemplateDialogItemOpenFilterModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout item, AppCompatImageView templateItemIvFilterSelectModel,
      TextView tvTemplateItemFilterSelectModelList, TextView tvTemplateItemFilterSelectModelTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.templateItemIvFilterSelectModel = templateItemIvFilterSelectModel;
    this.tvTemplateItemFilterSelectModelList = tvTemplateItemFilterSelectModelList;
    this.tvTemplateItemFilterSelectModelTitle = tvTemplateItemFilterSelectModelTitle;
  }

  @NonNull
  public static TemplateDialogItemOpenFilterModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateDialogItemOpenFilterModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. Either way the binding wraps
    // the layout's own root view, not root.
    return ViewDataBinding.<TemplateDialogItemOpenFilterModelBinding>inflateInternal(inflater, R.layout.template_dialog_item_open_filter_model, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateDialogItemOpenFilterModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateDialogItemOpenFilterModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any parent
    // until the caller adds the view somewhere.
    return ViewDataBinding.<TemplateDialogItemOpenFilterModelBinding>inflateInternal(inflater, R.layout.template_dialog_item_open_filter_model, null, false, component);
  }

  public static TemplateDialogItemOpenFilterModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateDialogItemOpenFilterModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root inflated from this layout; the cast narrows the library's generic
    // result to this type.
    return (TemplateDialogItemOpenFilterModelBinding)bind(component, view, R.layout.template_dialog_item_open_filter_model);
  }
}
