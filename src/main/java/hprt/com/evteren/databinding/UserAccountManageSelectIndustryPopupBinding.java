/*
 * Gives typed access to the views of the industry-selection popup layout, whose root is a
 * FrameLayout. Unlike the data-binding classes above, it holds no model and no dirty state: bind
 * looks up each required child by id once and stores the references. inflate builds the layout and
 * always hands the root to bind, so both paths share the same checks. If any required view is
 * missing, bind throws instead of returning a partly filled object.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allavio.base.ui.widget.ClearEditText;

import hprt.com.evteren.R;

public final class UserAccountManageSelectIndustryPopupBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as ViewBinding requires.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ClearEditText etInput;

  /**
   * This is the root view itself under a second name, not a separate child.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView spIndustry;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private, so instances come only from bind, after every view has been checked.
   */
  private UserAccountManageSelectIndustryPopupBinding(@NonNull FrameLayout rootView,
      @NonNull ClearEditText etInput, @NonNull FrameLayout flContainer,
      @NonNull TextView spIndustry, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.flContainer = flContainer;
    this.spIndustry = spIndustry;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAccountManageSelectIndustryPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which means layout params from a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAccountManageSelectIndustryPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflation always uses attachToRoot false so that root is the layout's own root view; it is
    // then added to parent by hand, since bind needs that root and not the parent.
    View root = inflater.inflate(R.layout.user_account_manage_select_industry_popup, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAccountManageSelectIndustryPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A labelled block lets any failed lookup jump straight to the error code below with id still
    // naming the view that was being sought.
    missingId: {
      id = R.id.etInput;
      ClearEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      // No lookup is needed because the root is this container, so this step cannot fail.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.spIndustry;
      TextView spIndustry = ViewBindings.findChildViewById(rootView, id);
      if (spIndustry == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new UserAccountManageSelectIndustryPopupBinding((FrameLayout) rootView, etInput,
          flContainer, spIndustry, tvCancel, tvConfirm);
    }
    // Example: if tvCancel is absent, id still holds R.id.tvCancel, and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
