/*
 * Abstract data-binding class for the activity_scan_code_result layout. It exposes the layout's
 * id-bearing views as final fields and holds two bindable variables, a ScanCodeResultViewModel and
 * a ScanCodePrintClick. The static inflate and bind factories create an instance through
 * ViewDataBinding, which yields the concrete subclass. setVm and setClick are left abstract so
 * that subclass can mark its bindings dirty and schedule a rebind, while the getters just read the
 * protected fields.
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

import hprt.com.evteren.R;
import evteren.ui.activity.scan.result.ScanCodeResultActivity;
import evteren.ui.activity.scan.result.ScanCodeResultViewModel;

public abstract class ActivityScanCodeResultBinding extends ViewDataBinding {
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
   * Written only by the subclass's setVm; read back by getVm and by the subclass when it evaluates
   * bindings.
   */
  @Bindable
  protected ScanCodeResultViewModel mVm;

  /**
   * Holds the click handler whose methods the subclass's listeners call at tap time.
   */
  @Bindable
  protected ScanCodeResultActivity.ScanCodePrintClick mClick;

  /**
   * Receives views the subclass has already located; _localFieldCount is how many observable
   * sources the base class tracks, and the subclass passes 2.
   */
  protected ActivityScanCodeResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Non-deprecated overload: it supplies the default binding component, so callers need none.
   */
  @NonNull
  public static ActivityScanCodeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanCodeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanCodeResultBinding>inflateInternal(inflater, R.layout.activity_scan_code_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanCodeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root view is detached.
   */
  @NonNull
  @Deprecated
  public static ActivityScanCodeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScanCodeResultBinding>inflateInternal(inflater, R.layout.activity_scan_code_result, null, false, component);
  }

  public static ActivityScanCodeResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view came from activity_scan_code_result.
   */
  @Deprecated
  public static ActivityScanCodeResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityScanCodeResultBinding)bind(component, view, R.layout.activity_scan_code_result);
  }
}
