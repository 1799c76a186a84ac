/*
 * Plain view binding for dialog_center_tip: it inflates the layout, finds its one TextView by id,
 * and wraps it together with the LinearLayout root. Unlike the data binding classes nearby, it
 * keeps no variables and schedules no rebinding.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hprt.com.evteren.R;

public final class DialogCenterTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCenterContent;

  private DialogCenterTipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCenterContent) {
    this.rootView = rootView;
    this.dialogCenterContent = dialogCenterContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCenterTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCenterTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so parent only supplies layout params; attaching afterwards needs
    // a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_center_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCenterTipBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the error path, where id still names the view
    // that was missing.
    missingId: {
      id = R.id.dialog_center_content;
      TextView dialogCenterContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogCenterContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new DialogCenterTipBinding((LinearLayout) rootView, dialogCenterContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
