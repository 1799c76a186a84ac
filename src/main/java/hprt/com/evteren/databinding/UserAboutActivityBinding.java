/*
 * Holds typed references to the views of the user_about_activity layout, whose root is a
 * LinearLayout. The inflate overloads build the view tree from that layout and pass the root to
 * bind. bind looks up each required child by ID, then either returns a binding holding all of them
 * or throws an exception naming the first ID it could not find. Callers reach the widgets through
 * the final public fields and use getRoot as the screen's content view.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hprt.com.evteren.R;

public final class UserAboutActivityBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the view it receives to LinearLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final LinearLayout llChangeService;

  @NonNull
  public final Toolbar tbTitle;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvChangeService;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvUseAgreement;

  @NonNull
  public final TextView userTvOfficialWebsite;

  @NonNull
  public final TextView userTvTMail;

  /**
   * Private so instances come only from bind, after every child has been found non-null.
   */
  private UserAboutActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView appIcon,
      @NonNull LinearLayout llChangeService, @NonNull Toolbar tbTitle,
      @NonNull TextView tvCenterTitle, @NonNull TextView tvChangeService,
      @NonNull TextView tvPrivacyAgreement, @NonNull TextView tvUseAgreement,
      @NonNull TextView userTvOfficialWebsite, @NonNull TextView userTvTMail) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.llChangeService = llChangeService;
    this.tbTitle = tbTitle;
    this.tvCenterTitle = tvCenterTitle;
    this.tvChangeService = tvChangeService;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvUseAgreement = tvUseAgreement;
    this.userTvOfficialWebsite = userTvOfficialWebsite;
    this.userTvTMail = userTvTMail;
  }

  /**
   * Returns the same view that was handed to bind, so it is the inflated layout itself and never
   * the parent it was attached to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params until the caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand keeps root pointing at the
    // inflated layout instead of the parent, which bind needs. The parent is still passed so that
    // the root's layout params are built from it.
    View root = inflater.inflate(R.layout.user_about_activity, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAboutActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // holding the first child that was missing. The lookups run in a fixed order and stop at the
    // first miss.
    missingId: {
      id = R.id.app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.ll_change_service;
      LinearLayout llChangeService = ViewBindings.findChildViewById(rootView, id);
      if (llChangeService == null) {
        break missingId;
      }

      id = R.id.tbTitle;
      Toolbar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tvCenterTitle;
      TextView tvCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      id = R.id.tv_change_service;
      TextView tvChangeService = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeService == null) {
        break missingId;
      }

      id = R.id.tvPrivacyAgreement;
      TextView tvPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tvUseAgreement;
      TextView tvUseAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUseAgreement == null) {
        break missingId;
      }

      id = R.id.user_tv_official_website;
      TextView userTvOfficialWebsite = ViewBindings.findChildViewById(rootView, id);
      if (userTvOfficialWebsite == null) {
        break missingId;
      }

      id = R.id.user_tv_t_mail;
      TextView userTvTMail = ViewBindings.findChildViewById(rootView, id);
      if (userTvTMail == null) {
        break missingId;
      }

      // Reached only when all nine children were found.
      return new UserAboutActivityBinding((LinearLayout) rootView, appIcon, llChangeService, tbTitle,
          tvCenterTitle, tvChangeService, tvPrivacyAgreement, tvUseAgreement,
          userTvOfficialWebsite, userTvTMail);
    }
    // Turns the missing numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
