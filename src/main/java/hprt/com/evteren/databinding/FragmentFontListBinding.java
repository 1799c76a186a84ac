/*
 * Gives typed access to the fragment_font_list layout, whose only exposed view is the RecyclerView
 * rvFontList. The concrete binding passes that view into the protected constructor after mapping
 * the layout. The inflate overloads create a tree through ViewDataBinding.inflateInternal and the
 * bind overloads wrap an existing one, all keyed on the fragment_font_list id and defaulting the
 * component from DataBindingUtil.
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

import hprt.com.evteren.R;

public abstract class FragmentFontListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFontList;

  /**
   * rvFontList is assigned once here and stays final.
   */
  protected FragmentFontListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFontList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFontList = rvFontList;
  }

  @NonNull
  public static FragmentFontListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only gives layout parameters unless attachToRoot is true, in which case the tree is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentFontListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFontListBinding>inflateInternal(inflater, R.layout.fragment_font_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFontListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentFontListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the caller must attach the returned root view.
    return ViewDataBinding.<FragmentFontListBinding>inflateInternal(inflater, R.layout.fragment_font_list, null, false, component);
  }

  public static FragmentFontListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentFontListBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from fragment_font_list, since that id keys the lookup.
    return (FragmentFontListBinding)bind(component, view, R.layout.fragment_font_list);
  }
}
