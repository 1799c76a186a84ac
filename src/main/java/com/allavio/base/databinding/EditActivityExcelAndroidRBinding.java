/*
 * Exposes the views of the edit_activity_excel_android_r layout along with two bindable variables:
 * an ExcelViewModel and the click proxy declared in ExcelAndroidRActivity. Instances come from the
 * static inflate or bind methods, which resolve to the concrete subclass for that layout. The
 * setters are abstract; the subclass in EditActivityExcelAndroidRBindingImpl stores each value,
 * marks it pending and requests a rebind.
 */
package com.allavio.base.databinding;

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
import com.allavio.base.R;
import com.allavio.edit.ui.activity.edit.ExcelAndroidRActivity;
import com.allavio.edit.ui.viewmodel.ExcelViewModel;

/**
 * Abstract layer between ViewDataBinding and the concrete binding. Code holding this type sees
 * only the public view fields and the vm and click accessors.
 */
public abstract class EditActivityExcelAndroidRBinding extends ViewDataBinding {
  /**
   * The final view fields are set once in the constructor, from the view array the concrete
   * subclass builds.
   */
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

  /**
   * Filled by setVm in the subclass; that subclass reads it again when it recomputes text styles.
   */
  @Bindable
  protected ExcelViewModel mVm;

  /**
   * Filled by setClick; click listeners read this field at tap time, so a null value makes taps do
   * nothing.
   */
  @Bindable
  protected ExcelAndroidRActivity.ClickProxy mClick;

  /**
   * The local field count is the number of observable slots the subclass can register; the Impl
   * passes 1.
   */
  protected EditActivityExcelAndroidRBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView editIvBack, MultiStateView editMsvState,
      BGARefreshLayout editRlExcelFresh, RecyclerView editRvExcel, Guideline guideline2,
      RelativeLayout rlLogin, TextView textView, TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editIvBack = editIvBack;
    this.editMsvState = editMsvState;
    this.editRlExcelFresh = editRlExcelFresh;
    this.editRvExcel = editRvExcel;
    this.guideline2 = guideline2;
    this.rlLogin = rlLogin;
    this.textView = textView;
    this.tvLogin = tvLogin;
  }

  /**
   * Abstract; the Impl version also marks the view model as changed and schedules a rebind.
   */
  public abstract void setVm(@Nullable ExcelViewModel vm);

  @Nullable
  public ExcelViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract; the Impl version stores the proxy without changing any view, because listeners read
   * it only when tapped.
   */
  public abstract void setClick(@Nullable ExcelAndroidRActivity.ClickProxy click);

  @Nullable
  public ExcelAndroidRActivity.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Delegates with the default component so callers need not pass one.
   */
  @NonNull
  public static EditActivityExcelAndroidRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditActivityExcelAndroidRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id picks which layout is inflated and therefore which binding class
    // comes back.
    return ViewDataBinding.<EditActivityExcelAndroidRBinding>inflateInternal(inflater, R.layout.edit_activity_excel_android_r, root, attachToRoot, component);
  }

  /**
   * Creates a detached tree: the root is null and attachToRoot is false.
   */
  @NonNull
  public static EditActivityExcelAndroidRBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditActivityExcelAndroidRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditActivityExcelAndroidRBinding>inflateInternal(inflater, R.layout.edit_activity_excel_android_r, null, false, component);
  }

  /**
   * Binds an existing view from this layout, using the default component.
   */
  public static EditActivityExcelAndroidRBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditActivityExcelAndroidRBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id passed matches the layout this class describes.
    return (EditActivityExcelAndroidRBinding)bind(component, view, R.layout.edit_activity_excel_android_r);
  }
}
