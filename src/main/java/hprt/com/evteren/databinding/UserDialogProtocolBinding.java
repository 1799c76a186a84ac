/*
 * Gives typed access to the six views of the user_dialog_protocol layout and creates bindings
 * through the data binding runtime. The inflate and bind overloads without a component argument
 * pass DataBindingUtil's default component to their deprecated twins. Those twins hand the layout
 * id to inflateInternal or to ViewDataBinding.bind. The class is abstract, so a concrete subclass
 * supplies the views through the protected constructor, and each field is final once that
 * constructor has run.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hprt.com.evteren.R;

public abstract class UserDialogProtocolBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout userDialogProtocol;

  @NonNull
  public final NestedScrollView userScrollView;

  @NonNull
  public final TextView userTvAgree;

  @NonNull
  public final TextView userTvContent;

  @NonNull
  public final TextView userTvDisagree;

  @NonNull
  public final TextView userTvTitle;

  /**
   * Takes the views in a fixed order and stores each one unchanged, so a subclass must pass the
   * arguments in exactly this sequence. _localFieldCount goes straight to ViewDataBinding.
   */
  protected UserDialogProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout userDialogProtocol, NestedScrollView userScrollView, TextView userTvAgree,
      TextView userTvContent, TextView userTvDisagree, TextView userTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userDialogProtocol = userDialogProtocol;
    this.userScrollView = userScrollView;
    this.userTvAgree = userTvAgree;
    this.userTvContent = userTvContent;
    this.userTvDisagree = userTvDisagree;
    this.userTvTitle = userTvTitle;
  }

  @NonNull
  public static UserDialogProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Gives the same result as calling the deprecated four-argument form with the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)};
   */
  @Deprecated
  @NonNull
  public static UserDialogProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters. When attachToRoot is true, the inflated view is
    // also added to root. The explicit type argument fixes the return type.
    return ViewDataBinding.<UserDialogProtocolBinding>inflateInternal(inflater, R.layout.user_dialog_protocol, root, attachToRoot, component);
  }

  @NonNull
  public static UserDialogProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)};
   */
  @Deprecated
  @NonNull
  public static UserDialogProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the view comes back detached and the caller must add it to a
    // parent.
    return ViewDataBinding.<UserDialogProtocolBinding>inflateInternal(inflater, R.layout.user_dialog_protocol, null, false, component);
  }

  @NonNull
  public static UserDialogProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)};
   */
  @Deprecated
  @NonNull
  public static UserDialogProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for this layout id to this class's type.
    return (UserDialogProtocolBinding)bind(component, view, R.layout.user_dialog_protocol);
  }
}
