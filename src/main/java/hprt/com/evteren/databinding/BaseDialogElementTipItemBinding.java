/*
 * Gives typed access to the views of base_dialog_element_tip_item: a text view, a plain View named
 * circle1 and a RelativeLayout, plus one bindable ElementTip in mM. Every static inflate and bind
 * factory passes that layout id to the data binding library. The concrete subclass assigns the
 * views and implements setM, so a new ElementTip causes a rebind.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.edit.ui.widget.ElementTip;

import hprt.com.evteren.R;

public abstract class BaseDialogElementTipItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView baseUploadTipContent;

  /**
   * Typed only as View; the subclass finds it by id instead of through a binding tag.
   */
  @NonNull
  public final View circle1;

  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * Holds the last ElementTip given to setM and is null until then; getM and the subclass's rebind
   * both read it.
   */
  @Bindable
  protected ElementTip mM;

  protected BaseDialogElementTipItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView baseUploadTipContent, View circle1,
      RelativeLayout relativeLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseUploadTipContent = baseUploadTipContent;
    this.circle1 = circle1;
    this.relativeLayout2 = relativeLayout2;
  }

  /**
   * The subclass stores the tip, flags it dirty and schedules a rebind.
   */
  public abstract void setM(@Nullable ElementTip m);

  @Nullable
  public ElementTip getM() {
    return mM;
  }

  @NonNull
  public static BaseDialogElementTipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDialogElementTipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<BaseDialogElementTipItemBinding>inflateInternal(inflater, R.layout.base_dialog_element_tip_item, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDialogElementTipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDialogElementTipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new root view stays detached.
    return ViewDataBinding.<BaseDialogElementTipItemBinding>inflateInternal(inflater, R.layout.base_dialog_element_tip_item, null, false, component);
  }

  @NonNull
  public static BaseDialogElementTipItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDialogElementTipItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated base_dialog_element_tip_item layout.
    return (BaseDialogElementTipItemBinding)bind(component, view, R.layout.base_dialog_element_tip_item);
  }
}
