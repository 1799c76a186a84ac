/*
 * Typed view holder for the edit_label_settings_activity layout: it keeps a public final reference
 * to each child view the layout exposes, from text inputs and text views to image views, layouts
 * and custom widgets. It declares no bindable variables, so every value shown or read goes through
 * these fields in calling code. Instances come from inflate, which builds
 * R.layout.edit_label_settings_activity under a parent or detached, or from bind, which wraps an
 * existing view; the overloads without a component use DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.allavio.base.ui.widget.KButtonGroup;
import com.allavio.base.ui.widget.KImageGroupNew;
import com.allavio.base.ui.widget.LongClickImageView;
import com.allavio.base.ui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

import hprt.com.evteren.R;

public abstract class EditLabelSettingsActivityBinding extends ViewDataBinding {
  @NonNull
  public final QMUILinearLayout QMUILinearLayout;

  @NonNull
  public final View columnView;

  @NonNull
  public final ConstraintLayout editClBackgroundCanvas;

  @NonNull
  public final ConstraintLayout editClBackgroundShow;

  @NonNull
  public final EditText editEtLabelHeight;

  @NonNull
  public final EditText editEtLabelName;

  @NonNull
  public final EditText editEtLabelWidth;

  @NonNull
  public final QMUIFloatLayout editFlBackgroundCanvasGroup;

  @NonNull
  public final ImageView editIvBack;

  @NonNull
  public final ImageView editIvBackgroundDelete;

  @NonNull
  public final ImageView editIvBackgroundShow;

  @NonNull
  public final KButtonGroup editKBtnGroupImageType;

  @NonNull
  public final LinearLayout editLlBackgroundImageType;

  @NonNull
  public final LinearLayout editLlBackgroundPrint;

  @NonNull
  public final SwitchButton editSwBackgroundPrint;

  @NonNull
  public final TextView editTvLabelSettingTitle;

  @NonNull
  public final TextView editTvLineSpacing;

  @NonNull
  public final TextView editTvSave;

  @NonNull
  public final TextView editTvUnitHeight;

  @NonNull
  public final TextView editTvUnitWidth;

  @NonNull
  public final TextView editTvWordSpacing;

  @NonNull
  public final EditText etColumnCount;

  @NonNull
  public final EditText etColumnPadding;

  @NonNull
  public final ImageView ivLabelShape;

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
  public final LinearLayout llColumnPadding;

  @NonNull
  public final TextView textView5;

  /**
   * Parameters follow the field names in sorted order, uppercase first; many share a type
   * (TextView, EditText, LinearLayout, ImageView, LongClickImageView), so views passed out of
   * order would still compile but land in the wrong fields.
   */
  protected EditLabelSettingsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUILinearLayout QMUILinearLayout, View columnView,
      ConstraintLayout editClBackgroundCanvas, ConstraintLayout editClBackgroundShow,
      EditText editEtLabelHeight, EditText editEtLabelName, EditText editEtLabelWidth,
      QMUIFloatLayout editFlBackgroundCanvasGroup, ImageView editIvBack,
      ImageView editIvBackgroundDelete, ImageView editIvBackgroundShow,
      KButtonGroup editKBtnGroupImageType, LinearLayout editLlBackgroundImageType,
      LinearLayout editLlBackgroundPrint, SwitchButton editSwBackgroundPrint,
      TextView editTvLabelSettingTitle, TextView editTvLineSpacing, TextView editTvSave,
      TextView editTvUnitHeight, TextView editTvUnitWidth, TextView editTvWordSpacing,
      EditText etColumnCount, EditText etColumnPadding, ImageView ivLabelShape,
      KImageGroupNew kbLabelShape, LongClickImageView lcColumnCountAdd,
      LongClickImageView lcColumnCountSub, LongClickImageView lcColumnPaddingAdd,
      LongClickImageView lcColumnPaddingSub, LinearLayout linearLayout22,
      LinearLayout llColumnPadding, TextView textView5) {
    // Each view argument below is stored unchanged in its final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.QMUILinearLayout = QMUILinearLayout;
    this.columnView = columnView;
    this.editClBackgroundCanvas = editClBackgroundCanvas;
    this.editClBackgroundShow = editClBackgroundShow;
    this.editEtLabelHeight = editEtLabelHeight;
    this.editEtLabelName = editEtLabelName;
    this.editEtLabelWidth = editEtLabelWidth;
    this.editFlBackgroundCanvasGroup = editFlBackgroundCanvasGroup;
    this.editIvBack = editIvBack;
    this.editIvBackgroundDelete = editIvBackgroundDelete;
    this.editIvBackgroundShow = editIvBackgroundShow;
    this.editKBtnGroupImageType = editKBtnGroupImageType;
    this.editLlBackgroundImageType = editLlBackgroundImageType;
    this.editLlBackgroundPrint = editLlBackgroundPrint;
    this.editSwBackgroundPrint = editSwBackgroundPrint;
    this.editTvLabelSettingTitle = editTvLabelSettingTitle;
    this.editTvLineSpacing = editTvLineSpacing;
    this.editTvSave = editTvSave;
    this.editTvUnitHeight = editTvUnitHeight;
    this.editTvUnitWidth = editTvUnitWidth;
    this.editTvWordSpacing = editTvWordSpacing;
    this.etColumnCount = etColumnCount;
    this.etColumnPadding = etColumnPadding;
    this.ivLabelShape = ivLabelShape;
    this.kbLabelShape = kbLabelShape;
    this.lcColumnCountAdd = lcColumnCountAdd;
    this.lcColumnCountSub = lcColumnCountSub;
    this.lcColumnPaddingAdd = lcColumnPaddingAdd;
    this.lcColumnPaddingSub = lcColumnPaddingSub;
    this.linearLayout22 = linearLayout22;
    this.llColumnPadding = llColumnPadding;
    this.textView5 = textView5;
  }

  @NonNull
  public static EditLabelSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EditLabelSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses whether the inflated tree is added to root.
    return ViewDataBinding.<EditLabelSettingsActivityBinding>inflateInternal(inflater, R.layout.edit_label_settings_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EditLabelSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EditLabelSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the layout is inflated detached.
    return ViewDataBinding.<EditLabelSettingsActivityBinding>inflateInternal(inflater, R.layout.edit_label_settings_activity, null, false, component);
  }

  public static EditLabelSettingsActivityBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static EditLabelSettingsActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the view to come from edit_label_settings_activity.
    return (EditLabelSettingsActivityBinding)bind(component, view, R.layout.edit_label_settings_activity);
  }
}
