/*
 * Exposes the views of the edit_label_settings_activity layout as typed, non-null fields. There
 * are sixteen of them: three EditTexts, three ImageViews, two ConstraintLayouts, two
 * LinearLayouts, a KButtonGroup, a SwitchButton, a QMUIFloatLayout and three TextViews. Callers
 * get an instance only through the static inflate or bind methods, which route to the base class
 * with the layout id. The concrete subclass then locates each view and passes it to the
 * constructor.
 */
package com.allavio.base.databinding;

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
import com.allavio.base.R;
import com.allavio.base.ui.widget.KButtonGroup;
import com.allavio.base.ui.widget.QMUIFloatLayout;

/**
 * Holds no bindable variables, only view references, so a subclass needs nothing beyond supplying
 * every view in constructor order.
 */
public abstract class EditLabelSettingsActivityBinding extends ViewDataBinding {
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
  public final TextView editTvSave;

  @NonNull
  public final TextView textView5;

  /**
   * Parameters follow alphabetical field order, not layout position. The subclass must pass each
   * view in exactly this order. Swapping two views of the same type, such as the three EditTexts,
   * would still compile but would wire the wrong widget to the field.
   */
  protected EditLabelSettingsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout editClBackgroundCanvas,
      ConstraintLayout editClBackgroundShow, EditText editEtLabelHeight, EditText editEtLabelName,
      EditText editEtLabelWidth, QMUIFloatLayout editFlBackgroundCanvasGroup, ImageView editIvBack,
      ImageView editIvBackgroundDelete, ImageView editIvBackgroundShow,
      KButtonGroup editKBtnGroupImageType, LinearLayout editLlBackgroundImageType,
      LinearLayout editLlBackgroundPrint, SwitchButton editSwBackgroundPrint,
      TextView editTvLabelSettingTitle, TextView editTvSave, TextView textView5) {
    // The count is the number of observable fields the subclass registers; the base class sizes
    // its change-listener bookkeeping from it.
    super(_bindingComponent, _root, _localFieldCount);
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
    this.editTvSave = editTvSave;
    this.textView5 = textView5;
  }

  /**
   * The default component from DataBindingUtil is used. root and attachToRoot keep their
   * LayoutInflater meaning: root can size the top view's layout parameters, and attachToRoot
   * decides whether the tree is added to root.
   */
  @NonNull
  public static EditLabelSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static EditLabelSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets the base class choose the concrete binding class that matches the
    // inflated tree.
    return ViewDataBinding.<EditLabelSettingsActivityBinding>inflateInternal(inflater, R.layout.edit_label_settings_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, so the returned root view has to be added
   * to a container by the caller.
   */
  @NonNull
  public static EditLabelSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static EditLabelSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditLabelSettingsActivityBinding>inflateInternal(inflater, R.layout.edit_label_settings_activity, null, false, component);
  }

  /**
   * The view must be the root of an inflated edit_label_settings_activity tree; the base result is
   * cast directly to this type.
   */
  public static EditLabelSettingsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static EditLabelSettingsActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EditLabelSettingsActivityBinding)bind(component, view, R.layout.edit_label_settings_activity);
  }
}
