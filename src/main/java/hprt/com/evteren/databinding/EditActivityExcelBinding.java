/*
 * Wraps the edit_activity_excel layout, exposing its views as final fields plus two bindable
 * variables: an ExcelViewModel and an ExcelActivity.ClickProxy. The setters are abstract, and the
 * getters only return the stored fields. Every inflate and bind overload passes the layout id
 * R.layout.edit_activity_excel to ViewDataBinding, so the returned object matches that layout. The
 * overloads without a component argument delegate with DataBindingUtil.getDefaultComponent().
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.kennyc.view.MultiStateView;
import com.allavio.edit.ui.activity.edit.ExcelActivity;
import com.allavio.edit.ui.viewmodel.ExcelViewModel;

import hprt.com.evteren.R;

public abstract class EditActivityExcelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView editIvBack;

  @NonNull
  public final MultiStateView editMsvState;

  @NonNull
  public final BGARefreshLayout editRlExcelFresh;

  @NonNull
  public final RecyclerView editRvExcel;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView tvLogin;

  /**
   * Written by the subclass's setVm and read back unchanged by getVm; null is allowed.
   */
  @Bindable
  protected ExcelViewModel mVm;

  @Bindable
  protected ExcelActivity.ClickProxy mClick;

  /**
   * Takes the views already located by the subclass and stores them as they are; _localFieldCount
   * is the number of observable slots the subclass may register.
   */
  protected EditActivityExcelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView editIvBack, MultiStateView editMsvState, BGARefreshLayout editRlExcelFresh,
      RecyclerView editRvExcel, Guideline guideline2, RelativeLayout rlLogin, TextView textView,
      TextView textView23, TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editIvBack = editIvBack;
    this.editMsvState = editMsvState;
    this.editRlExcelFresh = editRlExcelFresh;
    this.editRvExcel = editRvExcel;
    this.guideline2 = guideline2;
    this.rlLogin = rlLogin;
    this.textView = textView;
    this.textView23 = textView23;
    this.tvLogin = tvLogin;
  }

  public abstract void setVm(@Nullable ExcelViewModel vm);

  @Nullable
  public ExcelViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable ExcelActivity.ClickProxy click);

  @Nullable
  public ExcelActivity.ClickProxy getClick() {
    return mClick;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root; root may be null only if
   * attachToRoot is false.
   */
  @NonNull
  public static EditActivityExcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditActivityExcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditActivityExcelBinding>inflateInternal(inflater, R.layout.edit_activity_excel, root, attachToRoot, component);
  }

  @NonNull
  public static EditActivityExcelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditActivityExcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the layout is inflated with a null root and never attached, so the
    // caller must add the root view itself.
    return ViewDataBinding.<EditActivityExcelBinding>inflateInternal(inflater, R.layout.edit_activity_excel, null, false, component);
  }

  public static EditActivityExcelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditActivityExcelBinding bind(@NonNull View view, @Nullable Object component) {
    // bind works on a view already inflated from edit_activity_excel, and the result is cast to
    // this type.
    return (EditActivityExcelBinding)bind(component, view, R.layout.edit_activity_excel);
  }
}
