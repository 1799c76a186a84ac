/*
 * Gives typed access to the 25 widgets of the edit_fragment_attribute_bar_code layout, so callers
 * do not need findViewById. An instance comes from one of two routes: an inflate overload inflates
 * the layout, and bind wraps a root view that has already been inflated. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated Object-typed
 * variants, and those variants do the work through ViewDataBinding. The protected constructor only
 * stores the view references, and a concrete subclass supplies them.
 */
package com.allavio.base.databinding;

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

import com.allavio.base.R;
import com.allavio.base.ui.widget.KButtonGroup;
import com.allavio.base.ui.widget.KImageGroup;
import com.allavio.base.ui.widget.LongClickImageView;

public abstract class EditFragmentAttributeBarCodeBinding extends ViewDataBinding {
  /**
   * Each public field holds one widget of the inflated layout. The field is final and is assigned
   * once in the constructor, so it points at the same view for the whole life of the binding; the
   * NonNull annotations tell callers that no null check is expected.
   */
  @NonNull
  public final ImageView editIvAiShow;

  @NonNull
  public final ImageView editIvDefaultColor;

  @NonNull
  public final ImageView editIvDoubleColor;

  @NonNull
  public final ImageView editIvDoubleColorMapping;

  @NonNull
  public final ImageView editIvScanToInput;

  @NonNull
  public final ImageView editIvTextSizeMapping;

  @NonNull
  public final KButtonGroup editKBtnGroupAiType;

  @NonNull
  public final KButtonGroup editKBtnGroupDataType;

  @NonNull
  public final KImageGroup editKBtnGroupTextAlign;

  @NonNull
  public final KButtonGroup editKBtnGroupTextPosition;

  @NonNull
  public final LinearLayout editLlIncrementArea;

  @NonNull
  public final LinearLayout editLlIncrementCopiesArea;

  @NonNull
  public final LinearLayout editLlTextSizeArea;

  @NonNull
  public final LongClickImageView editLvIncrementAdd;

  @NonNull
  public final LongClickImageView editLvIncrementCopiesAdd;

  @NonNull
  public final LongClickImageView editLvIncrementCopiesSub;

  @NonNull
  public final LongClickImageView editLvIncrementSub;

  @NonNull
  public final LongClickImageView editLvTextSizeAdd;

  @NonNull
  public final LongClickImageView editLvTextSizeSub;

  @NonNull
  public final TextView editTvCodeMode;

  @NonNull
  public final TextView editTvCurrentContent;

  @NonNull
  public final TextView editTvIncrement;

  @NonNull
  public final TextView editTvIncrementCopies;

  @NonNull
  public final TextView editTvTextSize;

  @NonNull
  public final LinearLayout llAiShow;

  /**
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding, and _localFieldCount is
   * the number of observable fields the binding tracks. Many neighbouring parameters share a type:
   * there are six ImageView, four LinearLayout, six LongClickImageView and five TextView
   * parameters. A caller that swaps two of them still compiles, but the fields then point at the
   * wrong widgets, so a subclass must keep exactly this order.
   */
  protected EditFragmentAttributeBarCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView editIvAiShow, ImageView editIvDefaultColor,
      ImageView editIvDoubleColor, ImageView editIvDoubleColorMapping, ImageView editIvScanToInput,
      ImageView editIvTextSizeMapping, KButtonGroup editKBtnGroupAiType,
      KButtonGroup editKBtnGroupDataType, KImageGroup editKBtnGroupTextAlign,
      KButtonGroup editKBtnGroupTextPosition, LinearLayout editLlIncrementArea,
      LinearLayout editLlIncrementCopiesArea, LinearLayout editLlTextSizeArea,
      LongClickImageView editLvIncrementAdd, LongClickImageView editLvIncrementCopiesAdd,
      LongClickImageView editLvIncrementCopiesSub, LongClickImageView editLvIncrementSub,
      LongClickImageView editLvTextSizeAdd, LongClickImageView editLvTextSizeSub,
      TextView editTvCodeMode, TextView editTvCurrentContent, TextView editTvIncrement,
      TextView editTvIncrementCopies, TextView editTvTextSize, LinearLayout llAiShow) {
    // Java requires the super call to come first, and it hands the root view and the component to
    // ViewDataBinding before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.editIvAiShow = editIvAiShow;
    this.editIvDefaultColor = editIvDefaultColor;
    this.editIvDoubleColor = editIvDoubleColor;
    this.editIvDoubleColorMapping = editIvDoubleColorMapping;
    this.editIvScanToInput = editIvScanToInput;
    this.editIvTextSizeMapping = editIvTextSizeMapping;
    this.editKBtnGroupAiType = editKBtnGroupAiType;
    this.editKBtnGroupDataType = editKBtnGroupDataType;
    this.editKBtnGroupTextAlign = editKBtnGroupTextAlign;
    this.editKBtnGroupTextPosition = editKBtnGroupTextPosition;
    this.editLlIncrementArea = editLlIncrementArea;
    this.editLlIncrementCopiesArea = editLlIncrementCopiesArea;
    this.editLlTextSizeArea = editLlTextSizeArea;
    this.editLvIncrementAdd = editLvIncrementAdd;
    this.editLvIncrementCopiesAdd = editLvIncrementCopiesAdd;
    this.editLvIncrementCopiesSub = editLvIncrementCopiesSub;
    this.editLvIncrementSub = editLvIncrementSub;
    this.editLvTextSizeAdd = editLvTextSizeAdd;
    this.editLvTextSizeSub = editLvTextSizeSub;
    this.editTvCodeMode = editTvCodeMode;
    this.editTvCurrentContent = editTvCurrentContent;
    this.editTvIncrement = editTvIncrement;
    this.editTvIncrementCopies = editTvIncrementCopies;
    this.editTvTextSize = editTvTextSize;
    this.llAiShow = llAiShow;
  }

  @NonNull
  public static EditFragmentAttributeBarCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload forwards with the default component and no parent; the method below does the
    // inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static EditFragmentAttributeBarCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so LayoutInflater returns a detached root and
    // does not resolve the layout parameters declared on the XML root against any container. The
    // caller has to add getRoot() to a parent itself.
    return ViewDataBinding.<EditFragmentAttributeBarCodeBinding>inflateInternal(inflater, R.layout.edit_fragment_attribute_bar_code, null, false, component);
  }

  /**
   * Use this overload when the parent is known. Passing root lets LayoutInflater build the root's
   * layout parameters for that parent, and passing attachToRoot true also adds the view to it.
   */
  @NonNull
  public static EditFragmentAttributeBarCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static EditFragmentAttributeBarCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the binding returned always describes
    // edit_fragment_attribute_bar_code, whatever the parent is.
    return ViewDataBinding.<EditFragmentAttributeBarCodeBinding>inflateInternal(inflater, R.layout.edit_fragment_attribute_bar_code, root, attachToRoot, component);
  }

  /**
   * This overload is for a view that was already inflated from this layout. It forwards with the
   * default component.
   */
  public static EditFragmentAttributeBarCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static EditFragmentAttributeBarCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id on the given view, and the cast
    // narrows the result to this type.
    return (EditFragmentAttributeBarCodeBinding)bind(component, view, R.layout.edit_fragment_attribute_bar_code);
  }
}
