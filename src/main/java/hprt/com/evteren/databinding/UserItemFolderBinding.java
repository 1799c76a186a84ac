/*
 * Declares the data-binding base for a folder item layout, exposing the same six views as the
 * cloud item binding: a LinearLayout, a selection CheckBox, two fold icons, and name and content
 * texts. A generated subclass passes the located views to the protected constructor. Every public
 * factory forwards with R.layout.user_item_folder, and those without a component argument insert
 * DataBindingUtil's default before forwarding.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hprt.com.evteren.R;

public abstract class UserItemFolderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CheckBox userCbCloudSelect;

  @NonNull
  public final ImageView userIvCloudFold;

  @NonNull
  public final ImageView userIvCloudHandleFold;

  @NonNull
  public final TextView userTvCloudContent;

  @NonNull
  public final TextView userTvCloudName;

  /**
   * Fields are final, so the views fixed here stay for the binding's lifetime.
   */
  protected UserItemFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, CheckBox userCbCloudSelect, ImageView userIvCloudFold,
      ImageView userIvCloudHandleFold, TextView userTvCloudContent, TextView userTvCloudName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.userCbCloudSelect = userCbCloudSelect;
    this.userIvCloudFold = userIvCloudFold;
    this.userIvCloudHandleFold = userIvCloudHandleFold;
    this.userTvCloudContent = userTvCloudContent;
    this.userTvCloudName = userTvCloudName;
  }

  @NonNull
  public static UserItemFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument inflate, which does the real work through
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the generic result come back as this class.
    return ViewDataBinding.<UserItemFolderBinding>inflateInternal(inflater, R.layout.user_item_folder, root, attachToRoot, component);
  }

  @NonNull
  public static UserItemFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached from any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserItemFolderBinding>inflateInternal(inflater, R.layout.user_item_folder, null, false, component);
  }

  public static UserItemFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemFolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper picks the subclass registered for user_item_folder; the cast returns it as this
    // base type.
    return (UserItemFolderBinding)bind(component, view, R.layout.user_item_folder);
  }
}
