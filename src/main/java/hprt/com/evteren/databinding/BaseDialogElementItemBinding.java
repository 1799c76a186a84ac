/*
 * Gives typed access to the views of the base_dialog_element_item layout: a text view, a
 * LinearLayout row and two image views, plus one bindable Element held in mM. Every static inflate
 * and bind factory passes R.layout.base_dialog_element_item to the data binding library. The
 * concrete subclass fills the view fields and implements setM, so a new Element triggers a rebind.
 * Callers first inflate or bind, then hand in an Element through setM.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.edit.ui.widget.Element;

import hprt.com.evteren.R;

public abstract class BaseDialogElementItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView baseUploadTipContent;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ImageView ivElement;

  @NonNull
  public final ImageView tvCheck;

  /**
   * Holds the last Element given to setM and is null until then; getM returns it and the subclass
   * reads it on each rebind.
   */
  @Bindable
  protected Element mM;

  protected BaseDialogElementItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView baseUploadTipContent, LinearLayout item, ImageView ivElement, ImageView tvCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseUploadTipContent = baseUploadTipContent;
    this.item = item;
    this.ivElement = ivElement;
    this.tvCheck = tvCheck;
  }

  /**
   * The subclass stores the value and marks the binding dirty, so the views refresh on the next
   * binding pass.
   */
  public abstract void setM(@Nullable Element m);

  @Nullable
  public Element getM() {
    return mM;
  }

  @NonNull
  public static BaseDialogElementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Does the same as the four-argument form, using the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDialogElementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToRoot true the layout is added to root; with
    // false, root only supplies layout parameters.
    return ViewDataBinding.<BaseDialogElementItemBinding>inflateInternal(inflater, R.layout.base_dialog_element_item, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDialogElementItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root view stays detached and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDialogElementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseDialogElementItemBinding>inflateInternal(inflater, R.layout.base_dialog_element_item, null, false, component);
  }

  @NonNull
  public static BaseDialogElementItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDialogElementItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated base_dialog_element_item layout; the library picks
    // the concrete binding by that layout id.
    return (BaseDialogElementItemBinding)bind(component, view, R.layout.base_dialog_element_item);
  }
}
