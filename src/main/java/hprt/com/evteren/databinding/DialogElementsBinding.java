/*
 * Exposes four views of the dialog_elements layout as public final fields, two of them
 * RecyclerViews, and holds no bindable variables. Callers get an instance either by inflating the
 * layout through an inflate overload or by wrapping a view already inflated from it with bind.
 * Overloads without a component forward DataBindingUtil's default component to the deprecated
 * forms that take it as an Object.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hprt.com.evteren.R;

public abstract class DialogElementsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvElementList;

  @NonNull
  public final RecyclerView rvElementListTip;

  @NonNull
  public final TextView textView12;

  /**
   * Stores the four views handed over by the subclass; the two RecyclerView parameters share a
   * type, so their order is the only thing telling them apart.
   */
  protected DialogElementsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView rvElementList, RecyclerView rvElementListTip,
      TextView textView12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvElementList = rvElementList;
    this.rvElementListTip = rvElementListTip;
    this.textView12 = textView12;
  }

  @NonNull
  public static DialogElementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogElementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for dialog_elements, cast without a check to this class.
    return ViewDataBinding.<DialogElementsBinding>inflateInternal(inflater, R.layout.dialog_elements, root, attachToRoot, component);
  }

  @NonNull
  public static DialogElementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogElementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller adds getRoot() to a container.
    return ViewDataBinding.<DialogElementsBinding>inflateInternal(inflater, R.layout.dialog_elements, null, false, component);
  }

  public static DialogElementsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogElementsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view came from a layout with another binding class.
    return (DialogElementsBinding)bind(component, view, R.layout.dialog_elements);
  }
}
