/*
 * Declares typed references to the five views of a font-list entry and the Font that a subclass
 * binds to them. It also provides static inflate and bind entry points for item_font. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one. Subclasses implement setM, and getM returns whatever was
 * last stored in mM.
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

import com.allavio.template.data.bean.Font;

import evteren.ui.widget.MixTextProgressBar;

public abstract class ItemFontBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItemFont;

  @NonNull
  public final ImageView editIvInsertFlag;

  @NonNull
  public final ImageView ivFont;

  @NonNull
  public final MixTextProgressBar mixTextProgressBar;

  @NonNull
  public final TextView tvFontName;

  /**
   * The font shown by this entry, written by a subclass's setM; it may be null.
   */
  @Bindable
  protected Font mM;

  /**
   * The views arrive already found in the inflated layout and are kept in final fields, while
   * _localFieldCount tells the base class how many observables a subclass may register.
   */
  protected ItemFontBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItemFont, ImageView editIvInsertFlag, ImageView ivFont,
      MixTextProgressBar mixTextProgressBar, TextView tvFontName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemFont = clItemFont;
    this.editIvInsertFlag = editIvInsertFlag;
    this.ivFont = ivFont;
    this.mixTextProgressBar = mixTextProgressBar;
    this.tvFontName = tvFontName;
  }

  /**
   * Implementations store the font; the subclass here also registers it for change notifications
   * and requests a rebind.
   */
  public abstract void setM(@Nullable Font M);

  @Nullable
  public Font getM() {
    return mM;
  }

  /**
   * Follows LayoutInflater's rules: the new view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFontBinding>inflateInternal(inflater, hprt.com.evteren.R.layout.item_font, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters apply.
   */
  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFontBinding>inflateInternal(inflater, hprt.com.evteren.R.layout.item_font, null, false, component);
  }

  /**
   * Wraps a view that is already the root of an inflated item_font layout instead of inflating a
   * new one.
   */
  public static ItemFontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFontBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFontBinding)bind(component, view, hprt.com.evteren.R.layout.item_font);
  }
}
