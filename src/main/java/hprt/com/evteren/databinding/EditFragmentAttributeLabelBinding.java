/*
 * Gives typed handles to eight views of the edit fragment attribute label layout: an image view,
 * three KButtonGroup fields and four TextView fields. It inflates the layout from a LayoutInflater
 * or binds a view that is already inflated. Every overload lacking a component argument forwards
 * DataBindingUtil's default component. The component-taking overloads reach ViewDataBinding with
 * the fixed layout id. Fields are assigned once in the constructor.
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

import com.allavio.base.ui.widget.KButtonGroup;

import hprt.com.evteren.R;

public abstract class EditFragmentAttributeLabelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView editIvDeleteBackground;

  @NonNull
  public final KButtonGroup editKBtnGroupImageType;

  @NonNull
  public final KButtonGroup editKBtnGroupPaperType;

  @NonNull
  public final KButtonGroup editKBtnGroupPrintOrientation;

  @NonNull
  public final TextView editTvBackgroundOperation;

  @NonNull
  public final TextView editTvLabelHeight;

  @NonNull
  public final TextView editTvLabelName;

  @NonNull
  public final TextView editTvLabelWidth;

  /**
   * Parameters arrive in alphabetical field order; the subclass reads each one from its own slot
   * to fit this order.
   */
  protected EditFragmentAttributeLabelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView editIvDeleteBackground,
      KButtonGroup editKBtnGroupImageType, KButtonGroup editKBtnGroupPaperType,
      KButtonGroup editKBtnGroupPrintOrientation, TextView editTvBackgroundOperation,
      TextView editTvLabelHeight, TextView editTvLabelName, TextView editTvLabelWidth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editIvDeleteBackground = editIvDeleteBackground;
    this.editKBtnGroupImageType = editKBtnGroupImageType;
    this.editKBtnGroupPaperType = editKBtnGroupPaperType;
    this.editKBtnGroupPrintOrientation = editKBtnGroupPrintOrientation;
    this.editTvBackgroundOperation = editTvBackgroundOperation;
    this.editTvLabelHeight = editTvLabelHeight;
    this.editTvLabelName = editTvLabelName;
    this.editTvLabelWidth = editTvLabelWidth;
  }

  @NonNull
  public static EditFragmentAttributeLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditFragmentAttributeLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; inflates into the optional parent and attaches only when attachToRoot is
    // true.
    return ViewDataBinding.<EditFragmentAttributeLabelBinding>inflateInternal(inflater, R.layout.edit_fragment_attribute_label, root, attachToRoot, component);
  }

  @NonNull
  public static EditFragmentAttributeLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditFragmentAttributeLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the root is returned unattached.
    return ViewDataBinding.<EditFragmentAttributeLabelBinding>inflateInternal(inflater, R.layout.edit_fragment_attribute_label, null, false, component);
  }

  public static EditFragmentAttributeLabelBinding bind(@NonNull View view) {
    // Forwards DataBindingUtil's default component to the two-argument bind below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditFragmentAttributeLabelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Marked deprecated; resolves the binding for the view under this layout id and casts it.
    return (EditFragmentAttributeLabelBinding)bind(component, view, R.layout.edit_fragment_attribute_label);
  }
}
