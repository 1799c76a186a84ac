/*
 * Exposes the seven views of the user_dialog_file_operation layout as final typed fields, with no
 * bindable variables, so the binding offers only view lookup. The static inflate methods create
 * the hierarchy from that layout, and the bind methods wrap a view already inflated from it. The
 * short forms pass DataBindingUtil's default component.
 */
package hprt.com.evteren.databinding;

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

import hprt.com.evteren.R;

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
   * Each view field is assigned once here; _localFieldCount goes to ViewDataBinding unchanged and
   * sets how many observable slots a subclass may register.
   */
  protected UserDialogFileOperationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView dialogFileOperationExit,
      RecyclerView dialogFileOperationList, TextView dialogFileOperationMoveToHere,
      TextView dialogFileOperationNewFold, TextView dialogFileOperationUpload,
      LinearLayout linearLayout2, LinearLayout linearLayout3) {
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
    // This form delegates to the four-argument inflate with the default component, so root and
    // attachToRoot behave exactly as in that overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserDialogFileOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters and the returned hierarchy stays detached.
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
    // A null root with attachToRoot false returns a detached hierarchy whose top view gets no
    // layout parameters from a parent.
    return ViewDataBinding.<UserDialogFileOperationBinding>inflateInternal(inflater, R.layout.user_dialog_file_operation, null, false, component);
  }

  public static UserDialogFileOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserDialogFileOperationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the cast expects it to be of this
    // type, so the view must come from user_dialog_file_operation.
    return (UserDialogFileOperationBinding)bind(component, view, R.layout.user_dialog_file_operation);
  }
}
