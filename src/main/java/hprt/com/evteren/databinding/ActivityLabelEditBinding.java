/*
 * Gives typed access to four views of the activity_label_edit layout: two TextViews, a KHeaderBar
 * and a RecyclerView. Its static methods inflate the layout or bind an existing view to it. Each
 * overload without a component forwards to one that takes DataBindingUtil's default component, and
 * every path ends in inflateInternal or bind with R.layout.activity_label_edit.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allavio.base.ui.widget.KHeaderBar;

import hprt.com.evteren.R;

public abstract class ActivityLabelEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCreateGroup;

  @NonNull
  public final KHeaderBar kHeaderBar;

  @NonNull
  public final RecyclerView rvPdfLabelEdit;

  @NonNull
  public final TextView tvComplete;

  /**
   * Each view argument is stored unchanged in its public final field. _localFieldCount goes to the
   * base class, which sizes its observable slots from it.
   */
  protected ActivityLabelEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCreateGroup, KHeaderBar kHeaderBar, RecyclerView rvPdfLabelEdit,
      TextView tvComplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateGroup = btnCreateGroup;
    this.kHeaderBar = kHeaderBar;
    this.rvPdfLabelEdit = rvPdfLabelEdit;
    this.tvComplete = tvComplete;
  }

  @NonNull
  public static ActivityLabelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLabelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters and the caller adds the
    // view later. When it is true, the inflated view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_label_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLabelEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLabelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so layout parameters from a parent are not
    // applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_label_edit, null, false, component);
  }

  public static ActivityLabelEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityLabelEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_label_edit layout.
    return (ActivityLabelEditBinding)bind(component, view, R.layout.activity_label_edit);
  }
}
