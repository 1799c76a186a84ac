/*
 * Holds typed references to the eight views of the user_dialog_verification_code layout, including
 * an EditText and the cancel and sure texts, and offers static factories that inflate the layout
 * or attach to an existing tree. The component-free overloads fetch DataBindingUtil's default
 * component and forward to the component-taking ones, which call into the data binding library.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.base.R;

/**
 * Abstract, so a binding exists only once a factory has obtained one from the library.
 */
public abstract class UserDialogVerificationCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final View view3;

  /**
   * Fields are assigned in parameter order and never reassigned, so each keeps the view it was
   * built with.
   */
  protected UserDialogVerificationCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, EditText editText, ImageView imageView,
      LinearLayout linearLayout7, TextView sure, TextView textView, TextView textView6,
      View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.editText = editText;
    this.imageView = imageView;
    this.linearLayout7 = linearLayout7;
    this.sure = sure;
    this.textView = textView;
    this.textView6 = textView6;
    this.view3 = view3;
  }

  @NonNull
  public static UserDialogVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserDialogVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it lends layout parameters; attachToRoot decides whether the new tree is
    // also added to it.
    return ViewDataBinding.<UserDialogVerificationCodeBinding>inflateInternal(inflater, R.layout.user_dialog_verification_code, root, attachToRoot, component);
  }

  @NonNull
  public static UserDialogVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserDialogVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null root with attachToRoot false.
    return ViewDataBinding.<UserDialogVerificationCodeBinding>inflateInternal(inflater, R.layout.user_dialog_verification_code, null, false, component);
  }

  public static UserDialogVerificationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserDialogVerificationCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from user_dialog_verification_code; the layout id tells the
    // library which binding to produce.
    return (UserDialogVerificationCodeBinding)bind(component, view, R.layout.user_dialog_verification_code);
  }
}
