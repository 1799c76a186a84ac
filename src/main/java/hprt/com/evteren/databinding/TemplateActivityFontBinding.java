/*
 * Holds typed references to a LinearLayout root, a state view and a RecyclerView for one layout.
 * inflate builds the tree and passes it to bind. bind looks up both children by id and either
 * returns the binding or throws, naming the id it could not find.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kennyc.view.MultiStateView;

import hprt.com.evteren.R;

public final class TemplateActivityFontBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiStateView templateMsvState;

  @NonNull
  public final RecyclerView templateRvFont;

  /**
   * Private, so instances come only from bind.
   */
  private TemplateActivityFontBinding(@NonNull LinearLayout rootView,
      @NonNull MultiStateView templateMsvState, @NonNull RecyclerView templateRvFont) {
    this.rootView = rootView;
    this.templateMsvState = templateMsvState;
    this.templateRvFont = templateRvFont;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateActivityFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateActivityFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent still supplies layout params, then added by hand when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.template_activity_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateActivityFontBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Checked first, so if both views are absent the error names this id.
      id = R.id.template_msv_state;
      MultiStateView templateMsvState = ViewBindings.findChildViewById(rootView, id);
      if (templateMsvState == null) {
        break missingId;
      }

      id = R.id.template_rv_font;
      RecyclerView templateRvFont = ViewBindings.findChildViewById(rootView, id);
      if (templateRvFont == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new TemplateActivityFontBinding((LinearLayout) rootView, templateMsvState,
          templateRvFont);
    }
    // id still holds the missing view's id here, and getResourceName gives its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
