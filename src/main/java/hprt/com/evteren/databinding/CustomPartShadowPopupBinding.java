/*
 * Declares the data-binding type for custom_part_shadow_popup, exposing a LinearLayout, a
 * RecyclerView and two TextViews as final fields. The class is abstract. Its static inflate and
 * bind methods go through ViewDataBinding, which returns the binding object for the layout id,
 * cast to this type. The overloads that take no component pass DataBindingUtil's default
 * component, so both forms of each call share one route.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hprt.com.evteren.R;

public abstract class CustomPartShadowPopupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final RecyclerView templateRvTemplateStorage;

  @NonNull
  public final TextView tvTemplateStorageEdit;

  @NonNull
  public final TextView tvTemplateStorageFinish;

  /**
   * _localFieldCount goes to ViewDataBinding to size its tracking of observed fields. The four
   * child views arrive already resolved by the subclass.
   */
  protected CustomPartShadowPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llGroup, RecyclerView templateRvTemplateStorage, TextView tvTemplateStorageEdit,
      TextView tvTemplateStorageFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGroup = llGroup;
    this.templateRvTemplateStorage = templateRvTemplateStorage;
    this.tvTemplateStorageEdit = tvTemplateStorageEdit;
    this.tvTemplateStorageFinish = tvTemplateStorageFinish;
  }

  @NonNull
  public static CustomPartShadowPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwarding the default component makes this overload build the same binding as the
    // deprecated one it calls.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomPartShadowPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and yields the binding for its id. root and attachToRoot
    // follow the usual LayoutInflater meaning.
    return ViewDataBinding.<CustomPartShadowPopupBinding>inflateInternal(inflater, R.layout.custom_part_shadow_popup, root, attachToRoot, component);
  }

  @NonNull
  public static CustomPartShadowPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomPartShadowPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root gets no layout params from a container.
    return ViewDataBinding.<CustomPartShadowPopupBinding>inflateInternal(inflater, R.layout.custom_part_shadow_popup, null, false, component);
  }

  @NonNull
  public static CustomPartShadowPopupBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomPartShadowPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id over the given view. The cast narrows
    // the ViewDataBinding it returns to this type.
    return (CustomPartShadowPopupBinding)bind(component, view, R.layout.custom_part_shadow_popup);
  }
}
