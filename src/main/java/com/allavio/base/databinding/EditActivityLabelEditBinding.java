/*
 * Declares the view references of the label-edit screen layout as public final fields, along with
 * static factories that inflate that layout or bind an existing view of it. The constructor only
 * stores the views it is given and hands the binding component, root and observed-field count to
 * ViewDataBinding. Every factory passes R.layout.edit_activity_label_edit, so a binding returned
 * here always belongs to that layout. The overloads that take no component use DataBindingUtil's
 * default component.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lee.editorpanel.EditorPanel;
import com.lihang.ShadowLayout;
import com.allavio.base.R;
import com.allavio.base.ui.widget.QMUIFloatLayout;
import com.allavio.base.ui.widget.avi.AVLoadingIndicatorView;

/**
 * The class is abstract, so every instance comes from a subclass. The fields are final and set
 * once in the constructor, so the view references cannot be swapped after binding.
 */
public abstract class EditActivityLabelEditBinding extends ViewDataBinding {
  public final AVLoadingIndicatorView avi;

  public final ConstraintLayout editClBottomArea;

  public final ConstraintLayout editClOpeMode;

  public final ConstraintLayout editClToolbar;

  public final EditorPanel editEditorPanel;

  public final QMUIFloatLayout editFlCanvasGroup;

  public final FrameLayout editFlToolbarScaleInfo;

  /**
   * Both guidelines are ConstraintLayout anchors that draw nothing. They are held here like any
   * other view with an id.
   */
  public final Guideline editGuideline1;

  public final Guideline editGuideline2;

  public final ImageView editIvBack;

  public final ImageView editIvBottomPrint;

  public final ImageView editIvLayer;

  public final ImageView editIvToolbarMore;

  public final LinearLayout editLlEditorArea;

  public final LinearLayout editLlIncrementPageArea;

  /**
   * These two are typed as TextView, unlike the LinearLayout fields around them, so callers get
   * TextView methods on them.
   */
  public final TextView editLlIncrementPageDown;

  public final TextView editLlIncrementPageUp;

  public final LinearLayout editLlOpeInsert;

  public final LinearLayout editLlOpeLayer;

  public final LinearLayout editLlOperationArea;

  /**
   * Typed as a plain View, so only generic View calls apply to it.
   */
  public final View editOpeDivider;

  public final RecyclerView editRvLayerList;

  /**
   * An AppCompatImageButton rather than an ImageView, so it keeps AppCompat tinting and button
   * behaviour.
   */
  public final AppCompatImageButton editSelectEditViewState;

  public final HorizontalScrollView editSvOperation;

  public final TextView editTvBottomBinding;

  public final TextView editTvBottomSave;

  public final TextView editTvBottomSettings;

  public final TextView editTvLayer;

  public final TextView editTvOpeAlign;

  public final TextView editTvOpeChoice;

  public final TextView editTvOpeCopy;

  public final TextView editTvOpeDelete;

  public final TextView editTvOpeInsert;

  public final TextView editTvOpeLock;

  public final TextView editTvOpeRedo;

  public final TextView editTvOpeRotate;

  public final TextView editTvOpeUndo;

  public final TextView editTvToolbarLabelName;

  public final TextView editTvToolbarLabelSize;

  public final TextView editTvToolbarScaleInfo;

  public final ConstraintLayout editView;

  /**
   * The menu pager is a ViewPager2, so its pages come from a RecyclerView-style adapter that the
   * caller sets.
   */
  public final ViewPager2 editVpMenu;

  public final ImageView ivDelete;

  public final LinearLayout llEditLayoutClose;

  public final LinearLayout llEditLayoutOpen;

  /**
   * Two separate ShadowLayout containers, which are told apart only by their field names.
   */
  public final ShadowLayout shadowLayout;

  public final ShadowLayout shadowLayout2;

  public final TextView tvName;

