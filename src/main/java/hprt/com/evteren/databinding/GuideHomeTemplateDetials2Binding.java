/*
 * Binds the views of the guide_home_template_detials_2 layout as a plain ViewBinding holder,
 * without data binding. inflate inflates the layout, optionally attaches it to a parent and hands
 * the root to bind. bind looks up each required child by ID and throws if any is absent, so a
 * returned instance always has every field set. The root must be a LinearLayout, and that same
 * object is exposed both through getRoot and as linearLayout16.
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

public final class GuideHomeTemplateDetials2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeItemHistoryMore;

  @NonNull
  public final RelativeLayout homeRvHistoryMore;

  @NonNull
  public final ConstraintLayout homeRvHistoryMoreContainer;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout16;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView tvIKnow;

  @NonNull
  public final View view;

  private GuideHomeTemplateDetials2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView homeItemHistoryMore, @NonNull RelativeLayout homeRvHistoryMore,
      @NonNull ConstraintLayout homeRvHistoryMoreContainer, @NonNull ImageView imageView2,
      @NonNull LinearLayout linearLayout16, @NonNull TextView textView21,
      @NonNull TextView tvIKnow, @NonNull View view) {
    this.rootView = rootView;
    this.homeItemHistoryMore = homeItemHistoryMore;
    this.homeRvHistoryMore = homeRvHistoryMore;
    this.homeRvHistoryMoreContainer = homeRvHistoryMoreContainer;
    this.imageView2 = imageView2;
    this.linearLayout16 = linearLayout16;
    this.textView21 = textView21;
    this.tvIKnow = tvIKnow;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideHomeTemplateDetials2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideHomeTemplateDetials2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.guide_home_template_detials_2, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; with null this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideHomeTemplateDetials2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id before searching, so breaking out of this block leaves id
    // naming the view that was not found.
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

      // The root is not searched for, so id is not updated; the cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; rootView is cast again for the private root
      // field.
      return new GuideHomeTemplateDetials2Binding((LinearLayout) rootView, homeItemHistoryMore,
          homeRvHistoryMore, homeRvHistoryMoreContainer, imageView2, linearLayout16, textView21,
          tvIKnow, view);
    }
    // Example: if home_item_history_more is found but home_rv_history_more is not, id holds
    // R.id.home_rv_history_more here, and getResourceName turns it into the package-qualified
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
