/*
 * Gives the edit_activity_excel_android_r layout typed references to its nine views. These include
 * a RecyclerView, a BGARefreshLayout, a MultiStateView and the RelativeLayout rlLogin. It also
 * holds two bindable variables: an ExcelViewModel and the activity's ClickProxy. The static
 * inflate methods build a new tree from the layout, and bind wraps one already built from it, each
 * defaulting the component through DataBindingUtil. A subclass implements setVm and setClick, and
 * the getters return mVm and mClick.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.kennyc.view.MultiStateView;
import com.allavio.edit.ui.activity.edit.ExcelAndroidRActivity;
import com.allavio.edit.ui.viewmodel.ExcelViewModel;

import hprt.com.evteren.R;

public abstract class EditActivityExcelAndroidRBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout6;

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
  public final TextView tvLogin;

  @Bindable
  protected ExcelViewModel mVm;

  /**
   * getClick returns null until setClick has run.
   */
  @Bindable
  protected ExcelAndroidRActivity.ClickProxy mClick;

  /**
   * A Guideline is passed in like the other views, so the subclass must supply all nine references
   * in this order.
   */
  protected EditActivityExcelAndroidRBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout6, ImageView editIvBack,
      MultiStateView editMsvState, BGARefreshLayout editRlExcelFresh, RecyclerView editRvExcel,
      Guideline guideline2, RelativeLayout rlLogin, TextView textView, TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout6 = constraintLayout6;
    this.editIvBack = editIvBack;
    this.editMsvState = editMsvState;
    this.editRlExcelFresh = editRlExcelFresh;
    this.editRvExcel = editRvExcel;
    this.guideline2 = guideline2;
    this.rlLogin = rlLogin;
    this.textView = textView;
    this.tvLogin = tvLogin;
  }

  public abstract void setVm(@Nullable ExcelViewModel vm);

  @Nullable
  public ExcelViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable ExcelAndroidRActivity.ClickProxy click);

  @Nullable
  public ExcelAndroidRActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static EditActivityExcelAndroidRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component; attachToRoot false lets the parent only supply layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditActivityExcelAndroidRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditActivityExcelAndroidRBinding>inflateInternal(inflater, R.layout.edit_activity_excel_android_r, root, attachToRoot, component);
  }

  @NonNull
  public static EditActivityExcelAndroidRBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditActivityExcelAndroidRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the returned root view is not attached; the caller adds it.
    return ViewDataBinding.<EditActivityExcelAndroidRBinding>inflateInternal(inflater, R.layout.edit_activity_excel_android_r, null, false, component);
  }

  public static EditActivityExcelAndroidRBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditActivityExcelAndroidRBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from edit_activity_excel_android_r.
    return (EditActivityExcelAndroidRBinding)bind(component, view, R.layout.edit_activity_excel_android_r);
  }
}