  /**
   * The view arguments follow the same order as the fields. _localFieldCount tells the base class
   * how many observable fields the subclass will watch.
   */
  protected EditActivityLabelEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi, ConstraintLayout editClBottomArea, ConstraintLayout editClOpeMode,
      ConstraintLayout editClToolbar, EditorPanel editEditorPanel, QMUIFloatLayout editFlCanvasGroup,
      FrameLayout editFlToolbarScaleInfo, Guideline editGuideline1, Guideline editGuideline2,
      ImageView editIvBack, ImageView editIvBottomPrint, ImageView editIvLayer,
      ImageView editIvToolbarMore, LinearLayout editLlEditorArea,
      LinearLayout editLlIncrementPageArea, TextView editLlIncrementPageDown,
      TextView editLlIncrementPageUp, LinearLayout editLlOpeInsert, LinearLayout editLlOpeLayer,
      LinearLayout editLlOperationArea, View editOpeDivider, RecyclerView editRvLayerList,
      AppCompatImageButton editSelectEditViewState, HorizontalScrollView editSvOperation,
      TextView editTvBottomBinding, TextView editTvBottomSave, TextView editTvBottomSettings,
      TextView editTvLayer, TextView editTvOpeAlign, TextView editTvOpeChoice,
      TextView editTvOpeCopy, TextView editTvOpeDelete, TextView editTvOpeInsert,
      TextView editTvOpeLock, TextView editTvOpeRedo, TextView editTvOpeRotate,
      TextView editTvOpeUndo, TextView editTvToolbarLabelName, TextView editTvToolbarLabelSize,
      TextView editTvToolbarScaleInfo, ConstraintLayout editView, ViewPager2 editVpMenu,
      ImageView ivDelete, LinearLayout llEditLayoutClose, LinearLayout llEditLayoutOpen,
      ShadowLayout shadowLayout, ShadowLayout shadowLayout2, TextView tvName) {
    // Must run first so the base class holds the root and the component before any view field is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored exactly as passed. Checking that views are present is left to the caller
    // that builds the arguments.
    this.avi = avi;
    this.editClBottomArea = editClBottomArea;
    this.editClOpeMode = editClOpeMode;
    this.editClToolbar = editClToolbar;
    this.editEditorPanel = editEditorPanel;
    this.editFlCanvasGroup = editFlCanvasGroup;
    this.editFlToolbarScaleInfo = editFlToolbarScaleInfo;
    this.editGuideline1 = editGuideline1;
    this.editGuideline2 = editGuideline2;
    this.editIvBack = editIvBack;
    this.editIvBottomPrint = editIvBottomPrint;
    this.editIvLayer = editIvLayer;
    this.editIvToolbarMore = editIvToolbarMore;
    this.editLlEditorArea = editLlEditorArea;
    this.editLlIncrementPageArea = editLlIncrementPageArea;
    this.editLlIncrementPageDown = editLlIncrementPageDown;
    this.editLlIncrementPageUp = editLlIncrementPageUp;
    this.editLlOpeInsert = editLlOpeInsert;
    this.editLlOpeLayer = editLlOpeLayer;
    this.editLlOperationArea = editLlOperationArea;
    this.editOpeDivider = editOpeDivider;
    this.editRvLayerList = editRvLayerList;
    this.editSelectEditViewState = editSelectEditViewState;
    this.editSvOperation = editSvOperation;
    this.editTvBottomBinding = editTvBottomBinding;
    this.editTvBottomSave = editTvBottomSave;
    this.editTvBottomSettings = editTvBottomSettings;
    this.editTvLayer = editTvLayer;
    this.editTvOpeAlign = editTvOpeAlign;
    this.editTvOpeChoice = editTvOpeChoice;
    this.editTvOpeCopy = editTvOpeCopy;
    this.editTvOpeDelete = editTvOpeDelete;
    this.editTvOpeInsert = editTvOpeInsert;
    this.editTvOpeLock = editTvOpeLock;
    this.editTvOpeRedo = editTvOpeRedo;
    this.editTvOpeRotate = editTvOpeRotate;
    this.editTvOpeUndo = editTvOpeUndo;
    this.editTvToolbarLabelName = editTvToolbarLabelName;
    this.editTvToolbarLabelSize = editTvToolbarLabelSize;
    this.editTvToolbarScaleInfo = editTvToolbarScaleInfo;
    this.editView = editView;
    this.editVpMenu = editVpMenu;
    this.ivDelete = ivDelete;
    this.llEditLayoutClose = llEditLayoutClose;
    this.llEditLayoutOpen = llEditLayoutOpen;
    this.shadowLayout = shadowLayout;
    this.shadowLayout2 = shadowLayout2;
    this.tvName = tvName;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was set earlier.
   */
  @NonNull
  public static EditActivityLabelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.edit_activity_label_edit, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static EditActivityLabelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and adds it to root only when attachToRoot is true. The
    // type argument fixes the type of the returned binding.
    return ViewDataBinding.<EditActivityLabelEditBinding>inflateInternal(inflater, R.layout.edit_activity_label_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the root view and give it layout params.
   */
  @NonNull
  public static EditActivityLabelEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.edit_activity_label_edit, null, false, component)
   */
  @NonNull
  @Deprecated
  public static EditActivityLabelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot, which matches the overload above.
    return ViewDataBinding.<EditActivityLabelEditBinding>inflateInternal(inflater, R.layout.edit_activity_label_edit, null, false, component);
  }

  /**
   * For a view already inflated from this layout, for example one set with setContentView.
   */
  @NonNull
  public static EditActivityLabelEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static EditActivityLabelEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the result is cast to this type.
    return (EditActivityLabelEditBinding)bind(component, view, R.layout.edit_activity_label_edit);
  }
}
