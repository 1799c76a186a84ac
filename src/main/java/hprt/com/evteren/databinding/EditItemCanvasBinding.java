/*
 * Plain view binding for edit_item_canvas: it inflates or wraps the LinearLayout root and looks up
 * its image and text children by id. inflate always inflates without attaching and then adds the
 * view to parent itself when asked. bind throws when either child is absent, so every instance it
 * returns has both fields set.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hprt.com.evteren.R;

public final class EditItemCanvasBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatImageView ivEditItemCanvasImage;

  public final TextView tvEditItemCanvasText;

  private EditItemCanvasBinding(LinearLayout rootView, AppCompatImageView ivEditItemCanvasImage,
      TextView tvEditItemCanvasText) {
    this.rootView = rootView;
    this.ivEditItemCanvasImage = ivEditItemCanvasImage;
    this.tvEditItemCanvasText = tvEditItemCanvasText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static EditItemCanvasBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EditItemCanvasBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which is
    // what bind needs, while parent still supplies layout parameters. parent must be non-null when
    // attachToParent is true.
    View view = inflater.inflate(R.layout.edit_item_canvas, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return EditItemCanvasBinding.bind(view);
  }

  public static EditItemCanvasBinding bind(View rootView) {
    int id;
    // The labeled block sends each failed lookup to one error path. Because id still holds the
    // last id tried, the message names the first child that was not found.
    missingId: {
      id = R.id.iv_edit_item_canvas_image;
      AppCompatImageView ivEditItemCanvasImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEditItemCanvasImage == null) {
        break missingId;
      }

      id = R.id.tv_edit_item_canvas_text;
      TextView tvEditItemCanvasText = ViewBindings.findChildViewById(rootView, id);
      if (tvEditItemCanvasText == null) {
        break missingId;
      }
      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new EditItemCanvasBinding((LinearLayout) rootView, ivEditItemCanvasImage,
          tvEditItemCanvasText);
    }
    // Turns the numeric id back into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
