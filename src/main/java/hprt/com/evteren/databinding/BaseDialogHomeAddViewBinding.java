/*
 * Gives typed access to the views of base_dialog_home_add_view: a close ImageButton, a
 * LinearLayout operation area and a RecyclerView. It holds no bindable variable, so callers only
 * inflate or bind and then work with the view fields directly. Every factory passes that layout id
 * to the data binding library, and the concrete subclass fills the three fields.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hprt.com.evteren.R;

public abstract class BaseDialogHomeAddViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton baseIbClose;

  @NonNull
  public final LinearLayout baseLlOperationArea;

  @NonNull
  public final RecyclerView baseRvHomeAdd;

  protected BaseDialogHomeAddViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton baseIbClose, LinearLayout baseLlOperationArea,
      RecyclerView baseRvHomeAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseIbClose = baseIbClose;
    this.baseLlOperationArea = baseLlOperationArea;
    this.baseRvHomeAdd = baseRvHomeAdd;
  }

  @NonNull
  public static BaseDialogHomeAddViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDialogHomeAddViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<BaseDialogHomeAddViewBinding>inflateInternal(inflater, R.layout.base_dialog_home_add_view, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDialogHomeAddViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDialogHomeAddViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseDialogHomeAddViewBinding>inflateInternal(inflater, R.layout.base_dialog_home_add_view, null, false, component);
  }

  @NonNull
  public static BaseDialogHomeAddViewBinding bind(@NonNull View view) {
    // Binds an existing view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDialogHomeAddViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated base_dialog_home_add_view layout.
    return (BaseDialogHomeAddViewBinding)bind(component, view, R.layout.base_dialog_home_add_view);
  }
}
