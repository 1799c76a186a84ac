/*
 * Holds the header bar and RecyclerView of the activity_image_print_show layout. Its static
 * methods either inflate that layout or bind an already inflated view to it. Every overload ends
 * in ViewDataBinding.inflateInternal or bind with the same layout id, and the forms without a
 * component pass DataBindingUtil's default component.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allavio.base.ui.widget.KHeaderBar;

import hprt.com.evteren.R;

public abstract class ActivityImagePrintShowBinding extends ViewDataBinding {
  @NonNull
  public final KHeaderBar KHeaderBar2;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The views are found by the caller and stored unchanged; _localFieldCount tells the base class
   * how many observable slots to track.
   */
  protected ActivityImagePrintShowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KHeaderBar KHeaderBar2, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.KHeaderBar2 = KHeaderBar2;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityImagePrintShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityImagePrintShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters. The layout id decides which concrete binding comes back.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_print_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImagePrintShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityImagePrintShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_print_show, null, false, component);
  }

  public static ActivityImagePrintShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityImagePrintShowBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated activity_image_print_show layout, because the result
    // is cast to this type.
    return (ActivityImagePrintShowBinding)bind(component, view, R.layout.activity_image_print_show);
  }
}
