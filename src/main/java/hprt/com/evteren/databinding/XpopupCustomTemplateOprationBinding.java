/*
 * Holds the views of the xpopup_custom_template_opration layout through data binding: two buttons,
 * a cancel image, two LinearLayouts and a RecyclerView. Each inflate and bind overload ends in a
 * ViewDataBinding helper given R.layout.xpopup_custom_template_opration and a binding component.
 * The overloads without a component fetch DataBindingUtil.getDefaultComponent first.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hprt.com.evteren.R;

public abstract class XpopupCustomTemplateOprationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOperationLeft;

  @NonNull
  public final Button btnOperationRight;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Protected constructor: the binding component, the root and the local field count go to
   * ViewDataBinding, and the six views are kept in final fields exactly as passed.
   */
  protected XpopupCustomTemplateOprationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOperationLeft, Button btnOperationRight,
      AppCompatImageView ivCancel, LinearLayout linearLayout2, LinearLayout linearLayout3,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOperationLeft = btnOperationLeft;
    this.btnOperationRight = btnOperationRight;
    this.ivCancel = ivCancel;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.rvList = rvList;
  }

  @NonNull
  public static XpopupCustomTemplateOprationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XpopupCustomTemplateOprationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent; with false, parent only
    // shapes its layout parameters.
    return ViewDataBinding.<XpopupCustomTemplateOprationBinding>inflateInternal(inflater, R.layout.xpopup_custom_template_opration, parent, attachToParent, component);
  }

  @NonNull
  public static XpopupCustomTemplateOprationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XpopupCustomTemplateOprationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root is inflated on its own and left for the caller to add to a
    // container.
    return ViewDataBinding.<XpopupCustomTemplateOprationBinding>inflateInternal(inflater, R.layout.xpopup_custom_template_opration, null, false, component);
  }

  @NonNull
  public static XpopupCustomTemplateOprationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XpopupCustomTemplateOprationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the library's bind, and the layout id tells
    // the library which layout the view came from.
    return (XpopupCustomTemplateOprationBinding)bind(component, view, R.layout.xpopup_custom_template_opration);
  }
}
