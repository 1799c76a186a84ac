/*
 * Binds the base_dialog_download_app layout, a dialog that shows an app's icons, name and
 * description in a NestedScrollView, with a download button and a close image. The class only
 * holds the seven views; a concrete subclass created by the data-binding library locates them and
 * passes them to the protected constructor. The inflate overloads create the tree via
 * ViewDataBinding.inflateInternal and the bind overloads wrap an existing tree via
 * ViewDataBinding.bind, with DataBindingUtil.getDefaultComponent() filled in wherever the caller
 * gives no component.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.base.ui.widget.QMUIRadiusImageView;

import hprt.com.evteren.R;

public abstract class BaseDialogDownloadAppBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDownloadApp;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivIconApp;

  @NonNull
  public final QMUIRadiusImageView ivIconTop;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvAppContent;

  @NonNull
  public final TextView tvAppName;

  /**
   * Views arrive in alphabetical order of field name, not in their on-screen order, so a subclass
   * must supply them in exactly this sequence.
   */
  protected BaseDialogDownloadAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDownloadApp, AppCompatImageView ivClose, ImageView ivIconApp,
      QMUIRadiusImageView ivIconTop, NestedScrollView nestedScrollView, TextView tvAppContent,
      TextView tvAppName) {
    // The base constructor takes the component, root and observable-field count before any of the
    // seven view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownloadApp = btnDownloadApp;
    this.ivClose = ivClose;
    this.ivIconApp = ivIconApp;
    this.ivIconTop = ivIconTop;
    this.nestedScrollView = nestedScrollView;
    this.tvAppContent = tvAppContent;
    this.tvAppName = tvAppName;
  }

  @NonNull
  public static BaseDialogDownloadAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only uses root, when given, for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @Deprecated
  @NonNull
  public static BaseDialogDownloadAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID handed to inflateInternal is what selects the concrete binding for
    // base_dialog_download_app.
    return ViewDataBinding.<BaseDialogDownloadAppBinding>inflateInternal(inflater, R.layout.base_dialog_download_app, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDialogDownloadAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a dialog or
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @Deprecated
  @NonNull
  public static BaseDialogDownloadAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<BaseDialogDownloadAppBinding>inflateInternal(inflater, R.layout.base_dialog_download_app, null, false, component);
  }

  /**
   * Builds a binding over views that already exist instead of inflating new ones.
   */
  public static BaseDialogDownloadAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind
   */
  @Deprecated
  public static BaseDialogDownloadAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a base_dialog_download_app tree; ViewDataBinding.bind
    // is typed to return the base class.
    return (BaseDialogDownloadAppBinding)bind(component, view, R.layout.base_dialog_download_app);
  }
}
