/*
 * Binds the views of the _xpopup_ext_common_picker_2 layout to typed final fields: a LinearLayout
 * root, two TextView buttons and two WheelView wheels. Both inflate overloads lead into bind. bind
 * looks up each required child once, then either returns a fully populated instance or throws, so
 * a caller never holds a partly bound object.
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

import com.contrarywind.view.WheelView;

import hprt.com.evteren.R;

public final class XpopupExtCommonPicker2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final WheelView commonWheel;

  @NonNull
  public final WheelView commonWheel2;

  private XpopupExtCommonPicker2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull WheelView commonWheel,
      @NonNull WheelView commonWheel2) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.commonWheel = commonWheel;
    this.commonWheel2 = commonWheel2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupExtCommonPicker2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupExtCommonPicker2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so the parent supplies only layout parameters. Attaching is done
    // separately below, which lets one code path serve both attach modes.
    View root = inflater.inflate(R.layout._xpopup_ext_common_picker_2, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupExtCommonPicker2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.commonWheel;
      WheelView commonWheel = ViewBindings.findChildViewById(rootView, id);
      if (commonWheel == null) {
        break missingId;
      }

      id = R.id.commonWheel2;
      WheelView commonWheel2 = ViewBindings.findChildViewById(rootView, id);
      if (commonWheel2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even when all four children were found.
      return new XpopupExtCommonPicker2Binding((LinearLayout) rootView, btnCancel, btnConfirm,
          commonWheel, commonWheel2);
    }
    // id still holds the lookup that failed. For example, if commonWheel is absent, the message
    // ends with its package:type/name form, such as hprt.com.evteren:id/commonWheel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
