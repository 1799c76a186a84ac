/*
 * Declares the footer item's data binding over evteren_item_footer, which exposes one view,
 * evterenAddLabel, and declares no variables. Its static inflate and bind methods return whatever
 * binding inflateInternal or bind produces for that layout. They use the default component unless
 * one is passed.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hprt.com.evteren.R;

public abstract class EvterenItemFooterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView evterenAddLabel;

  protected EvterenItemFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView evterenAddLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evterenAddLabel = evterenAddLabel;
  }

  @NonNull
  public static EvterenItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, which is null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvterenItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params even when attachToRoot is false; when attachToRoot is true, the
    // footer view is also added to root.
    return ViewDataBinding.<EvterenItemFooterBinding>inflateInternal(inflater, R.layout.evteren_item_footer, root, attachToRoot, component);
  }

  @NonNull
  public static EvterenItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvterenItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the footer view is neither attached anywhere nor given a parent's layout
    // params.
    return ViewDataBinding.<EvterenItemFooterBinding>inflateInternal(inflater, R.layout.evteren_item_footer, null, false, component);
  }

  public static EvterenItemFooterBinding bind(@NonNull View view) {
    // Returns the binding already tied to view, or creates one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EvterenItemFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if view does not come from evteren_item_footer.
    return (EvterenItemFooterBinding)bind(component, view, R.layout.evteren_item_footer);
  }
}
