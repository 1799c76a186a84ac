/*
 * View binding for `template_item_data_selected`: a `LinearLayout` root with add and subtract
 * `ImageView`s, and seven `TextView`s for code, name, place, price, specification, unit and print
 * count. `inflate` creates the view unattached, adds it to the parent when asked, and hands it to
 * `bind`. `bind` looks up all nine ids in a fixed order, returning a binding only when all are
 * present. Otherwise it throws at the first missing one. Because the constructor is private, every
 * instance comes from `bind` with nine non-null views.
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

public final class TemplateItemDataSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView templateIvPrintNumAdd;

  @NonNull
  public final ImageView templateIvPrintNumSub;

  @NonNull
  public final TextView templateTvItemCode;

  @NonNull
  public final TextView templateTvItemName;

  @NonNull
  public final TextView templateTvItemPlace;

  @NonNull
  public final TextView templateTvItemPrice;

  @NonNull
  public final TextView templateTvItemSpecification;

  @NonNull
  public final TextView templateTvItemUnit;

  @NonNull
  public final TextView templateTvPrintNum;

  /**
   * Private, so a binding cannot be assembled from partial or null views; `bind` is the only path
   * in.
   */
  private TemplateItemDataSelectedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView templateIvPrintNumAdd, @NonNull ImageView templateIvPrintNumSub,
      @NonNull TextView templateTvItemCode, @NonNull TextView templateTvItemName,
      @NonNull TextView templateTvItemPlace, @NonNull TextView templateTvItemPrice,
      @NonNull TextView templateTvItemSpecification, @NonNull TextView templateTvItemUnit,
      @NonNull TextView templateTvPrintNum) {
    this.rootView = rootView;
    this.templateIvPrintNumAdd = templateIvPrintNumAdd;
    this.templateIvPrintNumSub = templateIvPrintNumSub;
    this.templateTvItemCode = templateTvItemCode;
    this.templateTvItemName = templateTvItemName;
    this.templateTvItemPlace = templateTvItemPlace;
    this.templateTvItemPrice = templateTvItemPrice;
    this.templateTvItemSpecification = templateTvItemSpecification;
    this.templateTvItemUnit = templateTvItemUnit;
    this.templateTvPrintNum = templateTvPrintNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateItemDataSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateItemDataSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the inflated view instead of the parent, while the parent still
    // supplies layout parameters. A null parent with `attachToParent` true makes `addView` throw.
    View root = inflater.inflate(R.layout.template_item_data_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing through `bind` applies the same id checks to inflated and existing views.
    return bind(root);
  }

  @NonNull
  public static TemplateItemDataSelectedBinding bind(@NonNull View rootView) {
    int id;
    // `id` is set before each lookup, so after a `break` it holds the missing id. Order: add icon,
    // subtract icon, code, name, place, price, specification, unit, print count. If the layout
    // lacks only `template_tv_print_num`, the first eight lookups succeed and the error names that
    // id.
    missingId: {
      id = R.id.template_iv_print_num_add;
      // `findChildViewById` searches descendants of the root and returns null when no view has
      // this id.
      ImageView templateIvPrintNumAdd = ViewBindings.findChildViewById(rootView, id);
      if (templateIvPrintNumAdd == null) {
        break missingId;
      }

      id = R.id.template_iv_print_num_sub;
      ImageView templateIvPrintNumSub = ViewBindings.findChildViewById(rootView, id);
      if (templateIvPrintNumSub == null) {
        break missingId;
      }

      id = R.id.template_tv_item_code;
      TextView templateTvItemCode = ViewBindings.findChildViewById(rootView, id);
      if (templateTvItemCode == null) {
        break missingId;
      }

      id = R.id.template_tv_item_name;
      TextView templateTvItemName = ViewBindings.findChildViewById(rootView, id);
      if (templateTvItemName == null) {
        break missingId;
      }

      id = R.id.template_tv_item_place;
      TextView templateTvItemPlace = ViewBindings.findChildViewById(rootView, id);
      if (templateTvItemPlace == null) {
        break missingId;
      }

      // Each miss ends the search at once, so later ids are not checked and only one missing view
      // is reported per call.
      id = R.id.template_tv_item_price;
      TextView templateTvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (templateTvItemPrice == null) {
        break missingId;
      }

      id = R.id.template_tv_item_specification;
      TextView templateTvItemSpecification = ViewBindings.findChildViewById(rootView, id);
      if (templateTvItemSpecification == null) {
        break missingId;
      }

      id = R.id.template_tv_item_unit;
      TextView templateTvItemUnit = ViewBindings.findChildViewById(rootView, id);
      if (templateTvItemUnit == null) {
        break missingId;
      }

      id = R.id.template_tv_print_num;
      TextView templateTvPrintNum = ViewBindings.findChildViewById(rootView, id);
      if (templateTvPrintNum == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded. A root that is not a `LinearLayout` throws
      // `ClassCastException` here.
      return new TemplateItemDataSelectedBinding((LinearLayout) rootView, templateIvPrintNumAdd,
          templateIvPrintNumSub, templateTvItemCode, templateTvItemName, templateTvItemPlace,
          templateTvItemPrice, templateTvItemSpecification, templateTvItemUnit, templateTvPrintNum);
    }
    // Resolves the numeric id to its resource name, so the error tells which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
