/*
 * Binds the guide_rfid_template_tip layout. bind requires the children content and ll_guide, and
 * exposes the LinearLayout root both through getRoot and as llRfidGuide. inflate inflates the
 * layout unattached, adds it to the parent when asked, then delegates to bind, which throws with
 * the missing resource name if either lookup returns null.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hprt.com.evteren.R;

public final class GuideRfidTemplateTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View content;

  @NonNull
  public final LinearLayout llGuide;

  @NonNull
  public final LinearLayout llRfidGuide;

  private GuideRfidTemplateTipBinding(@NonNull LinearLayout rootView, @NonNull View content,
      @NonNull LinearLayout llGuide, @NonNull LinearLayout llRfidGuide) {
    this.rootView = rootView;
    this.content = content;
    this.llGuide = llGuide;
    this.llRfidGuide = llRfidGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideRfidTemplateTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideRfidTemplateTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_rfid_template_tip, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideRfidTemplateTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ll_guide;
      LinearLayout llGuide = ViewBindings.findChildViewById(rootView, id);
      if (llGuide == null) {
        break missingId;
      }

      // There is no lookup for the root, so id stays R.id.ll_guide; only the cast can fail here,
      // with ClassCastException.
      LinearLayout llRfidGuide = (LinearLayout) rootView;

      return new GuideRfidTemplateTipBinding((LinearLayout) rootView, content, llGuide,
          llRfidGuide);
    }
    // id names the lookup that broke out: R.id.content if the first failed, R.id.ll_guide if only
    // the second did.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
