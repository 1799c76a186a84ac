/*
 * View binding for `template_item_consumer_sort_group`. The root view is itself the only
 * `TextView`, so `getRoot()` and `templateTvSortName` return the same object. `inflate` creates
 * the view unattached, adds it to the parent only when asked, and hands it to `bind`.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hprt.com.evteren.R;

public final class TemplateItemConsumerSortGroupBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView templateTvSortName;

  private TemplateItemConsumerSortGroupBinding(@NonNull TextView rootView,
      @NonNull TextView templateTvSortName) {
    this.rootView = rootView;
    this.templateTvSortName = templateTvSortName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateItemConsumerSortGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateItemConsumerSortGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new view itself rather than the parent, while the
    // parent still supplies layout parameters. If `attachToParent` is true with a null parent,
    // `addView` throws.
    View root = inflater.inflate(R.layout.template_item_consumer_sort_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateItemConsumerSortGroupBinding bind(@NonNull View rootView) {
    // An explicit null check so the exception names `rootView`.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done. A root that is not a `TextView` fails here with a
    // `ClassCastException`.
    TextView templateTvSortName = (TextView) rootView;

    return new TemplateItemConsumerSortGroupBinding((TextView) rootView, templateTvSortName);
  }
}
