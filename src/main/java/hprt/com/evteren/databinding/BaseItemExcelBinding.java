/*
 * Wraps an inflated base_item_excel view in a holder that exposes its icon ImageView and two
 * TextViews. Both inflate overloads end in bind. bind looks up each required child by ID in a
 * fixed order and either returns a holder with every view field set or throws, naming the first ID
 * it could not find.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hprt.com.evteren.R;

public final class BaseItemExcelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView editIvExcelIcon;

  @NonNull
  public final TextView editTvExcelName;

  @NonNull
  public final TextView editTvExcelTime;

  private BaseItemExcelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView editIvExcelIcon, @NonNull TextView editTvExcelName,
      @NonNull TextView editTvExcelTime) {
    this.rootView = rootView;
    this.editIvExcelIcon = editIvExcelIcon;
    this.editTvExcelName = editTvExcelName;
    this.editTvExcelTime = editTvExcelTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseItemExcelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseItemExcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so the returned root is the
    // layout itself and not parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.base_item_excel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseItemExcelBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that failed. For example,
    // if only edit_tv_excel_time is absent, the message names that ID.
    missingId: {
      id = R.id.edit_iv_excel_icon;
      ImageView editIvExcelIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIvExcelIcon == null) {
        break missingId;
      }

      id = R.id.edit_tv_excel_name;
      TextView editTvExcelName = ViewBindings.findChildViewById(rootView, id);
      if (editTvExcelName == null) {
        break missingId;
      }

      id = R.id.edit_tv_excel_time;
      TextView editTvExcelTime = ViewBindings.findChildViewById(rootView, id);
      if (editTvExcelTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new BaseItemExcelBinding((LinearLayout) rootView, editIvExcelIcon, editTvExcelName,
          editTvExcelTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
