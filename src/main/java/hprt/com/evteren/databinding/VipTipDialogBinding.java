/*
 * Binds the tip dialog layout, which is a FrameLayout root holding a close image and two text
 * views. inflate always goes through bind, which looks up each child by id in turn and returns the
 * binding only when all three are found. Otherwise it reports the first missing id by its resource
 * name.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hprt.com.evteren.R;

public final class VipTipDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivOff;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvTipMsg;

  private VipTipDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivOff,
      @NonNull TextView tvOperation, @NonNull TextView tvTipMsg) {
    this.rootView = rootView;
    this.ivOff = ivOff;
    this.tvOperation = tvOperation;
    this.tvTipMsg = tvTipMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added only when asked. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.vip_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipTipDialogBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return. At that point id
    // still holds the view that was not found.
    missingId: {
      id = R.id.ivOff;
      ImageView ivOff = ViewBindings.findChildViewById(rootView, id);
      if (ivOff == null) {
        break missingId;
      }

      id = R.id.tvOperation;
      TextView tvOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tvTipMsg;
      TextView tvTipMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTipMsg == null) {
        break missingId;
      }

      // The root is assumed to be a FrameLayout, so a root of any other type throws
      // ClassCastException.
      return new VipTipDialogBinding((FrameLayout) rootView, ivOff, tvOperation, tvTipMsg);
    }
    // Turns the numeric id of the first missing view into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
