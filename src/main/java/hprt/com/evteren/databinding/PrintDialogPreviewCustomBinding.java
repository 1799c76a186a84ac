/*
 * Declares typed fields for the print_dialog_preview_custom layout: an AppBarLayout, a
 * CollapsingToolbarLayout, an ImageView, three LinearLayouts and a RecyclerView. As an abstract
 * data-binding class it is never constructed directly. Its static inflate and bind methods hand
 * the layout ID to ViewDataBinding, which builds the concrete subclass. Overloads without a
 * component fall back to DataBindingUtil's default component, so the deprecated overloads that
 * take one carry out all the work.
 */
package hprt.com.evteren.databinding;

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

import hprt.com.evteren.R;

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
   * Protected, for the concrete subclass only; the component, root and local field count go to
   * ViewDataBinding, and each view reference is stored once.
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
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static PrintDialogPreviewCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step; attachToRoot true requires a non-null root, while false uses
    // the root only for layout parameters.
    return ViewDataBinding.<PrintDialogPreviewCustomBinding>inflateInternal(inflater, R.layout.print_dialog_preview_custom, root, attachToRoot, component);
  }

  @NonNull
  public static PrintDialogPreviewCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static PrintDialogPreviewCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the parent overload called with null and false.
    return ViewDataBinding.<PrintDialogPreviewCustomBinding>inflateInternal(inflater, R.layout.print_dialog_preview_custom, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static PrintDialogPreviewCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static PrintDialogPreviewCustomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because this layout ID resolves to a subclass of this type.
    return (PrintDialogPreviewCustomBinding)bind(component, view, R.layout.print_dialog_preview_custom);
  }
}
