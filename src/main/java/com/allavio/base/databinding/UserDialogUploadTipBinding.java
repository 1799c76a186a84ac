/*
 * Holds typed references to the eleven views of the user_dialog_upload_tip layout, among them
 * userUploadConfirm and the address and tip text views, and supplies static factories to create or
 * attach a binding. Overloads lacking a component argument fetch DataBindingUtil's default
 * component and delegate. The library is therefore reached only through the four-argument inflate,
 * the two-argument inflate and the two-argument bind. The view references are final, so a binding
 * stays tied to the one tree it was created for.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.base.R;

/**
 * Abstract: obtain instances through inflate or bind, not through the protected constructor.
 */
public abstract class UserDialogUploadTipBinding extends ViewDataBinding {
  @NonNull
  public final View circle;

  @NonNull
  public final View circle1;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView userUploadConfirm;

  @NonNull
  public final TextView userUploadPcAddress;

  @NonNull
  public final TextView userUploadPcAddressTip;

  @NonNull
  public final TextView userUploadWebAddress;

  @NonNull
  public final TextView userUploadWebAddressTip;

  /**
   * Each view argument lands in the field of the same name. circle and circle1 are typed as plain
   * View, so any view class in the layout fits them.
   */
  protected UserDialogUploadTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View circle, View circle1, ImageView imageView, RelativeLayout relativeLayout,
      RelativeLayout relativeLayout2, TextView textView, TextView userUploadConfirm,
      TextView userUploadPcAddress, TextView userUploadPcAddressTip, TextView userUploadWebAddress,
      TextView userUploadWebAddressTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circle = circle;
    this.circle1 = circle1;
    this.imageView = imageView;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
    this.textView = textView;
    this.userUploadConfirm = userUploadConfirm;
    this.userUploadPcAddress = userUploadPcAddress;
    this.userUploadPcAddressTip = userUploadPcAddressTip;
    this.userUploadWebAddress = userUploadWebAddress;
    this.userUploadWebAddressTip = userUploadWebAddressTip;
  }

  @NonNull
  public static UserDialogUploadTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was set; it is passed through either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserDialogUploadTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserDialogUploadTipBinding>inflateInternal(inflater, R.layout.user_dialog_upload_tip, root, attachToRoot, component);
  }

  @NonNull
  public static UserDialogUploadTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserDialogUploadTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the parentless form: inflation uses no container, and the new tree is attached
    // nowhere.
    return ViewDataBinding.<UserDialogUploadTipBinding>inflateInternal(inflater, R.layout.user_dialog_upload_tip, null, false, component);
  }

  public static UserDialogUploadTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserDialogUploadTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree came from user_dialog_upload_tip.
    return (UserDialogUploadTipBinding)bind(component, view, R.layout.user_dialog_upload_tip);
  }
}
