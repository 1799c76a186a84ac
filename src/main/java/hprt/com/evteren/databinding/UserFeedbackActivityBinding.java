/*
 * Declares typed access to the thirteen views of the user_feedback_activity layout for the data
 * binding runtime. Static factories either inflate the layout or bind an existing view. The
 * overloads without a component argument pass DataBindingUtil's default component to their
 * deprecated twins, which call inflateInternal or ViewDataBinding.bind with the layout id. The
 * class is abstract: a concrete subclass resolves the views and calls the protected constructor.
 * That constructor stores each view in a final field, so callers reach toolbar, inputs, radio
 * group, image list and counters directly once a factory returns.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hprt.com.evteren.R;

public abstract class UserFeedbackActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final Toolbar tbTitle;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final EditText userEtFeedbackContent;

  @NonNull
  public final EditText userEtPhone;

  @NonNull
  public final LinearLayout userLlOnlineService;

  @NonNull
  public final RadioButton userRbAdvice;

  @NonNull
  public final RadioButton userRbError;

  @NonNull
  public final RadioGroup userRgProblem;

  @NonNull
  public final RecyclerView userRvProblemImage;

  @NonNull
  public final TextView userTvCommitFeedback;

  @NonNull
  public final TextView userTvFeedbackContentCount;

  @NonNull
  public final TextView userTvImageCount;

  /**
   * Parameters follow a fixed order that the subclass must match exactly. Several share a type,
   * such as the two EditTexts, the two RadioButtons and four TextViews. A mismatch there compiles
   * but swaps views.
   */
  protected UserFeedbackActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHistory, Toolbar tbTitle, TextView tvCenterTitle, EditText userEtFeedbackContent,
      EditText userEtPhone, LinearLayout userLlOnlineService, RadioButton userRbAdvice,
      RadioButton userRbError, RadioGroup userRgProblem, RecyclerView userRvProblemImage,
      TextView userTvCommitFeedback, TextView userTvFeedbackContentCount,
      TextView userTvImageCount) {
    // _localFieldCount goes straight to ViewDataBinding. The subclass passes 0 for it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHistory = ivHistory;
    this.tbTitle = tbTitle;
    this.tvCenterTitle = tvCenterTitle;
    this.userEtFeedbackContent = userEtFeedbackContent;
    this.userEtPhone = userEtPhone;
    this.userLlOnlineService = userLlOnlineService;
    this.userRbAdvice = userRbAdvice;
    this.userRbError = userRbError;
    this.userRgProblem = userRgProblem;
    this.userRvProblemImage = userRvProblemImage;
    this.userTvCommitFeedback = userTvCommitFeedback;
    this.userTvFeedbackContentCount = userTvFeedbackContentCount;
    this.userTvImageCount = userTvImageCount;
  }

  @NonNull
  public static UserFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the deprecated four-argument form called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)};
   */
  @Deprecated
  @NonNull
  public static UserFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root, if non-null,
    // only provides layout parameters.
    return ViewDataBinding.<UserFeedbackActivityBinding>inflateInternal(inflater, R.layout.user_feedback_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UserFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the deprecated two-argument form called with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)};
   */
  @Deprecated
  @NonNull
  public static UserFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached with no parent, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<UserFeedbackActivityBinding>inflateInternal(inflater, R.layout.user_feedback_activity, null, false, component);
  }

  @NonNull
  public static UserFeedbackActivityBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)};
   */
  @Deprecated
  @NonNull
  public static UserFeedbackActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for this layout id to this class's type.
    return (UserFeedbackActivityBinding)bind(component, view, R.layout.user_feedback_activity);
  }
}
