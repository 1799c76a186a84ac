/*
 * Binds the guide_home_template_detials_1 layout, whose LinearLayout root doubles as
 * linearLayout16, to six required children: two ImageViews, a RelativeLayout, a ConstraintLayout
 * and two TextViews. inflate inflates detached, adds the view to the parent only on request, and
 * hands the root to bind. bind searches the children in declaration order, stops at the first that
 * is null and throws a NullPointerException naming that id, so a layout missing several views
 * reports only the first.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hprt.com.evteren.R;

public final class GuideHomeTemplateDetials1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeItemHistoryMore;

  /**
   * Field types must match the view classes in the layout; findChildViewById is generic, so a
   * mismatch shows up as a ClassCastException in bind rather than as a null.
   */
  @NonNull
  public final RelativeLayout homeRvHistoryMore;

  @NonNull
  public final ConstraintLayout homeRvHistoryMoreContainer;

  @NonNull
  public final ImageView imageView2;

  /**
   * The same object as rootView, exposed again under this name.
   */
  @NonNull
  public final LinearLayout linearLayout16;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView tvIKnow;

  private GuideHomeTemplateDetials1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView homeItemHistoryMore, @NonNull RelativeLayout homeRvHistoryMore,
      @NonNull ConstraintLayout homeRvHistoryMoreContainer, @NonNull ImageView imageView2,
      @NonNull LinearLayout linearLayout16, @NonNull TextView textView21,
      @NonNull TextView tvIKnow) {
    this.rootView = rootView;
    this.homeItemHistoryMore = homeItemHistoryMore;
    this.homeRvHistoryMore = homeRvHistoryMore;
    this.homeRvHistoryMoreContainer = homeRvHistoryMoreContainer;
    this.imageView2 = imageView2;
    this.linearLayout16 = linearLayout16;
    this.textView21 = textView21;
    this.tvIKnow = tvIKnow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideHomeTemplateDetials1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideHomeTemplateDetials1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout parameters; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.guide_home_template_detials_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideHomeTemplateDetials1Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Example: if the first three views exist but imageView2 does not, control breaks out with id
    // equal to R.id.imageView2, and the later lookups for textView21 and tv_i_know never run.
    missingId: {
      id = R.id.home_item_history_more;
      ImageView homeItemHistoryMore = ViewBindings.findChildViewById(rootView, id);
      if (homeItemHistoryMore == null) {
        break missingId;
      }

      id = R.id.home_rv_history_more;
      RelativeLayout homeRvHistoryMore = ViewBindings.findChildViewById(rootView, id);
      if (homeRvHistoryMore == null) {
        break missingId;
      }

      id = R.id.home_rv_history_more_container;
      ConstraintLayout homeRvHistoryMoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeRvHistoryMoreContainer == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // No lookup here: the root is cast, and a root that is not a LinearLayout throws
      // ClassCastException before textView21 is searched.
      LinearLayout linearLayout16 = (LinearLayout) rootView;

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.tv_i_know;
      TextView tvIKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvIKnow == null) {
        break missingId;
      }

      return new GuideHomeTemplateDetials1Binding((LinearLayout) rootView, homeItemHistoryMore,
          homeRvHistoryMore, homeRvHistoryMoreContainer, imageView2, linearLayout16, textView21,
          tvIKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
