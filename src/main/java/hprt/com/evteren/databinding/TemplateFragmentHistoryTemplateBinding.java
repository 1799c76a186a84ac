/*
 * Binds the views of the template_fragment_history_template layout by looking up each child by id
 * once, and fails fast if any one is absent. inflate first inflates without attaching, optionally
 * adds the result to parent, and then runs the same bind path. Both ways therefore yield an object
 * whose public fields are all non-null. The root must be a ConstraintLayout, and getRoot returns
 * it with that narrower type.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import hprt.com.evteren.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

@SuppressWarnings("unused")
public final class TemplateFragmentHistoryTemplateBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies ViewBinding while returning the
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final View statusBarLine;

  @NonNull
  public final MagicIndicator templateIndicatorView;

  @NonNull
  public final TextView templateTvCancelSearchList;

  @NonNull
  public final AppCompatImageView templateTvTopRightSearch;

  @NonNull
  public final ViewPager templateViewPager;

  private TemplateFragmentHistoryTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout2, @NonNull RecyclerView searchList,
      @NonNull View statusBarLine, @NonNull MagicIndicator templateIndicatorView,
      @NonNull TextView templateTvCancelSearchList,
      @NonNull AppCompatImageView templateTvTopRightSearch, @NonNull ViewPager templateViewPager) {
    this.rootView = rootView;
    this.linearLayout2 = linearLayout2;
    this.searchList = searchList;
    this.statusBarLine = statusBarLine;
    this.templateIndicatorView = templateIndicatorView;
    this.templateTvCancelSearchList = templateTvCancelSearchList;
    this.templateTvTopRightSearch = templateTvTopRightSearch;
    this.templateViewPager = templateViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateFragmentHistoryTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no container layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateFragmentHistoryTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated root itself rather than parent,
    // which bind needs. parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.template_fragment_history_template, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateFragmentHistoryTemplateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // If any lookup fails, control breaks out of this block with id still holding the missing
    // view's id, and the constructor call below is skipped.
    missingId: {
      id = R.id.linearLayout2;
      // findChildViewById searches the children of rootView and their descendants, and returns
      // null when nothing there has the id.
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.search_list;
      RecyclerView searchList = ViewBindings.findChildViewById(rootView, id);
      if (searchList == null) {
        break missingId;
      }

      id = R.id.statusBarLine;
      // This field is typed as a plain View, so a view of any type with this id satisfies the
      // lookup.
      View statusBarLine = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLine == null) {
        break missingId;
      }

      id = R.id.template_indicator_view;
      MagicIndicator templateIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (templateIndicatorView == null) {
        break missingId;
      }

      id = R.id.template_tv_cancel_search_list;
      TextView templateTvCancelSearchList = ViewBindings.findChildViewById(rootView, id);
      if (templateTvCancelSearchList == null) {
        break missingId;
      }

      id = R.id.template_tv_top_right_search;
      AppCompatImageView templateTvTopRightSearch = ViewBindings.findChildViewById(rootView, id);
      if (templateTvTopRightSearch == null) {
        break missingId;
      }

      id = R.id.template_view_pager;
      ViewPager templateViewPager = ViewBindings.findChildViewById(rootView, id);
      if (templateViewPager == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a ConstraintLayout, even after
      // every child has been found.
      return new TemplateFragmentHistoryTemplateBinding((ConstraintLayout) rootView, linearLayout2,
          searchList, statusBarLine, templateIndicatorView, templateTvCancelSearchList,
          templateTvTopRightSearch, templateViewPager);
    }
    // For example, if the search list is absent, id is still R.id.search_list here. The message
    // then ends with its package-qualified name, ending in id/search_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
