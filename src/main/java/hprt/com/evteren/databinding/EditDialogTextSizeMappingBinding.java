/*
 * Data-binding holder for edit_dialog_text_size_mapping, exposing a close ImageView, a
 * RecyclerView, a TextView and a QMUISpanTouchFixTextView as final fields, with no bindable
 * variables. inflate and bind pass the layout id and a binding component to ViewDataBinding, which
 * returns the concrete subclass with these fields set. Nothing here sets the RecyclerView's
 * adapter or the tip text.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import hprt.com.evteren.R;

public abstract class EditDialogTextSizeMappingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvFontPreviewList;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final QMUISpanTouchFixTextView tvTipMsg;

  /**
   * Called only by the concrete subclass with views it mapped from the layout; the local field
   * count is passed through to ViewDataBinding.
   */
  protected EditDialogTextSizeMappingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, RecyclerView rvFontPreviewList, TextView textView22,
      QMUISpanTouchFixTextView tvTipMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvFontPreviewList = rvFontPreviewList;
    this.textView22 = textView22;
    this.tvTipMsg = tvTipMsg;
  }

  @NonNull
  public static EditDialogTextSizeMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditDialogTextSizeMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding of the newly inflated view; with attachToRoot true the view is also
    // added to root.
    return ViewDataBinding.<EditDialogTextSizeMappingBinding>inflateInternal(inflater, R.layout.edit_dialog_text_size_mapping, root, attachToRoot, component);
  }

  @NonNull
  public static EditDialogTextSizeMappingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditDialogTextSizeMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching, so the caller attaches the root, for example as a dialog's
    // content.
    return ViewDataBinding.<EditDialogTextSizeMappingBinding>inflateInternal(inflater, R.layout.edit_dialog_text_size_mapping, null, false, component);
  }

  public static EditDialogTextSizeMappingBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditDialogTextSizeMappingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from edit_dialog_text_size_mapping.
    return (EditDialogTextSizeMappingBinding)bind(component, view, R.layout.edit_dialog_text_size_mapping);
  }
}
