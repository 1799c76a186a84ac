/*
 * Holds typed references to the views of the label edit layout and offers static factories that
 * inflate that layout or attach to a view tree already built from it. The inflate and bind
 * overloads without a component fetch the default component from DataBindingUtil. They forward to
 * the deprecated overloads, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.edit_activity_label_edit. The constructor only stores the views it is handed, and a
 * concrete subclass maps the views and supplies them.
 */
package hprt.com.evteren.databinding;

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

import com.evbelor.lib.mvvm.widget.DrawableTextView;
import com.lee.editorpanel.EditorPanel;
import com.lihang.ShadowLayout;
import com.allavio.base.ui.widget.QMUIFloatLayout;
import com.allavio.base.ui.widget.avi.AVLoadingIndicatorView;

import hprt.com.evteren.R;

/**
 * The class is abstract, so instances come only from a subclass created through the inflate or
 * bind methods. Callers use the fields below to reach views directly.
 */
public abstract class EditActivityLabelEditBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so each field keeps pointing
   * at the same view for the life of the binding.
   */
  public final AVLoadingIndicatorView avi;

  public final ConstraintLayout editClBottomArea;

  public final ConstraintLayout editClOpeMode;

  public final ConstraintLayout editClToolbar;

  public final EditorPanel editEditorPanel;

  public final QMUIFloatLayout editFlCanvasGroup;

  public final FrameLayout editFlToolbarCanvasRotateInfo;

  public final FrameLayout editFlToolbarScaleInfo;

  public final Guideline editGuideline1;

  public final Guideline editGuideline2;

  public final ImageView editIvBack;

  public final ImageView editIvBottomPrint;

  public final ImageView editIvLayer;

  public final ImageView editIvToolbarMore;

  public final LinearLayout editLlEditorArea;

  public final LinearLayout editLlIncrementPageArea;

  public final TextView editLlIncrementPageDown;

  public final TextView editLlIncrementPageUp;

  public final LinearLayout editLlOpeInsert;

  public final LinearLayout editLlOpeLayer;

  public final LinearLayout editLlOperationArea;

  public final LinearLayout editLlToolbarLabel;

  public final View editOpeDivider;

  public final RecyclerView editRvLayerList;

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

  public final TextView editTvOpeMirrors;

  public final TextView editTvOpeRedo;

  public final TextView editTvOpeRotate;

  public final TextView editTvOpeUndo;

  public final DrawableTextView editTvToolbarLabelName;

  public final TextView editTvToolbarLabelSize;

  public final TextView editTvToolbarScaleInfo;

  public final ConstraintLayout editView;

  public final ViewPager2 editVpMenu;

  public final ImageView ivDelete;

  public final LinearLayout linearLayout31;

  public final LinearLayout llEditLayoutClose;

  public final LinearLayout llEditLayoutOpen;

  public final ShadowLayout shadowLayout;

  public final ShadowLayout shadowLayout2;

  public final TextView tvName;

  /**
   * The view arguments come in the same order as the fields are declared, which is alphabetical by
   * name. A subclass must keep that order, because adjacent parameters often share a type, such as
   * the many TextView arguments, and a swap would still compile but put views in the wrong fields.
   */
  protected EditActivityLabelEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi, ConstraintLayout editClBottomArea,
      ConstraintLayout editClOpeMode, ConstraintLayout editClToolbar, EditorPanel editEditorPanel,
      QMUIFloatLayout editFlCanvasGroup, FrameLayout editFlToolbarCanvasRotateInfo,
      FrameLayout editFlToolbarScaleInfo, Guideline editGuideline1, Guideline editGuideline2,
      ImageView editIvBack, ImageView editIvBottomPrint, ImageView editIvLayer,
      ImageView editIvToolbarMore, LinearLayout editLlEditorArea,
      LinearLayout editLlIncrementPageArea, TextView editLlIncrementPageDown,
      TextView editLlIncrementPageUp, LinearLayout editLlOpeInsert,
      LinearLayout editLlOpeLayer, LinearLayout editLlOperationArea,
      LinearLayout editLlToolbarLabel, View editOpeDivider, RecyclerView editRvLayerList,
      AppCompatImageButton editSelectEditViewState, HorizontalScrollView editSvOperation,
      TextView editTvBottomBinding, TextView editTvBottomSave, TextView editTvBottomSettings,
      TextView editTvLayer, TextView editTvOpeAlign, TextView editTvOpeChoice,
      TextView editTvOpeCopy, TextView editTvOpeDelete, TextView editTvOpeInsert,
      TextView editTvOpeLock, TextView editTvOpeMirrors, TextView editTvOpeRedo,
      TextView editTvOpeRotate, TextView editTvOpeUndo, DrawableTextView editTvToolbarLabelName,
      TextView editTvToolbarLabelSize, TextView editTvToolbarScaleInfo, ConstraintLayout editView,
      ViewPager2 editVpMenu, ImageView ivDelete, LinearLayout linearLayout31,
      LinearLayout llEditLayoutClose, LinearLayout llEditLayoutOpen, ShadowLayout shadowLayout,
      ShadowLayout shadowLayout2, TextView tvName) {
    // _localFieldCount tells the base class how many observed fields to track; Java requires this
    // super call before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.editClBottomArea = editClBottomArea;
    this.editClOpeMode = editClOpeMode;
    this.editClToolbar = editClToolbar;
    this.editEditorPanel = editEditorPanel;
    this.editFlCanvasGroup = editFlCanvasGroup;
    this.editFlToolbarCanvasRotateInfo = editFlToolbarCanvasRotateInfo;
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
    this.editLlToolbarLabel = editLlToolbarLabel;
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
    this.editTvOpeMirrors = editTvOpeMirrors;
    this.editTvOpeRedo = editTvOpeRedo;
    this.editTvOpeRotate = editTvOpeRotate;
    this.editTvOpeUndo = editTvOpeUndo;
    this.editTvToolbarLabelName = editTvToolbarLabelName;
    this.editTvToolbarLabelSize = editTvToolbarLabelSize;
    this.editTvToolbarScaleInfo = editTvToolbarScaleInfo;
    this.editView = editView;
    this.editVpMenu = editVpMenu;
    this.ivDelete = ivDelete;
    this.linearLayout31 = linearLayout31;
    this.llEditLayoutClose = llEditLayoutClose;
    this.llEditLayoutOpen = llEditLayoutOpen;
    this.shadowLayout = shadowLayout;
    this.shadowLayout2 = shadowLayout2;
    this.tvName = tvName;
  }

  @NonNull
  public static EditActivityLabelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditActivityLabelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<EditActivityLabelEditBinding>inflateInternal(inflater, R.layout.edit_activity_label_edit, root, attachToRoot, component);
  }

  @NonNull
  public static EditActivityLabelEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout parameters from a parent until it
    // is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditActivityLabelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag produce a detached view tree.
    return ViewDataBinding.<EditActivityLabelEditBinding>inflateInternal(inflater, R.layout.edit_activity_label_edit, null, false, component);
  }

  public static EditActivityLabelEditBinding bind(@NonNull View view) {
    // Meant for a view tree already inflated from this layout, for example one set through
    // setContentView, so no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditActivityLabelEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view, and the result is
    // cast to this type.
    return (EditActivityLabelEditBinding)bind(component, view, R.layout.edit_activity_label_edit);
  }
}
