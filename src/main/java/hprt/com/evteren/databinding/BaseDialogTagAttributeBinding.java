/*
 * Holds typed references to the views of the base_dialog_tag_attribute layout, so callers can
 * reach them without findViewById lookups. Callers get an instance through one of the static
 * inflate or bind methods. Each one routes through the ViewDataBinding base class with this
 * layout's resource id, and the binding library then creates the concrete subclass that fills the
 * final fields through the protected constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so a component set globally on DataBindingUtil applies
 * unless one is given explicitly.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.base.ui.widget.KImageGroupNew;
import com.allavio.base.ui.widget.LongClickImageView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

import hprt.com.evteren.R;

/**
 * Declared abstract, so instances come only from a concrete subclass that passes the located views
 * to the constructor. Because the fields are final, each reference stays fixed for the life of the
 * binding.
 */
public abstract class BaseDialogTagAttributeBinding extends ViewDataBinding {
  @NonNull
  public final QMUILinearLayout QMUILinearLayout;

  @NonNull
  public final View columnView;

  @NonNull
  public final EditText editEtLabelSetLabelHeight;

  @NonNull
  public final EditText editEtLabelSetLabelName;

  @NonNull
  public final EditText editEtLabelSetLabelWidth;

  @NonNull
  public final TextView editTvLabelSetHeightUnit;

  @NonNull
  public final TextView editTvLabelSetNew;

  @NonNull
  public final TextView editTvLabelSetWidthUnit;

  @NonNull
  public final TextView editTvLineSpacing;

  @NonNull
  public final TextView editTvWordSpacing;

  @NonNull
  public final EditText etColumnCount;

  @NonNull
  public final EditText etColumnPadding;

  @NonNull
  public final ImageView ivCreatePreview;

  @NonNull
  public final KImageGroupNew kbLabelShape;

  @NonNull
  public final LongClickImageView lcColumnCountAdd;

  @NonNull
  public final LongClickImageView lcColumnCountSub;

  @NonNull
  public final LongClickImageView lcColumnPaddingAdd;

  @NonNull
  public final LongClickImageView lcColumnPaddingSub;

  @NonNull
  public final LinearLayout linearLayout22;

  @NonNull
  public final LinearLayout linearLayout24;

  @NonNull
  public final LinearLayout llColumnPadding;

  @NonNull
  public final LinearLayout llCreateLabel;

  @NonNull
  public final TextView tvCancelCreate;

  protected BaseDialogTagAttributeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUILinearLayout QMUILinearLayout, View columnView, EditText editEtLabelSetLabelHeight,
      EditText editEtLabelSetLabelName, EditText editEtLabelSetLabelWidth,
      TextView editTvLabelSetHeightUnit, TextView editTvLabelSetNew,
      TextView editTvLabelSetWidthUnit, TextView editTvLineSpacing, TextView editTvWordSpacing,
      EditText etColumnCount, EditText etColumnPadding, ImageView ivCreatePreview,
      KImageGroupNew kbLabelShape, LongClickImageView lcColumnCountAdd,
      LongClickImageView lcColumnCountSub, LongClickImageView lcColumnPaddingAdd,
      LongClickImageView lcColumnPaddingSub, LinearLayout linearLayout22,
      LinearLayout linearLayout24, LinearLayout llColumnPadding, LinearLayout llCreateLabel,
      TextView tvCancelCreate) {
    // _localFieldCount sizes the base class's table of observed-field listeners, so super must run
    // before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.QMUILinearLayout = QMUILinearLayout;
    this.columnView = columnView;
    this.editEtLabelSetLabelHeight = editEtLabelSetLabelHeight;
    this.editEtLabelSetLabelName = editEtLabelSetLabelName;
    this.editEtLabelSetLabelWidth = editEtLabelSetLabelWidth;
    this.editTvLabelSetHeightUnit = editTvLabelSetHeightUnit;
    this.editTvLabelSetNew = editTvLabelSetNew;
    this.editTvLabelSetWidthUnit = editTvLabelSetWidthUnit;
    this.editTvLineSpacing = editTvLineSpacing;
    this.editTvWordSpacing = editTvWordSpacing;
    this.etColumnCount = etColumnCount;
    this.etColumnPadding = etColumnPadding;
    this.ivCreatePreview = ivCreatePreview;
    this.kbLabelShape = kbLabelShape;
    this.lcColumnCountAdd = lcColumnCountAdd;
    this.lcColumnCountSub = lcColumnCountSub;
    this.lcColumnPaddingAdd = lcColumnPaddingAdd;
    this.lcColumnPaddingSub = lcColumnPaddingSub;
    this.linearLayout22 = linearLayout22;
    this.linearLayout24 = linearLayout24;
    this.llColumnPadding = llColumnPadding;
    this.llCreateLabel = llCreateLabel;
    this.tvCancelCreate = tvCancelCreate;
  }

  @NonNull
  public static BaseDialogTagAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters and the caller adds the returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.base_dialog_tag_attribute, root,
   * attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BaseDialogTagAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal hands the layout id to DataBindingUtil, which inflates the layout and builds
    // the binding registered for it. The type argument gives the result this abstract type without
    // a cast.
    return ViewDataBinding.<BaseDialogTagAttributeBinding>inflateInternal(inflater, R.layout.base_dialog_tag_attribute, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDialogTagAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no container layout parameters until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.base_dialog_tag_attribute, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BaseDialogTagAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument path with root null and attachToRoot false, so the caller must add
    // the returned root view to a hierarchy itself.
    return ViewDataBinding.<BaseDialogTagAttributeBinding>inflateInternal(inflater, R.layout.base_dialog_tag_attribute, null, false, component);
  }

  public static BaseDialogTagAttributeBinding bind(@NonNull View view) {
    // Use this on a view already inflated from base_dialog_tag_attribute. The default component is
    // applied as in the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BaseDialogTagAttributeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding by this layout id, and the cast narrows the general
    // ViewDataBinding it returns to this type.
    return (BaseDialogTagAttributeBinding)bind(component, view, R.layout.base_dialog_tag_attribute);
  }
}
