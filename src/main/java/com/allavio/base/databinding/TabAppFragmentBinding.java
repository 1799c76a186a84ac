/*
 * Holds the two views of the tab_app_fragment layout, a linear layout and a recycler list. Static
 * factories inflate that layout or bind an existing view to it. It declares no variables, so
 * callers use it only to reach those two views.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allavio.base.R;

public abstract class TabAppFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout17;

  @NonNull
  public final RecyclerView rvAppList;

  protected TabAppFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout17, RecyclerView rvAppList) {
    // The views are assigned once here and are final, so they stay the same for the life of the
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout17 = linearLayout17;
    this.rvAppList = rvAppList;
  }

  @NonNull
  public static TabAppFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the deprecated overload below lets a caller
    // pass its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabAppFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabAppFragmentBinding>inflateInternal(inflater, R.layout.tab_app_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TabAppFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabAppFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view.
    return ViewDataBinding.<TabAppFragmentBinding>inflateInternal(inflater, R.layout.tab_app_fragment, null, false, component);
  }

  public static TabAppFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabAppFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the view by the tab_app_fragment layout id and casts it to this
    // type.
    return (TabAppFragmentBinding)bind(component, view, R.layout.tab_app_fragment);
  }
}
