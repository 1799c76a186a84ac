/*
 * Declares typed references to the 29 views of the QR code attribute layout. It also provides
 * static factories that create a binding for R.layout.edit_fragment_attribute_qr_code, either by
 * inflating it or by wrapping a view already inflated from it. The constructor assigns each final
 * field once from its arguments, so the references never change afterwards. Inflate and bind
 * overloads that omit a component fill in DataBindingUtil's default and forward to the deprecated
 * form. For inflation, that form calls ViewDataBinding.inflateInternal with this layout id.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbelor.lib.mvvm.widget.DrawableTextView;
import com.allavio.base.ui.widget.LongClickImageView;

import hprt.com.evteren.R;

public abstract class EditFragmentAttributeQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView editIvDataTypeArrow;

  @NonNull
  public final ImageView editIvDefaultColor;

  @NonNull
  public final ImageView editIvDoubleColor;

  @NonNull
  public final ImageView editIvElementArrow;

  /**
   * Despite the Iv prefix this field is typed DrawableTextView, not ImageView, so code using it
   * gets the text view's API.
   */
  @NonNull
  public final DrawableTextView editIvElementHelpTip;

  @NonNull
  public final ImageView editIvExcelFileArrow;

  @NonNull
  public final ImageView editIvScanToInput;

  @NonNull
  public final ImageView editIvSelectColArrow;

  /**
   * These seven LinearLayout fields are containers. The typed reference lets callers change a
   * whole group, for example its visibility, without looking up its children.
   */
  @NonNull
  public final LinearLayout editLlDataSource;

  @NonNull
  public final LinearLayout editLlDataType;

  @NonNull
  public final LinearLayout editLlElementContent;

  @NonNull
  public final LinearLayout editLlExcelFile;

  @NonNull
  public final LinearLayout editLlIncrementArea;

  @NonNull
  public final LinearLayout editLlIncrementCopiesArea;

  @NonNull
  public final LinearLayout editLlSelectCol;

  /**
   * These four fields are typed LongClickImageView, so callers can use that widget's own methods
   * on them without a cast.
   */
  @NonNull
  public final LongClickImageView editLvIncrementAdd;

  @NonNull
  public final LongClickImageView editLvIncrementCopiesAdd;

  @NonNull
  public final LongClickImageView editLvIncrementCopiesSub;

  @NonNull
  public final LongClickImageView editLvIncrementSub;

  @NonNull
  public final TextView editTvCodeMode;

  @NonNull
  public final TextView editTvCurrentContent;

  @NonNull
  public final DrawableTextView editTvDataType;

  @NonNull
  public final DrawableTextView editTvDoubleColorMapping;

  @NonNull
  public final DrawableTextView editTvElementContent;

  @NonNull
  public final DrawableTextView editTvExcelFileName;

  @NonNull
  public final TextView editTvIncrement;

  @NonNull
  public final TextView editTvIncrementCopies;

  @NonNull
  public final DrawableTextView editTvSelectCol;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View editVDataTypeLine;

  /**
   * The 29 view arguments follow the component, the root and the observable-field count, in
   * alphabetical field-name order. A subclass casting a slot array must keep to this order. A
   * mismatch between types throws ClassCastException, while two views of the same type would be
   * swapped without any error.
   */
  protected EditFragmentAttributeQrCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView editIvDataTypeArrow, ImageView editIvDefaultColor,
      ImageView editIvDoubleColor, ImageView editIvElementArrow,
      DrawableTextView editIvElementHelpTip, ImageView editIvExcelFileArrow,
      ImageView editIvScanToInput, ImageView editIvSelectColArrow, LinearLayout editLlDataSource,
      LinearLayout editLlDataType, LinearLayout editLlElementContent, LinearLayout editLlExcelFile,
      LinearLayout editLlIncrementArea, LinearLayout editLlIncrementCopiesArea,
      LinearLayout editLlSelectCol, LongClickImageView editLvIncrementAdd,
      LongClickImageView editLvIncrementCopiesAdd, LongClickImageView editLvIncrementCopiesSub,
      LongClickImageView editLvIncrementSub, TextView editTvCodeMode, TextView editTvCurrentContent,
      DrawableTextView editTvDataType, DrawableTextView editTvDoubleColorMapping,
      DrawableTextView editTvElementContent, DrawableTextView editTvExcelFileName,
      TextView editTvIncrement, TextView editTvIncrementCopies, DrawableTextView editTvSelectCol,
      View editVDataTypeLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editIvDataTypeArrow = editIvDataTypeArrow;
    this.editIvDefaultColor = editIvDefaultColor;
    this.editIvDoubleColor = editIvDoubleColor;
    this.editIvElementArrow = editIvElementArrow;
    this.editIvElementHelpTip = editIvElementHelpTip;
    this.editIvExcelFileArrow = editIvExcelFileArrow;
    this.editIvScanToInput = editIvScanToInput;
    this.editIvSelectColArrow = editIvSelectColArrow;
    this.editLlDataSource = editLlDataSource;
    this.editLlDataType = editLlDataType;
    this.editLlElementContent = editLlElementContent;
    this.editLlExcelFile = editLlExcelFile;
    this.editLlIncrementArea = editLlIncrementArea;
    this.editLlIncrementCopiesArea = editLlIncrementCopiesArea;
    this.editLlSelectCol = editLlSelectCol;
    this.editLvIncrementAdd = editLvIncrementAdd;
    this.editLvIncrementCopiesAdd = editLvIncrementCopiesAdd;
    this.editLvIncrementCopiesSub = editLvIncrementCopiesSub;
    this.editLvIncrementSub = editLvIncrementSub;
    this.editTvCodeMode = editTvCodeMode;
    this.editTvCurrentContent = editTvCurrentContent;
    this.editTvDataType = editTvDataType;
    this.editTvDoubleColorMapping = editTvDoubleColorMapping;
    this.editTvElementContent = editTvElementContent;
    this.editTvExcelFileName = editTvExcelFileName;
    this.editTvIncrement = editTvIncrement;
    this.editTvIncrementCopies = editTvIncrementCopies;
    this.editTvSelectCol = editTvSelectCol;
    this.editVDataTypeLine = editVDataTypeLine;
  }

  /**
   * Uses root for layout parameters and adds the inflated view to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static EditFragmentAttributeQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditFragmentAttributeQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null, and the layout id passed here fixes which binding class is
    // produced.
    return ViewDataBinding.<EditFragmentAttributeQrCodeBinding>inflateInternal(inflater, R.layout.edit_fragment_attribute_qr_code, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, passing null and false to inflateInternal.
   */
  @NonNull
  public static EditFragmentAttributeQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditFragmentAttributeQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditFragmentAttributeQrCodeBinding>inflateInternal(inflater, R.layout.edit_fragment_attribute_qr_code, null, false, component);
  }

  /**
   * For a view inflated elsewhere from this layout. The cast in the overload below relies on the
   * view's layout being the QR code one.
   */
  public static EditFragmentAttributeQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditFragmentAttributeQrCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this binding class.
    return (EditFragmentAttributeQrCodeBinding)bind(component, view, R.layout.edit_fragment_attribute_qr_code);
  }
}
