/*
 * Declares the typed view fields of the preview-custom dialog layout: an app bar with a collapsing
 * toolbar, a tab image, three LinearLayout sections and a RecyclerView. The static methods hand
 * inflating and binding to ViewDataBinding, which creates the concrete binding it has registered
 * for this layout. The layout declares no bindable variables, so the class adds no setters. The
 * overloads without a component use DataBindingUtil's default component. The overloads that take a
 * component explicitly are marked deprecated.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.allavio.base.R;

public abstract class PrintDialogPreviewCustomBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView imgTab;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvPreViewList;

  /**
   * Subclasses call this with views already resolved from the layout. _localFieldCount tells the
   * base class how many observable fields the subclass will track.
   */
  protected PrintDialogPreviewCustomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar,
      ImageView imgTab, LinearLayout llBottom, LinearLayout llTab, LinearLayout llTop,
      RecyclerView rvPreViewList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.imgTab = imgTab;
    this.llBottom = llBottom;
    this.llTab = llTab;
    this.llTop = llTop;
    this.rvPreViewList = rvPreViewList;
  }

  @NonNull
  public static PrintDialogPreviewCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrintDialogPreviewCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout and creates its registered binding. attachToRoot
    // decides whether the view is added to root.
    return ViewDataBinding.<PrintDialogPreviewCustomBinding>inflateInternal(inflater, R.layout.print_dialog_preview_custom, root, attachToRoot, component);
  }

  @NonNull
  public static PrintDialogPreviewCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrintDialogPreviewCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrintDialogPreviewCustomBinding>inflateInternal(inflater, R.layout.print_dialog_preview_custom, null, false, component);
  }

  public static PrintDialogPreviewCustomBinding bind(@NonNull View view) {
    // Use this overload when the layout has already been inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrintDialogPreviewCustomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id. The cast narrows it to
    // this type.
    return (PrintDialogPreviewCustomBinding)bind(component, view, R.layout.print_dialog_preview_custom);
  }
}
