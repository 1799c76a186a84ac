/*
 * Holds the views of the share dialog for data binding: a LinearLayout container, two share
 * images, a cancel image and two text views. Instances come from the static inflate or bind
 * methods, which all pass the base_dialog_share layout id to ViewDataBinding. The overloads
 * without a component argument use DataBindingUtil's default component and forward to the
 * deprecated overloads that take one. The protected constructor stores each view in parameter
 * order and adds no listeners or state.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.base.R;

public abstract class BaseDialogShareBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * shareToQq and shareToWechat are plain image views here; this class attaches no click handling
   * to them.
   */
  @NonNull
  public final AppCompatImageView shareToQq;

  @NonNull
  public final AppCompatImageView shareToWechat;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final AppCompatImageView tvTemplateDialogShareCancel;

  @NonNull
  public final TextView tvTemplateDialogShareTitle;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding; the views must be passed in the order the
   * parameters list them.
   */
  protected BaseDialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout3, AppCompatImageView shareToQq, AppCompatImageView shareToWechat,
      TextView textView4, AppCompatImageView tvTemplateDialogShareCancel,
      TextView tvTemplateDialogShareTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout3 = linearLayout3;
    this.shareToQq = shareToQq;
    this.shareToWechat = shareToWechat;
    this.textView4 = textView4;
    this.tvTemplateDialogShareCancel = tvTemplateDialogShareCancel;
    this.tvTemplateDialogShareTitle = tvTemplateDialogShareTitle;
  }

  @NonNull
  public static BaseDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; a non-null root can provide layout parameters even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseDialogShareBinding>inflateInternal(inflater, R.layout.base_dialog_share, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parentless overload below, with DataBindingUtil's default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view detached and without container layout parameters.
    return ViewDataBinding.<BaseDialogShareBinding>inflateInternal(inflater, R.layout.base_dialog_share, null, false, component);
  }

  public static BaseDialogShareBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDialogShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for view; the result is cast to
    // this type.
    return (BaseDialogShareBinding)bind(component, view, R.layout.base_dialog_share);
  }
}
