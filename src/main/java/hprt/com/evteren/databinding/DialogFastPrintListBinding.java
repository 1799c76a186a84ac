/*
 * Gives typed access to four views of the dialog_fast_print_list layout (an AppCompatButton, an
 * ImageView, a RecyclerView and a TextView) and has no bindable variables. An instance is made
 * either by inflate, which creates the layout and binds it together, or by bind on a tree already
 * inflated from that layout. Overloads without a component argument pass DataBindingUtil's default
 * one.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hprt.com.evteren.R;

public abstract class DialogFastPrintListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvPrintList;

  @NonNull
  public final TextView textView12;

  /**
   * Receives the views already located in the layout and fixes them in final fields.
   */
  protected DialogFastPrintListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConfirm, ImageView ivClose, RecyclerView rvPrintList,
      TextView textView12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.rvPrintList = rvPrintList;
    this.textView12 = textView12;
  }

  @NonNull
  public static DialogFastPrintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogFastPrintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is also added to root; the cast assumes
    // dialog_fast_print_list maps to this class.
    return ViewDataBinding.<DialogFastPrintListBinding>inflateInternal(inflater, R.layout.dialog_fast_print_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFastPrintListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree that the caller must add to a window or container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogFastPrintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFastPrintListBinding>inflateInternal(inflater, R.layout.dialog_fast_print_list, null, false, component);
  }

  public static DialogFastPrintListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogFastPrintListBinding bind(@NonNull View view, @Nullable Object component) {
    // ClassCastException results if the layout id resolves to another binding class.
    return (DialogFastPrintListBinding)bind(component, view, R.layout.dialog_fast_print_list);
  }
}
