/*
 * Binds the bdspeech_digital_layout tree: a RelativeLayout root with a LinearLayout and a
 * FrameLayout inside it. inflate creates the views and defers to bind. bind looks both children up
 * by id, dialog_linear first and tips_container second, and throws a NullPointerException naming
 * whichever is missing first.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hprt.com.evteren.R;

public final class BdspeechDigitalLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dialogLinear;

  @NonNull
  public final FrameLayout tipsContainer;

  private BdspeechDigitalLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dialogLinear, @NonNull FrameLayout tipsContainer) {
    this.rootView = rootView;
    this.dialogLinear = dialogLinear;
    this.tipsContainer = tipsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BdspeechDigitalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BdspeechDigitalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bdspeech_digital_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BdspeechDigitalLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // If both children are missing, only dialog_linear is reported, because the block exits on the
    // first null.
    missingId: {
      id = R.id.dialog_linear;
      LinearLayout dialogLinear = ViewBindings.findChildViewById(rootView, id);
      if (dialogLinear == null) {
        break missingId;
      }

      id = R.id.tips_container;
      FrameLayout tipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tipsContainer == null) {
        break missingId;
      }

      // The cast takes the top view of the layout to be a RelativeLayout. Any other type throws
      // ClassCastException here.
      return new BdspeechDigitalLayoutBinding((RelativeLayout) rootView, dialogLinear,
          tipsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
