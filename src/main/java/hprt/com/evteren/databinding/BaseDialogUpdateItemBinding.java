/*
 * Exposes the three views of the base_dialog_update_item layout as final fields. The protected
 * constructor stores them, and the static inflate and bind methods create the binding through the
 * ViewDataBinding base with this layout's id. BaseDialogUpdateItemBindingImpl is the concrete
 * subclass; it passes its bindings[0] slot as relativeLayout2. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hprt.com.evteren.R;

public abstract class BaseDialogUpdateItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView baseUploadTipContent;

  @NonNull
  public final View circle1;

  @NonNull
  public final RelativeLayout relativeLayout2;

  protected BaseDialogUpdateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView baseUploadTipContent, View circle1, RelativeLayout relativeLayout2) {
    // Super runs first because it records the root and sizes the observed-field table from
    // _localFieldCount, which the Impl passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseUploadTipContent = baseUploadTipContent;
    this.circle1 = circle1;
    this.relativeLayout2 = relativeLayout2;
  }

  @NonNull
  public static BaseDialogUpdateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.base_dialog_update_item, root,
   * attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BaseDialogUpdateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil inflates the layout and, from its id, creates the concrete binding whose
    // constructor fills these fields.
    return ViewDataBinding.<BaseDialogUpdateItemBinding>inflateInternal(inflater, R.layout.base_dialog_update_item, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDialogUpdateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to add the root view. Its layout parameters
    // then come from the container it is added to.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.base_dialog_update_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BaseDialogUpdateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseDialogUpdateItemBinding>inflateInternal(inflater, R.layout.base_dialog_update_item, null, false, component);
  }

  public static BaseDialogUpdateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BaseDialogUpdateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view tree inflated from this layout, and the cast narrows the base result
    // to this type.
    return (BaseDialogUpdateItemBinding)bind(component, view, R.layout.base_dialog_update_item);
  }
}
