/*
 * Binds the guide_print_preview_tip layout, whose LinearLayout root holds two required children,
 * edit_tv_i_know and imageView7. inflate inflates the layout, optionally attaches it to the parent
 * and delegates to bind. bind returns a holder only if both lookups succeed; otherwise it throws,
 * naming the missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hprt.com.evteren.R;

public final class GuidePrintPreviewTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editTvIKnow;

  @NonNull
  public final ImageView imageView7;

  private GuidePrintPreviewTipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView editTvIKnow, @NonNull ImageView imageView7) {
    this.rootView = rootView;
    this.editTvIKnow = editTvIKnow;
    this.imageView7 = imageView7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidePrintPreviewTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidePrintPreviewTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only supplies layout params; attachToParent with a null
    // parent throws in addView below.
    View root = inflater.inflate(R.layout.guide_print_preview_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidePrintPreviewTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the missing view: if only imageView7
    // is absent, the message names imageView7.
    missingId: {
      id = R.id.edit_tv_i_know;
      TextView editTvIKnow = ViewBindings.findChildViewById(rootView, id);
      if (editTvIKnow == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new GuidePrintPreviewTipBinding((LinearLayout) rootView, editTvIKnow, imageView7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
