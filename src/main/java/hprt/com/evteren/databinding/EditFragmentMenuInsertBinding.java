/*
 * Binding for edit_fragment_menu_insert, which exposes one RecyclerView as editRvInsertMenu. All
 * inflate overloads end in ViewDataBinding.inflateInternal with that layout id, and all bind
 * overloads end in the base bind call. DataBindingUtil.getDefaultComponent() is filled in whenever
 * no component is given.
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

public abstract class EditFragmentMenuInsertBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView editRvInsertMenu;

  protected EditFragmentMenuInsertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView editRvInsertMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editRvInsertMenu = editRvInsertMenu;
  }

  @NonNull
  public static EditFragmentMenuInsertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentMenuInsertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the returned view has no parent until the caller adds
    // it.
    return ViewDataBinding.<EditFragmentMenuInsertBinding>inflateInternal(inflater, R.layout.edit_fragment_menu_insert, null, false, component);
  }

  @NonNull
  public static EditFragmentMenuInsertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentMenuInsertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout parameters, and attachToRoot decides whether the
    // inflated view is added to it.
    return ViewDataBinding.<EditFragmentMenuInsertBinding>inflateInternal(inflater, R.layout.edit_fragment_menu_insert, root, attachToRoot, component);
  }

  public static EditFragmentMenuInsertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditFragmentMenuInsertBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind yields a binding for R.layout.edit_fragment_menu_insert.
    return (EditFragmentMenuInsertBinding)bind(component, view, R.layout.edit_fragment_menu_insert);
  }
}
