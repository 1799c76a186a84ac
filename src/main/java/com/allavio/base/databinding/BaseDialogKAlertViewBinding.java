/*
 * Binds the views of the alert dialog layout with view binding: two icon images, a cancel image
 * and a title text. inflate builds the base_dialog_k_alert_view hierarchy and always passes its
 * root to bind, which finds each child by id in a fixed order. The root LinearLayout is returned
 * from getRoot and also exposed as baseLlOperationArea, so both fields point at one view. A
 * missing child stops bind with a NullPointerException naming that id; otherwise the instance just
 * holds final references.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allavio.base.R;

public final class BaseDialogKAlertViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView baseIvKAlertViewIcon;

  @NonNull
  public final ImageView baseIvKAlertViewIconShopCircle;

  @NonNull
  public final LinearLayout baseLlOperationArea;

  /**
   * Typed as AppCompatImageView; the view with this id must be of that class, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView baseTvKAlertViewCancel;

  @NonNull
  public final TextView baseTvKAlertViewTitle;

  private BaseDialogKAlertViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView baseIvKAlertViewIcon,
      @NonNull ImageView baseIvKAlertViewIconShopCircle,
      @NonNull LinearLayout baseLlOperationArea,
      @NonNull AppCompatImageView baseTvKAlertViewCancel,
      @NonNull TextView baseTvKAlertViewTitle) {
    this.rootView = rootView;
    this.baseIvKAlertViewIcon = baseIvKAlertViewIcon;
    this.baseIvKAlertViewIconShopCircle = baseIvKAlertViewIconShopCircle;
    this.baseLlOperationArea = baseLlOperationArea;
    this.baseTvKAlertViewCancel = baseTvKAlertViewCancel;
    this.baseTvKAlertViewTitle = baseTvKAlertViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogKAlertViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogKAlertViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent must be non-null when attachToParent is true, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.base_dialog_k_alert_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogKAlertViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order decides which id the error names: id keeps the last id tried when the block
    // is left early.
    missingId: {
      id = R.id.base_iv_k_alert_view_icon;
      ImageView baseIvKAlertViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (baseIvKAlertViewIcon == null) {
        break missingId;
      }

      id = R.id.base_iv_k_alert_view_icon_shop_circle;
      ImageView baseIvKAlertViewIconShopCircle = ViewBindings.findChildViewById(rootView, id);
      if (baseIvKAlertViewIconShopCircle == null) {
        break missingId;
      }

      // The root doubles as baseLlOperationArea, so it must be a LinearLayout or this cast throws
      // ClassCastException.
      LinearLayout baseLlOperationArea = (LinearLayout) rootView;

      id = R.id.base_tv_k_alert_view_cancel;
      AppCompatImageView baseTvKAlertViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (baseTvKAlertViewCancel == null) {
        break missingId;
      }

      id = R.id.base_tv_k_alert_view_title;
      TextView baseTvKAlertViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTvKAlertViewTitle == null) {
        break missingId;
      }

      return new BaseDialogKAlertViewBinding((LinearLayout) rootView, baseIvKAlertViewIcon,
          baseIvKAlertViewIconShopCircle, baseLlOperationArea, baseTvKAlertViewCancel,
          baseTvKAlertViewTitle);
    }
    // Reached only after a break, with id still holding the id whose view was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
