/*
 * Holds typed references to the thirteen views of the user_feedback_activity layout: a toolbar and
 * title, two EditText inputs, a RadioGroup with two RadioButtons, a RecyclerView, several text
 * views, an image and a LinearLayout. Static inflate and bind factories produce the binding. Each
 * overload without a component argument fetches DataBindingUtil's default component and hands off
 * to its component-taking counterpart, which alone calls into the data binding library. The
 * references are final and set once in the constructor.
 */
package com.allavio.base.databinding;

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

import com.allavio.base.R;

/**
 * Abstract; obtain instances through the static factories, which return whatever the library
 * builds for this layout.
 */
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
   * All thirteen view arguments are stored unchanged, each in the field of the same name.
   */
  protected UserFeedbackActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHistory, Toolbar tbTitle, TextView tvCenterTitle,
      EditText userEtFeedbackContent, EditText userEtPhone, LinearLayout userLlOnlineService,
      RadioButton userRbAdvice, RadioButton userRbError, RadioGroup userRgProblem,
      RecyclerView userRvProblemImage, TextView userTvCommitFeedback,
      TextView userTvFeedbackContentCount, TextView userTvImageCount) {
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
    // Uses the default component, which may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends layout parameters; only when attachToRoot is true does the new tree
    // also join root.
    return ViewDataBinding.<UserFeedbackActivityBinding>inflateInternal(inflater, R.layout.user_feedback_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UserFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the parentless form, equivalent to a null root with attachToRoot false.
    return ViewDataBinding.<UserFeedbackActivityBinding>inflateInternal(inflater, R.layout.user_feedback_activity, null, false, component);
  }

  public static UserFeedbackActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFeedbackActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Use this for a view already inflated from user_feedback_activity: the layout id lets the
    // library pick the binding, and the cast narrows the result.
    return (UserFeedbackActivityBinding)bind(component, view, R.layout.user_feedback_activity);
  }
}
