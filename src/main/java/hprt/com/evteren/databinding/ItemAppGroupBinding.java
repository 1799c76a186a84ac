/*
 * Abstract binding for the item_app_group layout. It exposes the root LinearLayout and a
 * RecyclerView for the group's entries, and keeps an AppModel in mM that the subclass's setM fills
 * and getM returns. The static inflate overloads create the view tree for R.layout.item_app_group,
 * and bind attaches to an existing one. The short forms use DataBindingUtil's default component.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import evteren.ui.fragment.AppModel;

import hprt.com.evteren.R;

public abstract class ItemAppGroupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final RecyclerView rvAppGroupItem;

  @Bindable
  protected AppModel mM;

  /**
   * The subclass passes the root from slot 0 and the RecyclerView from slot 2. The title view at
   * slot 1 stays private to it.
   */
  protected ItemAppGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout item, RecyclerView rvAppGroupItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.rvAppGroupItem = rvAppGroupItem;
  }

  /**
   * Abstract so the subclass can set its dirty flag and request a rebind when the value changes.
   */
  public abstract void setM(@Nullable AppModel m);

  @Nullable
  public AppModel getM() {
    return mM;
  }

  @NonNull
  public static ItemAppGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this call to item_app_group; inflateInternal builds the tree and returns
    // the matching binding.
    return ViewDataBinding.<ItemAppGroupBinding>inflateInternal(inflater, R.layout.item_app_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAppGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAppGroupBinding>inflateInternal(inflater, R.layout.item_app_group, null, false, component);
  }

  public static ItemAppGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_app_group.
    return (ItemAppGroupBinding)bind(component, view, R.layout.item_app_group);
  }
}
