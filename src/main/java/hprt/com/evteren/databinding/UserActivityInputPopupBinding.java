/*
 * Abstract data-binding holder for the input-popup layout, exposing eleven view fields (a title,
 * content text, a help icon, a phone row, an input field and two operation buttons) with no
 * bindable variables. The static inflate and bind methods resolve the layout by resource id, and
 * the data-binding runtime supplies the concrete subclass. Callers reach the views through the
 * public final fields.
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

public abstract class UserActivityInputPopupBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etInput;

  @NonNull
  public final TextView etinputPhone;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final LinearLayout llContent;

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
   * Views are assigned once in the constructor and never changed, which is why the fields are
   * final.
   */
  protected UserActivityInputPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etInput, TextView etinputPhone, FrameLayout flContainer, ImageView ivHelp,
      LinearLayout llContent, LinearLayout llOperation, LinearLayout llPhone, TextView tvContent,
      TextView tvOperationL, TextView tvOperationR, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.etinputPhone = etinputPhone;
    this.flContainer = flContainer;
    this.ivHelp = ivHelp;
    this.llContent = llContent;
    this.llOperation = llOperation;
    this.llPhone = llPhone;
    this.tvContent = tvContent;
    this.tvOperationL = tvOperationL;
    this.tvOperationR = tvOperationR;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static UserActivityInputPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityInputPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates user_activity_input_popup and returns its binding; with attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.<UserActivityInputPopupBinding>inflateInternal(inflater, R.layout.user_activity_input_popup, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityInputPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityInputPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller is responsible for attaching the returned root.
    return ViewDataBinding.<UserActivityInputPopupBinding>inflateInternal(inflater, R.layout.user_activity_input_popup, null, false, component);
  }

  @NonNull
  public static UserActivityInputPopupBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityInputPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from user_activity_input_popup.
    return (UserActivityInputPopupBinding)bind(component, view, R.layout.user_activity_input_popup);
  }
}
