/*
 * Declares the binding for the item_pdf_label_custom layout: a delete FrameLayout with its
 * ImageView, a drag ImageView, a ScrollingTextView name and a LinearLayout container, plus a
 * bindable LabelModel named m. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.item_pdf_label_custom, and the bind overloads wrap an existing view. Overloads without
 * a component fill in DataBindingUtil.getDefaultComponent(). setM is abstract and left for a
 * concrete subclass to implement.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.print.ui.model.LabelModel;

import evteren.ui.widget.ScrollingTextView;

import hprt.com.evteren.R;

public abstract class ItemPdfLabelCustomBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final ScrollingTextView tvName;

  /**
   * Null until setM assigns a model; getM returns exactly what was stored.
   */
  @Bindable
  protected LabelModel mM;

  /**
   * All five views are resolved before construction and kept in final fields; the field count
   * passes through to the base class unchanged.
   */
  protected ItemPdfLabelCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flDelete, LinearLayout item, ImageView ivDelete, ImageView ivDrag,
      ScrollingTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDelete = flDelete;
    this.item = item;
    this.ivDelete = ivDelete;
    this.ivDrag = ivDrag;
    this.tvName = tvName;
  }

  public abstract void setM(@Nullable LabelModel M);

  @Nullable
  public LabelModel getM() {
    return mM;
  }

  @NonNull
  public static ItemPdfLabelCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component so callers need only the inflater, parent and attach flag.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPdfLabelCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent supplies only layout params and the caller decides when to
    // attach the returned root.
    return ViewDataBinding.<ItemPdfLabelCustomBinding>inflateInternal(inflater, R.layout.item_pdf_label_custom, parent, attachToParent, component);
  }

  @NonNull
  public static ItemPdfLabelCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPdfLabelCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return ViewDataBinding.<ItemPdfLabelCustomBinding>inflateInternal(inflater, R.layout.item_pdf_label_custom, null, false, component);
  }

  public static ItemPdfLabelCustomBinding bind(@NonNull View view) {
    // Uses the default component, then binds the already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPdfLabelCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view rather than inflating; the cast holds only for a view from
    // item_pdf_label_custom.
    return (ItemPdfLabelCustomBinding)bind(component, view, R.layout.item_pdf_label_custom);
  }
}
