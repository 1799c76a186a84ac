/*
 * Abstract data-binding base for a local-template row with five views: item container, selection
 * marker, preview image, name and size. One bindable TemplateLocal is stored through setM, which a
 * subclass implements so that the views update from it. Every factory inflates or binds the
 * template_item_template_local layout through ViewDataBinding; the overloads without a component
 * use DataBindingUtil's default.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbelor.lib.mvvm.widget.DrawableTextView;
import com.allavio.template.data.bean.TemplateLocal;

import hprt.com.evteren.R;

public abstract class TemplateItemTemplateLocalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView templateHaveSelect;

  @NonNull
  public final ImageView templateIvTemplateImg;

  @NonNull
  public final DrawableTextView templateTvLabelName;

  @NonNull
  public final TextView templateTvLabelSize;

  /**
   * The template last passed to setM, read back by getM; null until set.
   */
  @Bindable
  protected TemplateLocal mM;

  protected TemplateItemTemplateLocalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout item, TextView templateHaveSelect,
      ImageView templateIvTemplateImg, DrawableTextView templateTvLabelName,
      TextView templateTvLabelSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.templateHaveSelect = templateHaveSelect;
    this.templateIvTemplateImg = templateIvTemplateImg;
    this.templateTvLabelName = templateTvLabelName;
    this.templateTvLabelSize = templateTvLabelSize;
  }

  /**
   * Implementations store the template in mM and schedule a rebind of all five views.
   */
  public abstract void setM(@Nullable TemplateLocal m);

  @Nullable
  public TemplateLocal getM() {
    return mM;
  }

  @NonNull
  public static TemplateItemTemplateLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateItemTemplateLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflation and the optional attach both happen inside inflateInternal, so a true
    // attachToParent needs a parent.
    return ViewDataBinding.<TemplateItemTemplateLocalBinding>inflateInternal(inflater, R.layout.template_item_template_local, parent, attachToParent, component);
  }

  @NonNull
  public static TemplateItemTemplateLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateItemTemplateLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TemplateItemTemplateLocalBinding>inflateInternal(inflater, R.layout.template_item_template_local, null, false, component);
  }

  @NonNull
  public static TemplateItemTemplateLocalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateItemTemplateLocalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds only for a view inflated from template_item_template_local; a view from another
    // layout returns a binding of a different type and the cast fails.
    return (TemplateItemTemplateLocalBinding)bind(component, view, R.layout.template_item_template_local);
  }
}
