/*
 * Gives named access to thirteen views of a tip layout: title, content and two page texts, two
 * corner images, an IndicatorSeekBar, cancel and confirm texts, and four layout containers. As an
 * abstract data binding class it creates no views. The static inflate and bind methods pass
 * R.layout.base_dialog_uniapp_tip to the androidx data binding framework, which builds a concrete
 * subclass and supplies every field through the protected constructor. All fields are final and
 * set once, so they refer to one view tree for the life of the binding.
 */
package com.allavio.base.databinding;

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

import com.allavio.base.R;
import com.warkiz.widget.IndicatorSeekBar;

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
  public final IndicatorSeekBar sbProgress;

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

  /**
   * The thirteen view arguments map one to one onto the public fields. _bindingComponent and
   * _localFieldCount go unchanged to ViewDataBinding.
   */
  protected BaseDialogUniappTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivTopLeft, AppCompatImageView ivTopRight, LinearLayout linearLayout3,
      LinearLayout llProgress, LinearLayout llTipContent, RelativeLayout rlTipTitle,
      IndicatorSeekBar sbProgress, TextView tvCancel, TextView tvConfirm, TextView tvContent,
      TextView tvPageInfoLeft, TextView tvPageInfoRight, TextView tvTipTitle) {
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
    // Unlike the single-argument overload, this one lets root supply layout params and, with
    // attachToRoot true, adds the new view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseDialogUniappTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument goes to the data binding framework with the layout id, and may be
    // null.
    return ViewDataBinding.<BaseDialogUniappTipBinding>inflateInternal(inflater, R.layout.base_dialog_uniapp_tip, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDialogUniappTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseDialogUniappTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<BaseDialogUniappTipBinding>inflateInternal(inflater, R.layout.base_dialog_uniapp_tip, null, false, component);
  }

  public static BaseDialogUniappTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDialogUniappTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout; the framework picks the binding class by the layout id
    // passed here, and the result is cast to this type.
    return (BaseDialogUniappTipBinding)bind(component, view, R.layout.base_dialog_uniapp_tip);
  }
}
