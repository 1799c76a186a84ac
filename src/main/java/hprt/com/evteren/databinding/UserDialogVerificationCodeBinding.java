/*
 * Gives typed access to the seven views of the user_dialog_verification_code layout and creates
 * bindings through the data binding runtime. The overloads without a component argument pass
 * DataBindingUtil's default component to their deprecated twins. Those twins call inflateInternal
 * with the layout id or call ViewDataBinding.bind on an existing view. The class is abstract, so a
 * concrete subclass passes the views to the protected constructor, which stores each one in a
 * final field.
 */
package hprt.com.evteren.databinding;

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

import hprt.com.evteren.R;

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

  /**
   * Argument order matters: cancel, editText, imageView, linearLayout7, sure, textView, textView6
   * are stored in that order. Swapping two views of the same type would compile but bind the wrong
   * views.
   */
  protected UserDialogVerificationCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, EditText editText, ImageView imageView,
      LinearLayout linearLayout7, TextView sure, TextView textView, TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.editText = editText;
    this.imageView = imageView;
    this.linearLayout7 = linearLayout7;
    this.sure = sure;
    this.textView = textView;
    this.textView6 = textView6;
  }

  @NonNull
  public static UserDialogVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the deprecated four-argument form called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)};
   */
  @Deprecated
  @NonNull
  public static UserDialogVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root. With a null root, no layout
    // parameters come from a parent.
    return ViewDataBinding.<UserDialogVerificationCodeBinding>inflateInternal(inflater, R.layout.user_dialog_verification_code, root, attachToRoot, component);
  }

  @NonNull
  public static UserDialogVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)};
   */
  @Deprecated
  @NonNull
  public static UserDialogVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the returned root
    // view.
    return ViewDataBinding.<UserDialogVerificationCodeBinding>inflateInternal(inflater, R.layout.user_dialog_verification_code, null, false, component);
  }

  @NonNull
  public static UserDialogVerificationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)};
   */
  @Deprecated
  @NonNull
  public static UserDialogVerificationCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for this layout id to this class's type.
    return (UserDialogVerificationCodeBinding)bind(component, view, R.layout.user_dialog_verification_code);
  }
}
