/*
 * View binding for `template_item_data`: a `LinearLayout` root with six `TextView` children for
 * code, name, place, price, specification and unit. `inflate` creates the view without attaching
 * it, adds it to the parent when requested, and passes it to `bind`. `bind` resolves the six ids
 * in a fixed order. It returns a binding only when all six exist; otherwise it stops at the first
 * missing one and throws. Because the constructor is private, every instance comes from `bind` and
 * holds six non-null views.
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

public final class TemplateItemDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Private, so callers cannot build a binding with null or mismatched views; `bind` is the only
   * path in.
   */
  private TemplateItemDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView templateTvItemCode, @NonNull TextView templateTvItemName,
      @NonNull TextView templateTvItemPlace, @NonNull TextView templateTvItemPrice,
      @NonNull TextView templateTvItemSpecification, @NonNull TextView templateTvItemUnit) {
    this.rootView = rootView;
    this.templateTvItemCode = templateTvItemCode;
    this.templateTvItemName = templateTvItemName;
    this.templateTvItemPlace = templateTvItemPlace;
    this.templateTvItemPrice = templateTvItemPrice;
    this.templateTvItemSpecification = templateTvItemSpecification;
    this.templateTvItemUnit = templateTvItemUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateItemDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateItemDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the inflated view instead of the parent, while the parent still
    // supplies layout parameters. A null parent with `attachToParent` true makes `addView` throw.
    View root = inflater.inflate(R.layout.template_item_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Reuses `bind`, so inflated and pre-existing views get the same id checks.
    return bind(root);
  }

  @NonNull
  public static TemplateItemDataBinding bind(@NonNull View rootView) {
    int id;
    // `id` is updated before each lookup, so after a `break` it holds the first missing id in this
    // order: code, name, place, price, specification, unit. If only place is absent, the error
    // names `template_tv_item_place`, and price, specification and unit are never looked up.
    missingId: {
      id = R.id.template_tv_item_code;
      // Searches the root's descendants; the root's own id is not matched.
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

      // Reached only when all six lookups succeeded. A root that is not a `LinearLayout` throws
      // `ClassCastException` here.
      return new TemplateItemDataBinding((LinearLayout) rootView, templateTvItemCode,
          templateTvItemName, templateTvItemPlace, templateTvItemPrice, templateTvItemSpecification,
          templateTvItemUnit);
    }
    // Turns the numeric id into a readable resource name, so the error says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
