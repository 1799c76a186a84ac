/*
 * Wraps a LinearLayout inflated from template_item_variable_history and exposes two text views,
 * templateTvPrintNum and templateTvPrintTime. Both inflate overloads funnel into bind, which
 * resolves the views by id and fails with NullPointerException naming the first absent id, so a
 * constructed binding never holds a null view.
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

public final class TemplateItemVariableHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView templateTvPrintNum;

  @NonNull
  public final TextView templateTvPrintTime;

  private TemplateItemVariableHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView templateTvPrintNum, @NonNull TextView templateTvPrintTime) {
    this.rootView = rootView;
    this.templateTvPrintNum = templateTvPrintNum;
    this.templateTvPrintTime = templateTvPrintTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateItemVariableHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateItemVariableHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; when requested, it is appended below as the parent's
    // last child.
    View root = inflater.inflate(R.layout.template_item_variable_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateItemVariableHistoryBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the error message names the id that failed.
    int id;
    missingId: {
      id = R.id.template_tv_print_num;
      // Returns null when no child view of the root has this id.
      TextView templateTvPrintNum = ViewBindings.findChildViewById(rootView, id);
      if (templateTvPrintNum == null) {
        break missingId;
      }

      id = R.id.template_tv_print_time;
      TextView templateTvPrintTime = ViewBindings.findChildViewById(rootView, id);
      if (templateTvPrintTime == null) {
        break missingId;
      }

      return new TemplateItemVariableHistoryBinding((LinearLayout) rootView, templateTvPrintNum,
          templateTvPrintTime);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
