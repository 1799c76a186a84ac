/*
 * Holds typed references to the seven views of the user_dialog_file_operation layout and supplies
 * static ways to obtain them. The inflate overloads build a new view tree from that layout, while
 * the bind overloads attach to a tree already inflated from it. Each overload without a component
 * argument fetches DataBindingUtil's default component and forwards to its component-taking
 * counterpart. So only the four-argument inflate, the two-argument inflate and the two-argument
 * bind reach the data binding library.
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
import androidx.recyclerview.widget.RecyclerView;

import com.allavio.base.R;

/**
 * Abstract, so instances come from the static factories, which leave the choice of concrete object
 * to the data binding library.
 */
public abstract class UserDialogFileOperationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView dialogFileOperationExit;

  @NonNull
  public final RecyclerView dialogFileOperationList;

  @NonNull
  public final TextView dialogFileOperationMoveToHere;

  @NonNull
  public final TextView dialogFileOperationNewFold;

  @NonNull
  public final TextView dialogFileOperationUpload;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * The view arguments are stored unchanged, each in the field of the same name, while
   * _localFieldCount and the component go straight to ViewDataBinding.
   */
  protected UserDialogFileOperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView dialogFileOperationExit, RecyclerView dialogFileOperationList,
      TextView dialogFileOperationMoveToHere, TextView dialogFileOperationNewFold,
      TextView dialogFileOperationUpload, LinearLayout linearLayout2,
      LinearLayout linearLayout3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogFileOperationExit = dialogFileOperationExit;
    this.dialogFileOperationList = dialogFileOperationList;
    this.dialogFileOperationMoveToHere = dialogFileOperationMoveToHere;
    this.dialogFileOperationNewFold = dialogFileOperationNewFold;
    this.dialogFileOperationUpload = dialogFileOperationUpload;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
  }

  @NonNull
  public static UserDialogFileOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserDialogFileOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflater only borrows root's layout parameters; with true the
    // new tree is also added to root.
    return ViewDataBinding.<UserDialogFileOperationBinding>inflateInternal(inflater, R.layout.user_dialog_file_operation, root, attachToRoot, component);
  }

  @NonNull
  public static UserDialogFileOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserDialogFileOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserDialogFileOperationBinding>inflateInternal(inflater, R.layout.user_dialog_file_operation, null, false, component);
  }

  public static UserDialogFileOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserDialogFileOperationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from user_dialog_file_operation, since the
    // layout id is what the library matches it against.
    return (UserDialogFileOperationBinding)bind(component, view, R.layout.user_dialog_file_operation);
  }
}
