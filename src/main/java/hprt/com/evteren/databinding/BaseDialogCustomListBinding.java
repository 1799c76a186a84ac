/*
 * Binds the base_dialog_custom_list layout, whose only exposed view is the RecyclerView searchList
 * that a list dialog fills with an adapter. Inflate overloads build the tree and the binding
 * together through ViewDataBinding.inflateInternal, and bind overloads wrap a tree that already
 * exists through ViewDataBinding.bind. Overloads that omit the component pass
 * DataBindingUtil.getDefaultComponent() to the component-taking form.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hprt.com.evteren.R;

public abstract class BaseDialogCustomListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView searchList;

  /**
   * Receives searchList already looked up by the concrete subclass; the base constructor records
   * the component, root and local field count first.
   */
  protected BaseDialogCustomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView searchList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchList = searchList;
  }

  @NonNull
  public static BaseDialogCustomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only sizes it and
    // attaching is left to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @Deprecated
  @NonNull
  public static BaseDialogCustomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout ID lets inflateInternal pick the concrete binding class for
    // base_dialog_custom_list.
    return ViewDataBinding.<BaseDialogCustomListBinding>inflateInternal(inflater, R.layout.base_dialog_custom_list, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDialogCustomListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @Deprecated
  @NonNull
  public static BaseDialogCustomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseDialogCustomListBinding>inflateInternal(inflater, R.layout.base_dialog_custom_list, null, false, component);
  }

  /**
   * Creates no views; it wraps a hierarchy inflated earlier.
   */
  public static BaseDialogCustomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind
   */
  @Deprecated
  public static BaseDialogCustomListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a base_dialog_custom_list hierarchy, since
    // ViewDataBinding.bind returns the base type.
    return (BaseDialogCustomListBinding)bind(component, view, R.layout.base_dialog_custom_list);
  }
}
