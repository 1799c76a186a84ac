/*
 * Gives typed access to the thirteen views of the base_dialog_uniapp_tip layout, stored once as
 * final fields by the protected constructor. Instances come from the static inflate and bind
 * methods, which pass this layout's id to the ViewDataBinding base; the binding library then
 * builds the concrete subclass. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(), so a globally set component applies to them as well.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.base.ui.widget.IndicatorSeekBarFix;

import hprt.com.evteren.R;

/**
 * Abstract, so a concrete subclass supplies the located views and any binding logic for the
 * layout.
 */
public abstract class BaseDialogUniappTipBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivTopLeft;

  @NonNull
  public final AppCompatImageView ivTopRight;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llTipContent;

  @NonNull
  public final RelativeLayout rlTipTitle;

  @NonNull
  public final IndicatorSeekBarFix sbProgress;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPageInfoLeft;

  @NonNull
  public final TextView tvPageInfoRight;

  @NonNull
  public final TextView tvTipTitle;

  protected BaseDialogUniappTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivTopLeft, AppCompatImageView ivTopRight, LinearLayout linearLayout3,
      LinearLayout llProgress, LinearLayout llTipContent, RelativeLayout rlTipTitle,
      IndicatorSeekBarFix sbProgress, TextView tvCancel, TextView tvConfirm, TextView tvContent,
      TextView tvPageInfoLeft, TextView tvPageInfoRight, TextView tvTipTitle) {
    // _localFieldCount sizes the base class's array of observed-field listeners, so super must run
    // before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopLeft = ivTopLeft;
    this.ivTopRight = ivTopRight;
    this.linearLayout3 = linearLayout3;
    this.llProgress = llProgress;
    this.llTipContent = llTipContent;
    this.rlTipTitle = rlTipTitle;
    this.sbProgress = sbProgress;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvPageInfoLeft = tvPageInfoLeft;
    this.tvPageInfoRight = tvPageInfoRight;
    this.tvTipTitle = tvTipTitle;
  }

  @NonNull
  public static BaseDialogUniappTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the caller adds the
    // returned root view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.base_dialog_uniapp_tip, root,
   * attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BaseDialogUniappTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal routes to DataBindingUtil, which inflates this layout id and creates the
    // matching binding. The type argument makes the result this abstract type.
    return ViewDataBinding.<BaseDialogUniappTipBinding>inflateInternal(inflater, R.layout.base_dialog_uniapp_tip, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDialogUniappTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view has no container layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.base_dialog_uniapp_tip, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BaseDialogUniappTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing root null and attachToRoot false to the four-argument overload.
    return ViewDataBinding.<BaseDialogUniappTipBinding>inflateInternal(inflater, R.layout.base_dialog_uniapp_tip, null, false, component);
  }

  public static BaseDialogUniappTipBinding bind(@NonNull View view) {
    // Binds an existing view tree inflated from base_dialog_uniapp_tip instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BaseDialogUniappTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding by layout id, and the cast narrows the returned
    // ViewDataBinding to this type.
    return (BaseDialogUniappTipBinding)bind(component, view, R.layout.base_dialog_uniapp_tip);
  }
}
