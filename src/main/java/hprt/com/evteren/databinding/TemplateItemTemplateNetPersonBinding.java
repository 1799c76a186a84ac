/*
 * Holds the six views of the template_item_template_net_person layout together with the
 * TemplateNet model bound to them. Every static inflate and bind method ends in the data-binding
 * library's inflateInternal or bind with that layout id, and the library builds the concrete
 * subclass from it. Overloads without a component pass DataBindingUtil.getDefaultComponent(). The
 * subclass supplies setM, which stores the model in mM and schedules a rebind, while getM only
 * reads that field.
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
import com.allavio.provider.data.bean.TemplateNet;

import hprt.com.evteren.R;

public abstract class TemplateItemTemplateNetPersonBinding extends ViewDataBinding {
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

  @NonNull
  public final TextView templateTvLabelUpdateTime;

  /**
   * The bindable model that getM returns; it stays null until setM is called and may be set back
   * to null.
   */
  @Bindable
  protected TemplateNet mM;

  /**
   * The views arrive already located by the subclass; _localFieldCount tells the superclass how
   * many observables it may register.
   */
  protected TemplateItemTemplateNetPersonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout item, TextView templateHaveSelect,
      ImageView templateIvTemplateImg, DrawableTextView templateTvLabelName,
      TextView templateTvLabelSize, TextView templateTvLabelUpdateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.templateHaveSelect = templateHaveSelect;
    this.templateIvTemplateImg = templateIvTemplateImg;
    this.templateTvLabelName = templateTvLabelName;
    this.templateTvLabelSize = templateTvLabelSize;
    this.templateTvLabelUpdateTime = templateTvLabelUpdateTime;
  }

  /**
   * Implementations store the model and request a rebind; the views change in the next
   * executeBindings, not during this call.
   */
  public abstract void setM(@Nullable TemplateNet m);

  @Nullable
  public TemplateNet getM() {
    return mM;
  }

  @NonNull
  public static TemplateItemTemplateNetPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateItemTemplateNetPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateItemTemplateNetPersonBinding>inflateInternal(inflater, R.layout.template_item_template_net_person, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateItemTemplateNetPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateItemTemplateNetPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied.
    return ViewDataBinding.<TemplateItemTemplateNetPersonBinding>inflateInternal(inflater, R.layout.template_item_template_net_person, null, false, component);
  }

  public static TemplateItemTemplateNetPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateItemTemplateNetPersonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from template_item_template_net_person.
    return (TemplateItemTemplateNetPersonBinding)bind(component, view, R.layout.template_item_template_net_person);
  }
}
