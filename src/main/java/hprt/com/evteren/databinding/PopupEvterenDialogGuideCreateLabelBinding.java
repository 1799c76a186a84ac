/*
 * View binding for the create-label guide popup. inflate builds the view tree and passes its root
 * to bind, which finds seven required children by id and packs them with the root into a holder of
 * final fields. The first child not found aborts bind with a NullPointerException that names its
 * resource.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hprt.com.evteren.R;

/**
 * View binding for popup_evteren_dialog_guide_create_label; the root itself is evterenNewLabelGuide.
 */
public final class PopupEvterenDialogGuideCreateLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView6;

  @NonNull
  public final TextView editTvIKnow;

  @NonNull
  public final ConstraintLayout evterenNewLabelGuide;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final LinearLayout linearLayout15;

  @NonNull
  public final LinearLayout linearLayout16;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  private PopupEvterenDialogGuideCreateLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView6, @NonNull TextView editTvIKnow,
      @NonNull ConstraintLayout evterenNewLabelGuide, @NonNull ImageView imageView7,
      @NonNull LinearLayout linearLayout15, @NonNull LinearLayout linearLayout16,
      @NonNull TextView textView20, @NonNull TextView textView21) {
    this.rootView = rootView;
    this.appCompatImageView6 = appCompatImageView6;
    this.editTvIKnow = editTvIKnow;
    this.evterenNewLabelGuide = evterenNewLabelGuide;
    this.imageView7 = imageView7;
    this.linearLayout15 = linearLayout15;
    this.linearLayout16 = linearLayout16;
    this.textView20 = textView20;
    this.textView21 = textView21;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEvterenDialogGuideCreateLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEvterenDialogGuideCreateLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent's layout parameters apply without the inflater attaching;
    // attachToParent true then calls addView, so it requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_evteren_dialog_guide_create_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEvterenDialogGuideCreateLabelBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a shared failure exit: each step records its id before the lookup,
    // so a break leaves id pointing at the missing view. The checks run in the order
    // appCompatImageView6, edit_tv_i_know, imageView7, linearLayout15, linearLayout16, textView20,
    // textView21, and only the first missing one is reported.
    missingId: {
      id = R.id.appCompatImageView6;
      AppCompatImageView appCompatImageView6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView6 == null) {
        break missingId;
      }

      id = R.id.edit_tv_i_know;
      TextView editTvIKnow = ViewBindings.findChildViewById(rootView, id);
      if (editTvIKnow == null) {
        break missingId;
      }

      // The root is not looked up but cast directly, which throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      ConstraintLayout evterenNewLabelGuide = (ConstraintLayout) rootView;

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.linearLayout15;
      LinearLayout linearLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout15 == null) {
        break missingId;
      }

      id = R.id.linearLayout16;
      LinearLayout linearLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout16 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, so every @NonNull field receives a real
      // view.
      return new PopupEvterenDialogGuideCreateLabelBinding((ConstraintLayout) rootView,
          appCompatImageView6, editTvIKnow, evterenNewLabelGuide, imageView7, linearLayout15,
          linearLayout16, textView20, textView21);
    }
    // The message carries the package:type/name form returned by getResourceName, for example
    // ending in id/textView20 when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
