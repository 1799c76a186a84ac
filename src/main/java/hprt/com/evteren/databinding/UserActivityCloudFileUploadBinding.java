/*
 * Abstract data-binding holder for the cloud-file-upload layout, exposing its four views and a
 * bindable ExcelAndroidRAdapter variable. The static inflate and bind methods resolve the layout
 * by its resource id. They return the concrete subclass chosen by the data-binding runtime, which
 * implements setAdapter and pushes the adapter into the RecyclerView.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allavio.base.ui.adapter.ExcelAndroidRAdapter;
import com.allavio.base.ui.widget.KHeaderBar;

import hprt.com.evteren.R;

public abstract class UserActivityCloudFileUploadBinding extends ViewDataBinding {
  @NonNull
  public final BaseLayoutEmptyBinding baseLayoutEmpty;

  @NonNull
  public final KHeaderBar editKHeaderBar;

  @NonNull
  public final ConstraintLayout userActivityCloudFileUpload;

  @NonNull
  public final RecyclerView userActivityCloudFileUploadRv;

  /**
   * Written only through setAdapter in the subclass; getAdapter just returns the last value set.
   */
  @Bindable
  protected ExcelAndroidRAdapter mAdapter;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  protected UserActivityCloudFileUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseLayoutEmptyBinding baseLayoutEmpty, KHeaderBar editKHeaderBar,
      ConstraintLayout userActivityCloudFileUpload, RecyclerView userActivityCloudFileUploadRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLayoutEmpty = baseLayoutEmpty;
    this.editKHeaderBar = editKHeaderBar;
    this.userActivityCloudFileUpload = userActivityCloudFileUpload;
    this.userActivityCloudFileUploadRv = userActivityCloudFileUploadRv;
  }

  /**
   * Implementations are expected to store the adapter and schedule a rebind rather than touch the
   * RecyclerView directly.
   */
  public abstract void setAdapter(@Nullable ExcelAndroidRAdapter adapter);

  @Nullable
  public ExcelAndroidRAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static UserActivityCloudFileUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that fills in the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityCloudFileUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates user_activity_cloud_file_upload and builds the binding for it; attachToRoot follows
    // the usual LayoutInflater meaning.
    return ViewDataBinding.<UserActivityCloudFileUploadBinding>inflateInternal(inflater, R.layout.user_activity_cloud_file_upload, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityCloudFileUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityCloudFileUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<UserActivityCloudFileUploadBinding>inflateInternal(inflater, R.layout.user_activity_cloud_file_upload, null, false, component);
  }

  @NonNull
  public static UserActivityCloudFileUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityCloudFileUploadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already-inflated view. The cast assumes the view came from this layout; the base
    // bind call resolves the binding from the given layout id.
    return (UserActivityCloudFileUploadBinding)bind(component, view, R.layout.user_activity_cloud_file_upload);
  }
}
