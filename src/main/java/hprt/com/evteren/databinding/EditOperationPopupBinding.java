/*
 * Gives typed access to the edit_operation_popup layout, which holds a single RecyclerView, and to
 * one bindable adapter variable. setAdapter is abstract: EditOperationPopupBindingImpl stores the
 * value in mAdapter and schedules a binding pass that hands it to rv. getAdapter only reads
 * mAdapter back. The inflate and bind overloads all reach inflateInternal or bind with the popup
 * layout id, and the shorter ones supply DataBindingUtil's default component.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allavio.edit.ui.dialog.EditOperationRvAdapter;

import hprt.com.evteren.R;

public abstract class EditOperationPopupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * Stays null until setAdapter is called, so getAdapter can return null on a fresh binding.
   */
  @Bindable
  protected EditOperationRvAdapter mAdapter;

  protected EditOperationPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    // rv is set once here and never reassigned; the adapter reaches it only through the binding
    // pass.
    this.rv = rv;
  }

  /**
   * In EditOperationPopupBindingImpl this stores the adapter, marks it dirty and requests a
   * rebind. rv therefore gets the adapter on the next binding pass, not during this call.
   */
  public abstract void setAdapter(@Nullable EditOperationRvAdapter adapter);

  @Nullable
  public EditOperationRvAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static EditOperationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static EditOperationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding-object creation happen together, so the returned binding already holds
    // rv.
    return ViewDataBinding.<EditOperationPopupBinding>inflateInternal(inflater, R.layout.edit_operation_popup, root, attachToRoot, component);
  }

  @NonNull
  public static EditOperationPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static EditOperationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditOperationPopupBinding>inflateInternal(inflater, R.layout.edit_operation_popup, null, false, component);
  }

  public static EditOperationPopupBinding bind(@NonNull View view) {
    // Wraps a popup view that was already inflated from edit_operation_popup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static EditOperationPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (EditOperationPopupBinding)bind(component, view, R.layout.edit_operation_popup);
  }
}
