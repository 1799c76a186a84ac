/*
 * Declares the data-binding handle for the template_item_template_local layout. It exposes the
 * root row, an image view and two text views, plus one bindable TemplateLocal variable, m. The
 * inflate and bind overloads create the layout or attach to an existing one through
 * ViewDataBinding. When no component is given, they use DataBindingUtil.getDefaultComponent().
 * Subclasses implement setM to store the model and trigger a rebind, and getM reads the model
 * back.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.base.R;
import com.allavio.template.data.bean.TemplateLocal;

public abstract class TemplateItemTemplateLocalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ImageView templateIvTemplateImg;

  @NonNull
  public final TextView templateTvLabelName;

  @NonNull
  public final TextView templateTvLabelSize;

  /**
   * Null until setM runs; getM returns whatever the subclass last stored.
   */
  @Bindable
  protected TemplateLocal mM;

  /**
   * The view arguments arrive already resolved from the layout and are stored unchanged; _root and
   * _localFieldCount pass to ViewDataBinding.
   */
  protected TemplateItemTemplateLocalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout item, ImageView templateIvTemplateImg,
      TextView templateTvLabelName, TextView templateTvLabelSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.templateIvTemplateImg = templateIvTemplateImg;
    this.templateTvLabelName = templateTvLabelName;
    this.templateTvLabelSize = templateTvLabelSize;
  }

  public abstract void setM(@Nullable TemplateLocal m);

  @Nullable
  public TemplateLocal getM() {
    return mM;
  }

  @NonNull
  public static TemplateItemTemplateLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the layout is attached to root only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateItemTemplateLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateItemTemplateLocalBinding>inflateInternal(inflater, R.layout.template_item_template_local, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateItemTemplateLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateItemTemplateLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so the caller must add the root to a view
    // hierarchy itself.
    return ViewDataBinding.<TemplateItemTemplateLocalBinding>inflateInternal(inflater, R.layout.template_item_template_local, null, false, component);
  }

  public static TemplateItemTemplateLocalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateItemTemplateLocalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a template_item_template_local layout for the cast to this
    // binding type to succeed.
    return (TemplateItemTemplateLocalBinding)bind(component, view, R.layout.template_item_template_local);
  }
}
