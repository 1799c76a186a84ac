/*
 * Declares the binding for the item_pdf_label layout: an ImageView, a ConstraintLayout container,
 * two TextViews and a bindable LabelModel named m. The static inflate overloads resolve to
 * ViewDataBinding.inflateInternal with R.layout.item_pdf_label, and the bind overloads wrap a view
 * already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the component-taking ones. setM is abstract, so a
 * concrete subclass decides how the model's values reach the views.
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

import com.allavio.print.ui.model.LabelModel;

import hprt.com.evteren.R;

public abstract class ItemPdfLabelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView24;

  /**
   * Null until a subclass's setM stores a model; getM returns it as held.
   */
  @Bindable
  protected LabelModel mM;

  /**
   * Views arrive already resolved from the inflated layout; _localFieldCount is forwarded to the
   * base class.
   */
  protected ItemPdfLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ConstraintLayout item, TextView textView10, TextView textView24) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.item = item;
    this.textView10 = textView10;
    this.textView24 = textView24;
  }

  public abstract void setM(@Nullable LabelModel M);

  @Nullable
  public LabelModel getM() {
    return mM;
  }

  @NonNull
  public static ItemPdfLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default component, then delegates to the overload that does the inflating.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPdfLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent only shapes the layout params and the root comes back
    // unattached.
    return ViewDataBinding.<ItemPdfLabelBinding>inflateInternal(inflater, R.layout.item_pdf_label, parent, attachToParent, component);
  }

  @NonNull
  public static ItemPdfLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPdfLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root has no container-derived layout
    // params.
    return ViewDataBinding.<ItemPdfLabelBinding>inflateInternal(inflater, R.layout.item_pdf_label, null, false, component);
  }

  public static ItemPdfLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPdfLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast holds only when view came from item_pdf_label.
    return (ItemPdfLabelBinding)bind(component, view, R.layout.item_pdf_label);
  }
}
