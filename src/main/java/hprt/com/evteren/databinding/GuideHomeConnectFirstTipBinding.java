/*
 * Binds the guide_home_connect_first_tip layout, whose root is a ConstraintLayout, to an ImageView
 * and two TextViews, and also exposes the root itself as clGuide. The inflate overloads inflate
 * detached, add the view to the parent on request, then call bind. bind checks the three children
 * in order and throws, naming the first one that is missing.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hprt.com.evteren.R;

public final class GuideHomeConnectFirstTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root for this field rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout clGuide;

  @NonNull
  public final ImageView ivGuideConnectLine;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView tvIKnow;

  private GuideHomeConnectFirstTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGuide, @NonNull ImageView ivGuideConnectLine,
      @NonNull TextView textView25, @NonNull TextView tvIKnow) {
    this.rootView = rootView;
    this.clGuide = clGuide;
    this.ivGuideConnectLine = ivGuideConnectLine;
    this.textView25 = textView25;
    this.tvIKnow = tvIKnow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideHomeConnectFirstTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideHomeConnectFirstTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only shapes layout parameters; with attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.guide_home_connect_first_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideHomeConnectFirstTipBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // clGuide needs no lookup, so it never triggers the missing-id path; a root that is not a
      // ConstraintLayout throws ClassCastException here instead.
      ConstraintLayout clGuide = (ConstraintLayout) rootView;

      id = R.id.iv_guide_connect_line;
      ImageView ivGuideConnectLine = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideConnectLine == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      // If both earlier views exist and tv_i_know does not, id holds R.id.tv_i_know when the block
      // is left, and the message names it.
      id = R.id.tv_i_know;
      TextView tvIKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvIKnow == null) {
        break missingId;
      }

      return new GuideHomeConnectFirstTipBinding((ConstraintLayout) rootView, clGuide,
          ivGuideConnectLine, textView25, tvIKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
