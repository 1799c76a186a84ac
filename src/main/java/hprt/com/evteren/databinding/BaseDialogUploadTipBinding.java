/*
 * Holds typed references to the nine views of the base_dialog_upload_tip layout, including a
 * RecyclerView and a MixTextProgressBar, as final fields set once by the protected constructor.
 * The static inflate and bind methods pass this layout's id to the ViewDataBinding base, and the
 * binding library creates the concrete subclass. Overloads without a component argument fall back
 * to DataBindingUtil.getDefaultComponent().
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allavio.base.ui.widget.QMUIRadiusImageView;

import evteren.ui.widget.MixTextProgressBar;

import hprt.com.evteren.R;

public abstract class BaseDialogUploadTipBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRadiusImageView imageView;

  @NonNull
  public final MixTextProgressBar mixTextProgressBar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommit;

  /**
   * Only the reference is held here, and nothing in this class sets an adapter or layout manager.
   * The caller must supply both before any items can show.
   */
  @NonNull
  public final RecyclerView updateContentList;

  @NonNull
  public final View updateLine;

  @NonNull
  public final TextView versionName;

  protected BaseDialogUploadTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView imageView, MixTextProgressBar mixTextProgressBar, TextView textView,
      TextView textView2, TextView tvCancel, TextView tvCommit, RecyclerView updateContentList,
      View updateLine, TextView versionName) {
    // Super must run first, because _localFieldCount sizes the base's observed-field table.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.mixTextProgressBar = mixTextProgressBar;
    this.textView = textView;
    this.textView2 = textView2;
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
    this.updateContentList = updateContentList;
    this.updateLine = updateLine;
    this.versionName = versionName;
  }

  @NonNull
  public static BaseDialogUploadTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.base_dialog_upload_tip, root,
   * attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BaseDialogUploadTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil inflates the layout and creates the binding mapped to its id, and the type
    // argument types the result.
    return ViewDataBinding.<BaseDialogUploadTipBinding>inflateInternal(inflater, R.layout.base_dialog_upload_tip, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDialogUploadTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root has no container layout parameters yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.base_dialog_upload_tip, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BaseDialogUploadTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseDialogUploadTipBinding>inflateInternal(inflater, R.layout.base_dialog_upload_tip, null, false, component);
  }

  public static BaseDialogUploadTipBinding bind(@NonNull View view) {
    // Binds an already inflated view tree from base_dialog_upload_tip instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BaseDialogUploadTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the base lookup to this type.
    return (BaseDialogUploadTipBinding)bind(component, view, R.layout.base_dialog_upload_tip);
  }
}
