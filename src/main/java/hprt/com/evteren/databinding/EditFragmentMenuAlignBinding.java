/*
 * Holds typed references to the views of the edit_fragment_menu_align layout and offers static
 * entry points that either inflate that layout or wrap a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.edit_fragment_menu_align,
 * and both bind overloads end in the base bind call with the same layout id. The overloads that
 * take no component fill in DataBindingUtil.getDefaultComponent(). All fields are final and are
 * set only by the protected constructor, so a subclass must supply every view, in the parameter
 * order shown, when it is built.
 */
package hprt.com.evteren.databinding;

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

import com.allavio.base.ui.widget.KImageGroupNew;
import com.allavio.base.ui.widget.LongClickImageView;

import hprt.com.evteren.R;

public abstract class EditFragmentMenuAlignBinding extends ViewDataBinding {
  @NonNull
  public final View editAlignOperationArea;

  @NonNull
  public final FrameLayout editFlOperationSelectAll;

  @NonNull
  public final ImageView editIvHorizontalLeftDistribution;

  @NonNull
  public final LongClickImageView editIvHorizontalLeftDistributionAdd;

  @NonNull
  public final LongClickImageView editIvHorizontalLeftDistributionSub;

  @NonNull
  public final LongClickImageView editIvOperationDown;

  @NonNull
  public final LongClickImageView editIvOperationLeft;

  @NonNull
  public final LongClickImageView editIvOperationRight;

  @NonNull
  public final LongClickImageView editIvOperationUp;

  @NonNull
  public final ImageView editIvVerticalTopDistribution;

  @NonNull
  public final LongClickImageView editIvVerticalTopDistributionAdd;

  @NonNull
  public final LongClickImageView editIvVerticalTopDistributionSub;

  @NonNull
  public final KImageGroupNew editKigAlignArea;

  @NonNull
  public final KImageGroupNew editKigAlignArea2;

  @NonNull
  public final LinearLayout linearLayout33;

  @NonNull
  public final LinearLayout llHorizontalLeftDistribution;

  @NonNull
  public final LinearLayout llMutiSelect;

  @NonNull
  public final LinearLayout llVerticalTopDistribution;

  @NonNull
  public final TextView menuAlignSelectAllTv;

  /**
   * The parameter order is a contract with the subclass that casts its bindings array into these
   * arguments. Several parameters share a type, such as the eight LongClickImageView ones, so
   * swapping two of them would still compile and would wire the wrong view to a field.
   */
  protected EditFragmentMenuAlignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View editAlignOperationArea, FrameLayout editFlOperationSelectAll,
      ImageView editIvHorizontalLeftDistribution,
      LongClickImageView editIvHorizontalLeftDistributionAdd,
      LongClickImageView editIvHorizontalLeftDistributionSub,
      LongClickImageView editIvOperationDown, LongClickImageView editIvOperationLeft,
      LongClickImageView editIvOperationRight, LongClickImageView editIvOperationUp,
      ImageView editIvVerticalTopDistribution,
      LongClickImageView editIvVerticalTopDistributionAdd,
      LongClickImageView editIvVerticalTopDistributionSub, KImageGroupNew editKigAlignArea,
      KImageGroupNew editKigAlignArea2, LinearLayout linearLayout33,
      LinearLayout llHorizontalLeftDistribution, LinearLayout llMutiSelect,
      LinearLayout llVerticalTopDistribution, TextView menuAlignSelectAllTv) {
    // The base class receives _localFieldCount before any field is assigned; it tells the base how
    // many observable fields this binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.editAlignOperationArea = editAlignOperationArea;
    this.editFlOperationSelectAll = editFlOperationSelectAll;
    this.editIvHorizontalLeftDistribution = editIvHorizontalLeftDistribution;
    this.editIvHorizontalLeftDistributionAdd = editIvHorizontalLeftDistributionAdd;
    this.editIvHorizontalLeftDistributionSub = editIvHorizontalLeftDistributionSub;
    this.editIvOperationDown = editIvOperationDown;
    this.editIvOperationLeft = editIvOperationLeft;
    this.editIvOperationRight = editIvOperationRight;
    this.editIvOperationUp = editIvOperationUp;
    this.editIvVerticalTopDistribution = editIvVerticalTopDistribution;
    this.editIvVerticalTopDistributionAdd = editIvVerticalTopDistributionAdd;
    this.editIvVerticalTopDistributionSub = editIvVerticalTopDistributionSub;
    this.editKigAlignArea = editKigAlignArea;
    this.editKigAlignArea2 = editKigAlignArea2;
    this.linearLayout33 = linearLayout33;
    this.llHorizontalLeftDistribution = llHorizontalLeftDistribution;
    this.llMutiSelect = llMutiSelect;
    this.llVerticalTopDistribution = llVerticalTopDistribution;
    this.menuAlignSelectAllTv = menuAlignSelectAllTv;
  }

  @NonNull
  public static EditFragmentMenuAlignBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the layout is inflated with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentMenuAlignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the layout's own root view is returned detached,
    // and the caller must add it to a hierarchy.
    return ViewDataBinding.<EditFragmentMenuAlignBinding>inflateInternal(inflater, R.layout.edit_fragment_menu_align, null, false, component);
  }

  @NonNull
  public static EditFragmentMenuAlignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentMenuAlignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout parameters for the inflated root, and with
    // attachToRoot true the inflated view is also added to it.
    return ViewDataBinding.<EditFragmentMenuAlignBinding>inflateInternal(inflater, R.layout.edit_fragment_menu_align, root, attachToRoot, component);
  }

  public static EditFragmentMenuAlignBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditFragmentMenuAlignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind call returns a binding for R.layout.edit_fragment_menu_align,
    // the same layout id it is given.
    return (EditFragmentMenuAlignBinding)bind(component, view, R.layout.edit_fragment_menu_align);
  }
}
