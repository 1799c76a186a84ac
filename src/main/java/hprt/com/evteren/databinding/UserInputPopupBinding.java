/*
 * Declares the data-binding base for the input popup layout, exposing ten views including a
 * clearable input, a phone row, two operation buttons and a help icon. The generated
 * implementation constructor supplies the views, and callers obtain an instance only through the
 * static inflate and bind methods, which pass the layout ID user_input_popup to ViewDataBinding.
 * The overloads without a component argument just fill in DataBindingUtil.getDefaultComponent()
 * and forward, so every path ends in inflateInternal or the inherited bind.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.base.ui.widget.ClearEditText;

import hprt.com.evteren.R;

public abstract class UserInputPopupBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etInput;

  @NonNull
  public final TextView etinputPhone;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOperationL;

  @NonNull
  public final TextView tvOperationR;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks and goes straight to
   * ViewDataBinding; UserInputPopupBindingImpl passes 0.
   */
  protected UserInputPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etInput, TextView etinputPhone, FrameLayout flContainer, ImageView ivHelp,
      LinearLayout llOperation, LinearLayout llPhone, TextView tvContent, TextView tvOperationL,
      TextView tvOperationR, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.etinputPhone = etinputPhone;
    this.flContainer = flContainer;
    this.ivHelp = ivHelp;
    this.llOperation = llOperation;
    this.llPhone = llPhone;
    this.tvContent = tvContent;
    this.tvOperationL = tvOperationL;
    this.tvOperationR = tvOperationR;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static UserInputPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserInputPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type directly instead of
    // needing a cast at the call site.
    return ViewDataBinding.<UserInputPopupBinding>inflateInternal(inflater, R.layout.user_input_popup, root, attachToRoot, component);
  }

  @NonNull
  public static UserInputPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserInputPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserInputPopupBinding>inflateInternal(inflater, R.layout.user_input_popup, null, false, component);
  }

  public static UserInputPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserInputPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the data-binding mapper builds the implementation class registered
    // for this layout ID.
    return (UserInputPopupBinding)bind(component, view, R.layout.user_input_popup);
  }
}
