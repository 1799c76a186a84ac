/*
 * Declares a binding for the image-print-show layout that exposes the header bar and list views as
 * typed fields and declares no bound variables. Its static inflate and bind methods all resolve to
 * the activity_image_print_show layout, and the short forms pass the default binding component.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allavio.base.R;
import com.allavio.base.ui.widget.KHeaderBar;

public abstract class ActivityImagePrintShowBinding extends ViewDataBinding {
  @NonNull
  public final KHeaderBar KHeaderBar2;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Receives views already located by a subclass and keeps them as final fields; _localFieldCount
   * is passed to the base class unchanged.
   */
  protected ActivityImagePrintShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KHeaderBar KHeaderBar2, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.KHeaderBar2 = KHeaderBar2;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityImagePrintShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with DataBindingUtil's default component, so
    // callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagePrintShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_image_print_show under root; attachToRoot decides whether the result is
    // added to root or only uses root for layout parameters.
    return ViewDataBinding.<ActivityImagePrintShowBinding>inflateInternal(inflater, R.layout.activity_image_print_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImagePrintShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagePrintShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityImagePrintShowBinding>inflateInternal(inflater, R.layout.activity_image_print_show, null, false, component);
  }

  public static ActivityImagePrintShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImagePrintShowBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view was inflated from
    // activity_image_print_show.
    return (ActivityImagePrintShowBinding)bind(component, view, R.layout.activity_image_print_show);
  }
}
