/*
 * Holds typed references to the views of the user_dialog_upload_tip layout. These are two plain
 * Views, an ImageView, two RelativeLayouts, a TextView, a confirm TextView and two address
 * TextViews, each paired with a tip TextView. The class is abstract and is reached only through
 * the static inflate and bind methods. Those methods pass R.layout.user_dialog_upload_tip to
 * ViewDataBinding and use the default component unless one is given.
 */
package hprt.com.evteren.databinding;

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

import hprt.com.evteren.R;

@SuppressWarnings("unused")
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
   * Stores views the caller has already found; nothing is looked up or checked here.
   * _localFieldCount goes to ViewDataBinding, which sizes its observed-field tracking from it.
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
    // Chooses DataBindingUtil's default component, so this overload and the deprecated one below
    // behave the same when no custom component was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserDialogUploadTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding for the new views.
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
    // The null root and false flag inflate a detached view, so layout_* attributes on the layout's
    // root are ignored until it is added to a container.
    return ViewDataBinding.<UserDialogUploadTipBinding>inflateInternal(inflater, R.layout.user_dialog_upload_tip, null, false, component);
  }

  public static UserDialogUploadTipBinding bind(@NonNull View view) {
    // Binds a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserDialogUploadTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for the root of this layout, because bind picks the binding class by
    // the layout id.
    return (UserDialogUploadTipBinding)bind(component, view, R.layout.user_dialog_upload_tip);
  }
}
