/*
 * Holds typed references to the two id-bearing views of the tab_app_fragment layout and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Every
 * factory ends in the ViewDataBinding base class, passing this layout id so the base class can
 * build the matching concrete binding.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hprt.com.evteren.R;

public abstract class TabAppFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout17;

  @NonNull
  public final RecyclerView rvAppList;

  /**
   * Only subclasses call this; the views arrive already located, and the local field count is
   * passed to the base class unchanged.
   */
  protected TabAppFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout17, RecyclerView rvAppList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout17 = linearLayout17;
    this.rvAppList = rvAppList;
  }

  @NonNull
  public static TabAppFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default binding component; the overloads that take a component
    // are deprecated, so these shorter forms are the ones to call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabAppFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<TabAppFragmentBinding>inflateInternal(inflater, R.layout.tab_app_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TabAppFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabAppFragmentBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<TabAppFragmentBinding>inflateInternal(inflater, R.layout.tab_app_fragment, null, false, component);
  }

  /**
   * Expects a view inflated from tab_app_fragment, because the base class picks the binding by
   * that layout id before the cast.
   */
  public static TabAppFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabAppFragmentBinding bind(@NonNull View view, Object component) {
    return (TabAppFragmentBinding)bind(component, view, R.layout.tab_app_fragment);
  }
}
