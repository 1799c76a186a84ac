/*
 * Holds typed references to the twelve views of the share dialog layout and creates them either by
 * inflating that layout or by binding a view that is already inflated. Every factory ends in a
 * ViewDataBinding helper called with R.layout.template_dialog_share. The overloads without a
 * component argument pass DataBindingUtil's default component. The class is abstract, so the
 * object returned is a concrete subclass that fills the fields through the protected constructor.
 * No binding variables are declared here, so callers work with the fields directly, for example to
 * read the radio buttons or attach click listeners to the image views.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.base.R;

/**
 * Each field is final and non-null: the subclass passes every view in once at construction, so a
 * reference never changes for the life of the binding.
 */
@SuppressWarnings("unchecked")
public abstract class TemplateDialogShareBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RadioButton rbTemplateDialogShare1;

  @NonNull
  public final RadioButton rbTemplateDialogShare30;

  @NonNull
  public final RadioButton rbTemplateDialogShare7;

  @NonNull
  public final RadioGroup rgTemplateDialogShareTime;

  @NonNull
  public final AppCompatImageView shareToFacebook;

  @NonNull
  public final AppCompatImageView shareToQq;

  @NonNull
  public final AppCompatImageView shareToWechat;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final AppCompatImageView tvTemplateDialogShareCancel;

  @NonNull
  public final TextView tvTemplateDialogShareTitle;

  /**
   * _localFieldCount tells the base class how many observable fields it must track. The view
   * arguments are stored exactly as given, so the subclass alone decides which inflated view lands
   * in which field.
   */
  protected TemplateDialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout3, RadioButton rbTemplateDialogShare1,
      RadioButton rbTemplateDialogShare30, RadioButton rbTemplateDialogShare7,
      RadioGroup rgTemplateDialogShareTime, AppCompatImageView shareToFacebook,
      AppCompatImageView shareToQq, AppCompatImageView shareToWechat, TextView textView3,
      TextView textView4, AppCompatImageView tvTemplateDialogShareCancel,
      TextView tvTemplateDialogShareTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout3 = linearLayout3;
    this.rbTemplateDialogShare1 = rbTemplateDialogShare1;
    this.rbTemplateDialogShare30 = rbTemplateDialogShare30;
    this.rbTemplateDialogShare7 = rbTemplateDialogShare7;
    this.rgTemplateDialogShareTime = rgTemplateDialogShareTime;
    this.shareToFacebook = shareToFacebook;
    this.shareToQq = shareToQq;
    this.shareToWechat = shareToWechat;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tvTemplateDialogShareCancel = tvTemplateDialogShareCancel;
    this.tvTemplateDialogShareTitle = tvTemplateDialogShareTitle;
  }

  @NonNull
  public static TemplateDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless the app installs one; the four-argument overload
    // takes it as a nullable Object, so null is accepted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static TemplateDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, honouring attachToRoot, and returns the
    // binding the library built for it. The cast relies on that layout being mapped to a subclass
    // of this type.
    return (TemplateDialogShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.template_dialog_share, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the layout's root are not resolved against a
    // container when it is inflated.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static TemplateDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false makes the inflated layout root this binding's root; the caller must
    // add it to a dialog or parent itself.
    return (TemplateDialogShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.template_dialog_share, null, false, component);
  }

  public static TemplateDialogShareBinding bind(@NonNull View view) {
    // Use this when the layout was inflated elsewhere; view is expected to be the root of the
    // share dialog layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static TemplateDialogShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited static bind, which takes the component first and the layout id
    // last, then narrows the result to this type.
    return (TemplateDialogShareBinding)bind(component, view, R.layout.template_dialog_share);
  }
}
