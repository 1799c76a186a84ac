/*
 * Holds typed references to the views of the edit_fragment_menu_align layout so callers reach them
 * as fields rather than looking them up by id. The protected constructor takes the views in a
 * fixed order and stores each in a final field, and a subclass supplies them after resolving the
 * inflated tree. The static inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.base.R;
import com.allavio.base.ui.widget.LongClickImageView;

public abstract class EditFragmentMenuAlignBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View editAlignOperationArea;

  @NonNull
  public final FrameLayout editFlOperationSelectAll;

  @NonNull
  public final ImageView editIvHorizontalCenterJustified;

  @NonNull
  public final ImageView editIvHorizontalLeftDistribution;

  @NonNull
  public final ImageView editIvHorizontalLeftJustified;

  @NonNull
  public final ImageView editIvHorizontalRightJustified;

  @NonNull
  public final LongClickImageView editIvOperationDown;

  @NonNull
  public final LongClickImageView editIvOperationLeft;

  @NonNull
  public final LongClickImageView editIvOperationRight;

  @NonNull
  public final LongClickImageView editIvOperationUp;

  @NonNull
  public final ImageView editIvVerticalBottomJustified;

  @NonNull
  public final ImageView editIvVerticalCenterJustified;

  @NonNull
  public final ImageView editIvVerticalTopDistribution;

  @NonNull
  public final ImageView editIvVerticalTopJustified;

  @NonNull
  public final LinearLayout editLlAlignArea1;

  @NonNull
  public final LinearLayout editLlAlignArea2;

  @NonNull
  public final TextView menuAlignSelectAllTv;

  /**
   * Views arrive in the fields' alphabetical order. Eight are ImageView and four are
   * LongClickImageView, so swapping two of the same type compiles but binds the wrong view.
   */
  protected EditFragmentMenuAlignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View editAlignOperationArea, FrameLayout editFlOperationSelectAll,
      ImageView editIvHorizontalCenterJustified, ImageView editIvHorizontalLeftDistribution,
      ImageView editIvHorizontalLeftJustified, ImageView editIvHorizontalRightJustified,
      LongClickImageView editIvOperationDown, LongClickImageView editIvOperationLeft,
      LongClickImageView editIvOperationRight, LongClickImageView editIvOperationUp,
      ImageView editIvVerticalBottomJustified, ImageView editIvVerticalCenterJustified,
      ImageView editIvVerticalTopDistribution, ImageView editIvVerticalTopJustified,
      LinearLayout editLlAlignArea1, LinearLayout editLlAlignArea2, TextView menuAlignSelectAllTv) {
    // _localFieldCount comes from the subclass and tells the base class how many observable fields
    // to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.editAlignOperationArea = editAlignOperationArea;
    this.editFlOperationSelectAll = editFlOperationSelectAll;
    this.editIvHorizontalCenterJustified = editIvHorizontalCenterJustified;
    this.editIvHorizontalLeftDistribution = editIvHorizontalLeftDistribution;
    this.editIvHorizontalLeftJustified = editIvHorizontalLeftJustified;
    this.editIvHorizontalRightJustified = editIvHorizontalRightJustified;
    this.editIvOperationDown = editIvOperationDown;
    this.editIvOperationLeft = editIvOperationLeft;
    this.editIvOperationRight = editIvOperationRight;
    this.editIvOperationUp = editIvOperationUp;
    this.editIvVerticalBottomJustified = editIvVerticalBottomJustified;
    this.editIvVerticalCenterJustified = editIvVerticalCenterJustified;
    this.editIvVerticalTopDistribution = editIvVerticalTopDistribution;
    this.editIvVerticalTopJustified = editIvVerticalTopJustified;
    this.editLlAlignArea1 = editLlAlignArea1;
    this.editLlAlignArea2 = editLlAlignArea2;
    this.menuAlignSelectAllTv = menuAlignSelectAllTv;
  }

  @NonNull
  public static EditFragmentMenuAlignBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Root is non-null here, so even with attachToRoot false the parent supplies layout params for
    // the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentMenuAlignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.edit_fragment_menu_align with the given component and
    // returns its binding.
    return ViewDataBinding.<EditFragmentMenuAlignBinding>inflateInternal(inflater, R.layout.edit_fragment_menu_align, root, attachToRoot, component);
  }

  @NonNull
  public static EditFragmentMenuAlignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentMenuAlignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditFragmentMenuAlignBinding>inflateInternal(inflater, R.layout.edit_fragment_menu_align, null, false, component);
  }

  @NonNull
  public static EditFragmentMenuAlignBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere from this layout, and no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentMenuAlignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having come from edit_fragment_menu_align, since the lookup is keyed
    // by that layout id.
    return (EditFragmentMenuAlignBinding)bind(component, view, R.layout.edit_fragment_menu_align);
  }
}
