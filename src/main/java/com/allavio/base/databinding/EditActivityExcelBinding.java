/*
 * Exposes the views of the edit_activity_excel layout and two bindable variables: an
 * ExcelViewModel and the click proxy declared in ExcelActivity. It has the same view fields as
 * EditActivityExcelAndroidRBinding, but it inflates a different layout and types its click slot to
 * the other activity's proxy. Instances come from inflate, which builds the tree, or from bind,
 * which adopts an existing one. The abstract setters leave storage and rebinding to a concrete
 * subclass, and the getters return what those setters stored.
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
import com.allavio.edit.ui.activity.edit.ExcelActivity;
import com.allavio.edit.ui.viewmodel.ExcelViewModel;

/**
 * The concrete subclass must supply the setVm and setClick bodies. Callers use only the public
 * views and accessors.
 */
public abstract class EditActivityExcelBinding extends ViewDataBinding {
  /**
   * Final view references, each set once in the constructor from views the subclass has already
   * looked up.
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
   * Returned by getVm; it stays null until setVm runs.
   */
  @Bindable
  protected ExcelViewModel mVm;

  /**
   * Typed to ExcelActivity's proxy, so a proxy from ExcelAndroidRActivity cannot be set here.
   */
  @Bindable
  protected ExcelActivity.ClickProxy mClick;

  /**
   * Passes the component, root and observable slot count to ViewDataBinding before storing the
   * views.
   */
  protected EditActivityExcelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView editIvBack, MultiStateView editMsvState, BGARefreshLayout editRlExcelFresh,
      RecyclerView editRvExcel, Guideline guideline2, RelativeLayout rlLogin, TextView textView,
      TextView tvLogin) {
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
   * Abstract; the subclass decides whether setting the value also schedules a rebind.
   */
  public abstract void setVm(@Nullable ExcelViewModel vm);

  @Nullable
  public ExcelViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract; the subclass stores the click proxy and handles any view updates.
   */
  public abstract void setClick(@Nullable ExcelActivity.ClickProxy click);

  @Nullable
  public ExcelActivity.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Uses the default component; attachToRoot controls whether the tree is added to root.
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
    // Inflates R.layout.edit_activity_excel; this layout id is what makes the returned object this
    // binding type.
    return ViewDataBinding.<EditActivityExcelBinding>inflateInternal(inflater, R.layout.edit_activity_excel, root, attachToRoot, component);
  }

  /**
   * Produces a detached tree because no parent is given.
   */
  @NonNull
  public static EditActivityExcelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditActivityExcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditActivityExcelBinding>inflateInternal(inflater, R.layout.edit_activity_excel, null, false, component);
  }

  /**
   * Binds a view that was already inflated from edit_activity_excel.
   */
  public static EditActivityExcelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditActivityExcelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id given here matching this binding's layout.
    return (EditActivityExcelBinding)bind(component, view, R.layout.edit_activity_excel);
  }
}
