/*
 * Data-binding holder for edit_dialog_excel_data, exposing four buttons, two linear layouts and
 * three WheelView pickers as final fields. It declares no bindable variables, so code uses it only
 * to reach views. Instances come from inflate or bind, which pass the layout id and a binding
 * component to ViewDataBinding. EditDialogExcelDataBindingImpl supplies the constructor arguments
 * from the array of mapped views.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;

import hprt.com.evteren.R;

public abstract class EditDialogExcelDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout wvContainer;

  /**
   * Called by EditDialogExcelDataBindingImpl with views taken from the array that mapBindings
   * fills. The parameter order differs from their array indexes, so each argument must match its
   * cast slot there.
   */
  protected EditDialogExcelDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAdd, TextView btnCancel, AppCompatButton btnConfirm, TextView btnReset,
      LinearLayout linearLayout2, WheelView options1, WheelView options2, WheelView options3,
      LinearLayout wvContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.linearLayout2 = linearLayout2;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.wvContainer = wvContainer;
  }

  @NonNull
  public static EditDialogExcelDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditDialogExcelDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates edit_dialog_excel_data and returns the binding tied to the new root view.
    return ViewDataBinding.<EditDialogExcelDataBinding>inflateInternal(inflater, R.layout.edit_dialog_excel_data, root, attachToRoot, component);
  }

  @NonNull
  public static EditDialogExcelDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component form of the no-parent inflate below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditDialogExcelDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root view itself, for example as a
    // dialog's content.
    return ViewDataBinding.<EditDialogExcelDataBinding>inflateInternal(inflater, R.layout.edit_dialog_excel_data, null, false, component);
  }

  public static EditDialogExcelDataBinding bind(@NonNull View view) {
    // Like inflate, but for a view already inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditDialogExcelDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from edit_dialog_excel_data.
    return (EditDialogExcelDataBinding)bind(component, view, R.layout.edit_dialog_excel_data);
  }
}
