/*
 * Declares eight views of the user_item_product_template layout (three ConstraintLayouts, four
 * TextViews and an ImageView) and a bindable TemplateVariable. Static inflate and bind helpers
 * reach ViewDataBinding with that layout id, and the overloads without a component use
 * DataBindingUtil's default. The constructor only stores what it is given. setItem is left to a
 * subclass, and getItem returns whatever that subclass stored in mItem.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.base.data.bean.TemplateVariable;

import hprt.com.evteren.R;

public abstract class UserItemProductTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView userPtHaveSelect;

  @NonNull
  public final ImageView userPtImage;

  @NonNull
  public final ConstraintLayout userPtItem;

  @NonNull
  public final TextView userPtName;

  @NonNull
  public final TextView userPtSetDefault;

  @NonNull
  public final TextView userPtSize;

  @Bindable
  protected TemplateVariable mItem;

  /**
   * Arguments arrive in field declaration order, and _localFieldCount goes to the superclass
   * unchanged.
   */
  protected UserItemProductTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2,
      TextView userPtHaveSelect, ImageView userPtImage, ConstraintLayout userPtItem,
      TextView userPtName, TextView userPtSetDefault, TextView userPtSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.userPtHaveSelect = userPtHaveSelect;
    this.userPtImage = userPtImage;
    this.userPtItem = userPtItem;
    this.userPtName = userPtName;
    this.userPtSetDefault = userPtSetDefault;
    this.userPtSize = userPtSize;
  }

  public abstract void setItem(@Nullable TemplateVariable item);

  @Nullable
  public TemplateVariable getItem() {
    return mItem;
  }

  @NonNull
  public static UserItemProductTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, as the other overloads without one do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemProductTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id into root and attaches it only when attachToRoot
    // is true.
    return ViewDataBinding.<UserItemProductTemplateBinding>inflateInternal(inflater, R.layout.user_item_product_template, root, attachToRoot, component);
  }

  @NonNull
  public static UserItemProductTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemProductTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller adds the root view itself.
    return ViewDataBinding.<UserItemProductTemplateBinding>inflateInternal(inflater, R.layout.user_item_product_template, null, false, component);
  }

  public static UserItemProductTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemProductTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id goes with the view so the binding created is for this layout, and the cast
    // depends on that.
    return (UserItemProductTemplateBinding)bind(component, view, R.layout.user_item_product_template);
  }
}
