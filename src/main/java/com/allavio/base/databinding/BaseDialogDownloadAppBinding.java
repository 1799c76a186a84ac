/*
 * Holds the views of the download-app dialog for data binding: a download button, a close image,
 * two icon images, a scroll container and two text views. Instances come from the static inflate
 * or bind methods, which pass the base_dialog_download_app layout id to ViewDataBinding. The
 * overloads without a component argument substitute DataBindingUtil's default component and
 * forward to the deprecated overloads that take one. The protected constructor only stores the
 * views it is given, in parameter order, so callers must pass them in that order.
 */
package com.allavio.base.databinding;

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

import com.allavio.base.R;
import com.allavio.base.ui.widget.QMUIRadiusImageView;

public abstract class BaseDialogDownloadAppBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDownloadApp;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivIconApp;

  /**
   * Typed as the project's QMUIRadiusImageView, so the layout must declare that widget class for
   * this view.
   */
  @NonNull
  public final QMUIRadiusImageView ivIconTop;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvAppContent;

  @NonNull
  public final TextView tvAppName;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding; the views are assigned exactly as
   * received.
   */
  protected BaseDialogDownloadAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDownloadApp, AppCompatImageView ivClose, ImageView ivIconApp,
      QMUIRadiusImageView ivIconTop, NestedScrollView nestedScrollView, TextView tvAppContent,
      TextView tvAppName) {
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
    // Uses the default component; a non-null root can supply layout parameters whether or not the
    // view is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDialogDownloadAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseDialogDownloadAppBinding>inflateInternal(inflater, R.layout.base_dialog_download_app, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDialogDownloadAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parentless overload below, with DataBindingUtil's default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDialogDownloadAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the view is neither attached nor given a container's
    // layout parameters.
    return ViewDataBinding.<BaseDialogDownloadAppBinding>inflateInternal(inflater, R.layout.base_dialog_download_app, null, false, component);
  }

  public static BaseDialogDownloadAppBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDialogDownloadAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class the library builds for view, and the result is cast
    // to this type.
    return (BaseDialogDownloadAppBinding)bind(component, view, R.layout.base_dialog_download_app);
  }
}
