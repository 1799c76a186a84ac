/*
 * Binds the guide_template_history layout, whose root is a ConstraintLayout, to typed references
 * for eight required children, including a ShadowLayout from the com.lihang library. inflate
 * inflates the layout unattached, adds it to the parent when asked and delegates to bind. bind
 * looks up the children in a fixed order, recording each ID before its lookup. It either returns a
 * fully populated holder or throws a NullPointerException naming the first ID that was not found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;

import hprt.com.evteren.R;

public final class GuideTemplateHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final LinearLayout linearLayout34;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvIKnow;

  @NonNull
  public final TextView tvLocal;

  private GuideTemplateHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView imageView11, @NonNull LinearLayout linearLayout34,
      @NonNull ShadowLayout shadowLayout, @NonNull TextView textView25,
      @NonNull TextView tvHistory, @NonNull TextView tvIKnow, @NonNull TextView tvLocal) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageView11 = imageView11;
    this.linearLayout34 = linearLayout34;
    this.shadowLayout = shadowLayout;
    this.textView25 = textView25;
    this.tvHistory = tvHistory;
    this.tvIKnow = tvIKnow;
    this.tvLocal = tvLocal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideTemplateHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideTemplateHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only contributes layout params; attachment is done
    // explicitly afterwards.
    View root = inflater.inflate(R.layout.guide_template_history, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideTemplateHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first missing view: with divider present but imageView11 absent, the
    // break leaves id at R.id.imageView11 and later IDs are never searched.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.linearLayout34;
      LinearLayout linearLayout34 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout34 == null) {
        break missingId;
      }

      id = R.id.shadowLayout;
      // findChildViewById is typed by the receiving variable, so a view with this ID that is not a
      // ShadowLayout fails with ClassCastException rather than returning null.
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvIKnow;
      TextView tvIKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvIKnow == null) {
        break missingId;
      }

      id = R.id.tvLocal;
      TextView tvLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvLocal == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new GuideTemplateHistoryBinding((ConstraintLayout) rootView, divider, imageView11,
          linearLayout34, shadowLayout, textView25, tvHistory, tvIKnow, tvLocal);
    }
    // concat builds the message from the resource name that getResourceName resolved for the
    // failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
