/*
 * Gives the edit_activity_cloud_image layout typed references to its header bar and state view,
 * plus two bindable variables: an ImageViewModel and an ImageAdapter. The static inflate methods
 * build a new tree from that layout, and bind wraps an existing one.
 * EditActivityCloudImageBindingImpl implements setVm and setAdapter, storing into mVm and mAdapter
 * and then rebinding the layout's RecyclerView.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kennyc.view.MultiStateView;
import com.allavio.base.ui.widget.KHeaderBar;
import com.allavio.edit.ui.adapter.ImageAdapter;
import com.allavio.edit.ui.viewmodel.ImageViewModel;

import hprt.com.evteren.R;

public abstract class EditActivityCloudImageBinding extends ViewDataBinding {
  @NonNull
  public final KHeaderBar editKHeaderBar;

  @NonNull
  public final MultiStateView editMsvState;

  /**
   * Null until setVm runs; the subclass reads this view model's list to fill the RecyclerView.
   */
  @Bindable
  protected ImageViewModel mVm;

  @Bindable
  protected ImageAdapter mAdapter;

  /**
   * The two views arrive already cast by the subclass, which reads them from slots of its bindings
   * array.
   */
  protected EditActivityCloudImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KHeaderBar editKHeaderBar, MultiStateView editMsvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editKHeaderBar = editKHeaderBar;
    this.editMsvState = editMsvState;
  }

  public abstract void setVm(@Nullable ImageViewModel vm);

  @Nullable
  public ImageViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable ImageAdapter adapter);

  @Nullable
  public ImageAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static EditActivityCloudImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component; the deprecated overloads let a caller pass a custom
    // component instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditActivityCloudImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditActivityCloudImageBinding>inflateInternal(inflater, R.layout.edit_activity_cloud_image, root, attachToRoot, component);
  }

  @NonNull
  public static EditActivityCloudImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditActivityCloudImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must place the returned root view.
    return ViewDataBinding.<EditActivityCloudImageBinding>inflateInternal(inflater, R.layout.edit_activity_cloud_image, null, false, component);
  }

  public static EditActivityCloudImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditActivityCloudImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the superclass result; the view must have been inflated from
    // edit_activity_cloud_image.
    return (EditActivityCloudImageBinding)bind(component, view, R.layout.edit_activity_cloud_image);
  }
}
