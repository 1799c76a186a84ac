/*
 * Wraps the template_item_center_text layout, a ConstraintLayout root holding a content TextView
 * and a bottom-line view. bind looks up both children by id. If either is absent it fails, naming
 * the missing view's resource, so a binding is returned only when both views exist.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hprt.com.evteren.R;

public final class TemplateItemCenterTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View itemBottomLine;

  @NonNull
  public final TextView itemContent;

  private TemplateItemCenterTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemBottomLine, @NonNull TextView itemContent) {
    this.rootView = rootView;
    this.itemBottomLine = itemBottomLine;
    this.itemContent = itemContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateItemCenterTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateItemCenterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so attachToParent with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.template_item_center_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateItemCenterTextBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error
    int id;
    // The labeled block lets each failed lookup jump straight to the error below. Only a full
    // match reaches the return.
    missingId: {
      id = R.id.item_bottom_line;
      // Searches under rootView for the id. A null result means the layout lacks that view.
      View itemBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (itemBottomLine == null) {
        break missingId;
      }

      id = R.id.item_content;
      // The TextView type comes from the assignment, so a view of another type with this id fails
      // with ClassCastException.
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new TemplateItemCenterTextBinding((ConstraintLayout) rootView, itemBottomLine,
          itemContent);
    }
    // For example, if item_content is absent, id still holds R.id.item_content and the message
    // ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
