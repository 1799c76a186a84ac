/*
 * Declares the binding for the scan_code_activity_result layout. It exposes the id-bearing views
 * as final fields and holds two bindable variables, a ScanCodeResultViewModel and a
 * ScanCodePrintClick handler, behind getters. The static inflate and bind methods create or attach
 * an instance through ViewDataBinding, with the default binding component filled in when none is
 * given. ScanCodeActivityResultBindingImpl supplies setVm, setClick and the code that pushes
 * view-model data into the views.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lee.editorpanel.EditorPanel;
import com.allavio.base.ui.widget.KHeaderBar;

import evteren.ui.activity.scan.result.ScanCodeResultActivity;
import evteren.ui.activity.scan.result.ScanCodeResultViewModel;

import hprt.com.evteren.R;

public abstract class ScanCodeActivityResultBinding extends ViewDataBinding {
  @NonNull
  public final KHeaderBar editKHeaderBar;

  @NonNull
  public final EditorPanel editorPanel;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView productTvToEditView;

  @NonNull
  public final TextView productTvToPrintList;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Written by setVm in ScanCodeActivityResultBindingImpl, which also marks the product and
   * template sections dirty and schedules a rebind.
   */
  @Bindable
  protected ScanCodeResultViewModel mVm;

  /**
   * Read when a click happens rather than bound into the views, so replacing it changes what the
   * three clickable views call without re-attaching listeners.
   */
  @Bindable
  protected ScanCodeResultActivity.ScanCodePrintClick mClick;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the view arguments are
   * taken from the bindings array the subclass fills.
   */
  protected ScanCodeActivityResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KHeaderBar editKHeaderBar, EditorPanel editorPanel, LinearLayout linearLayout2,
      LinearLayout linearLayout3, TextView productTvToEditView, TextView productTvToPrintList,
      TextView textView3, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editKHeaderBar = editKHeaderBar;
    this.editorPanel = editorPanel;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.productTvToEditView = productTvToEditView;
    this.productTvToPrintList = productTvToPrintList;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  public abstract void setVm(@Nullable ScanCodeResultViewModel vm);

  @Nullable
  public ScanCodeResultViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable ScanCodeResultActivity.ScanCodePrintClick click);

  @Nullable
  public ScanCodeResultActivity.ScanCodePrintClick getClick() {
    return mClick;
  }

  /**
   * Fills in the default binding component; with attachToRoot false, root is used only to build
   * layout params and the view is not added to it.
   */
  @NonNull
  public static ScanCodeActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanCodeActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScanCodeActivityResultBinding>inflateInternal(inflater, R.layout.scan_code_activity_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and the caller must attach it or set
   * it as content.
   */
  @NonNull
  public static ScanCodeActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanCodeActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScanCodeActivityResultBinding>inflateInternal(inflater, R.layout.scan_code_activity_result, null, false, component);
  }

  /**
   * Wraps a view already inflated from scan_code_activity_result instead of inflating a new one.
   */
  public static ScanCodeActivityResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScanCodeActivityResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScanCodeActivityResultBinding)bind(component, view, R.layout.scan_code_activity_result);
  }
}
