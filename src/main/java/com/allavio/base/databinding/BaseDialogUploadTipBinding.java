/*
 * Holds eight views of the upload tip layout: an image, three texts, a plain View, a RecyclerView,
 * and cancel and commit texts. Creation is left to the androidx data binding framework. Each
 * static method passes R.layout.base_dialog_upload_tip to it and casts the result back to this
 * abstract type, whose protected constructor receives the eight views in declaration order.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allavio.base.R;

public abstract class BaseDialogUploadTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final RecyclerView updateContentList;

  @NonNull
  public final View updateLine;

  @NonNull
  public final TextView versionName;

  @NonNull
  public final TextView versionchecklibVersionDialogCancel;

  @NonNull
  public final TextView versionchecklibVersionDialogCommit;

  /**
   * Arguments are stored as given; the subclass the framework creates decides which view fills
   * each slot.
   */
  protected BaseDialogUploadTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView, TextView textView2, RecyclerView updateContentList,
      View updateLine, TextView versionName, TextView versionchecklibVersionDialogCancel,
      TextView versionchecklibVersionDialogCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
    this.textView2 = textView2;
    this.updateContentList = updateContentList;
    this.updateLine = updateLine;
    this.versionName = versionName;
    this.versionchecklibVersionDialogCancel = versionchecklibVersionDialogCancel;
    this.versionchecklibVersionDialogCommit = versionchecklibVersionDialogCommit;
  }

  @NonNull
  public static BaseDialogUploadTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseDialogUploadTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root during inflation; false only uses root for
    // layout params.
    return ViewDataBinding.<BaseDialogUploadTipBinding>inflateInternal(inflater, R.layout.base_dialog_upload_tip, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDialogUploadTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseDialogUploadTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent here, so the layout root's layout params are not created and the caller attaches
    // the view itself.
    return ViewDataBinding.<BaseDialogUploadTipBinding>inflateInternal(inflater, R.layout.base_dialog_upload_tip, null, false, component);
  }

  public static BaseDialogUploadTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDialogUploadTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, or the binding the framework returns for this layout id
    // will not match the cast.
    return (BaseDialogUploadTipBinding)bind(component, view, R.layout.base_dialog_upload_tip);
  }
}
