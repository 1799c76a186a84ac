/*
 * View binding for `template_item_consumer_sort_storage`: a `LinearLayout` root holding an expand
 * `ImageView` and a name `TextView`, found by id. `inflate` creates the view unattached,
 * optionally adds it to the parent, then calls `bind`. `bind` looks the ids up in a fixed order
 * and leaves the labelled block at the first miss, then throws naming the id that was not found.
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

public final class TemplateItemConsumerSortStorageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView templateIvSortExpand;

  @NonNull
  public final TextView templateTvSortName;

  private TemplateItemConsumerSortStorageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView templateIvSortExpand, @NonNull TextView templateTvSortName) {
    this.rootView = rootView;
    this.templateIvSortExpand = templateIvSortExpand;
    this.templateTvSortName = templateTvSortName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateItemConsumerSortStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateItemConsumerSortStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the inflated view itself; `addView` below performs the attach. A null
    // parent with attach true throws there.
    View root = inflater.inflate(R.layout.template_item_consumer_sort_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateItemConsumerSortStorageBinding bind(@NonNull View rootView) {
    int id;
    // `id` always holds the id being looked up, so after a `break` it names the missing view. For
    // example, if the `ImageView` is found but the `TextView` is not, `id` is
    // `template_tv_sort_name` and the message carries its resource name.
    missingId: {
      id = R.id.template_iv_sort_expand;
      // `findChildViewById` searches the root's descendants, not the root itself, and returns null
      // when nothing matches.
      ImageView templateIvSortExpand = ViewBindings.findChildViewById(rootView, id);
      if (templateIvSortExpand == null) {
        break missingId;
      }

      id = R.id.template_tv_sort_name;
      TextView templateTvSortName = ViewBindings.findChildViewById(rootView, id);
      if (templateTvSortName == null) {
        break missingId;
      }

      // Reached only when both views were found. A root that is not a `LinearLayout` throws
      // `ClassCastException` here.
      return new TemplateItemConsumerSortStorageBinding((LinearLayout) rootView,
          templateIvSortExpand, templateTvSortName);
    }
    // `getResourceName` turns the numeric id into a readable `package:type/entry` name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
