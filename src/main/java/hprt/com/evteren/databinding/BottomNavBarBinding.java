/*
 * Binds the bottom_nav_bar layout, a ConstraintLayout root with seventeen child views named by
 * tab: app, center, home, me and store. The app, home, me and store tabs each have a
 * LottieAnimationView icon, a TextView and a LinearLayout. The center slot uses a plain ImageView
 * and a ConstraintLayout. bind resolves every child by id in the alphabetical order of the field
 * names and stops at the first one absent. As a result, a binding either has all seventeen views
 * or is never created.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import hprt.com.evteren.R;

public final class BottomNavBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The app, home, me and store icons are LottieAnimationView, unlike the center icon, which is a
   * plain ImageView.
   */
  @NonNull
  public final LottieAnimationView ivTabApp;

  @NonNull
  public final ImageView ivTabCenter;

  @NonNull
  public final LottieAnimationView ivTabHome;

  @NonNull
  public final LottieAnimationView ivTabMe;

  @NonNull
  public final LottieAnimationView ivTabStore;

  /**
   * These two LinearLayouts are bound under their raw layout ids and carry no tab name. Nothing in
   * this class says what they hold.
   */
  @NonNull
  public final LinearLayout linearLayout27;

  @NonNull
  public final LinearLayout linearLayout41;

  @NonNull
  public final LinearLayout llTabApp;

  /**
   * Unlike the four other ll_tab containers, the center one is a ConstraintLayout. Code that
   * handles all tab containers as LinearLayout must treat this one apart.
   */
  @NonNull
  public final ConstraintLayout llTabCenter;

  @NonNull
  public final LinearLayout llTabHome;

  @NonNull
  public final LinearLayout llTabMe;

  @NonNull
  public final LinearLayout llTabStore;

  @NonNull
  public final TextView tvTabApp;

  /**
   * The label beside the center slot is named tvTabCreate, and there is no tvTabCenter. Code that
   * looks fields up by tab name must map center to this one.
   */
  @NonNull
  public final TextView tvTabCreate;

  @NonNull
  public final TextView tvTabHome;

  @NonNull
  public final TextView tvTabMe;

  @NonNull
  public final TextView tvTabStore;

  /**
   * Arguments arrive in the order bind resolves them. Many share a type, so swapping two of the
   * same type would still compile and bind the wrong view.
   */
  private BottomNavBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView ivTabApp, @NonNull ImageView ivTabCenter,
      @NonNull LottieAnimationView ivTabHome, @NonNull LottieAnimationView ivTabMe,
      @NonNull LottieAnimationView ivTabStore, @NonNull LinearLayout linearLayout27,
      @NonNull LinearLayout linearLayout41, @NonNull LinearLayout llTabApp,
      @NonNull ConstraintLayout llTabCenter, @NonNull LinearLayout llTabHome,
      @NonNull LinearLayout llTabMe, @NonNull LinearLayout llTabStore, @NonNull TextView tvTabApp,
      @NonNull TextView tvTabCreate, @NonNull TextView tvTabHome, @NonNull TextView tvTabMe,
      @NonNull TextView tvTabStore) {
    this.rootView = rootView;
    this.ivTabApp = ivTabApp;
    this.ivTabCenter = ivTabCenter;
    this.ivTabHome = ivTabHome;
    this.ivTabMe = ivTabMe;
    this.ivTabStore = ivTabStore;
    this.linearLayout27 = linearLayout27;
    this.linearLayout41 = linearLayout41;
    this.llTabApp = llTabApp;
    this.llTabCenter = llTabCenter;
    this.llTabHome = llTabHome;
    this.llTabMe = llTabMe;
    this.llTabStore = llTabStore;
    this.tvTabApp = tvTabApp;
    this.tvTabCreate = tvTabCreate;
    this.tvTabHome = tvTabHome;
    this.tvTabMe = tvTabMe;
    this.tvTabStore = tvTabStore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent used only for layout params. It is added to
    // parent only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.bottom_nav_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavBarBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Seventeen lookups run in sequence, and id is overwritten before each one, so at a break it
    // holds the first missing id. For example, if only ll_tab_me were absent, the first ten
    // lookups pass, the eleventh breaks, and the message names ll_tab_me.
    missingId: {
      id = R.id.iv_tab_app;
      LottieAnimationView ivTabApp = ViewBindings.findChildViewById(rootView, id);
      if (ivTabApp == null) {
        break missingId;
      }

      id = R.id.iv_tab_center;
      ImageView ivTabCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivTabCenter == null) {
        break missingId;
      }

      id = R.id.iv_tab_home;
      LottieAnimationView ivTabHome = ViewBindings.findChildViewById(rootView, id);
      if (ivTabHome == null) {
        break missingId;
      }

      id = R.id.iv_tab_me;
      LottieAnimationView ivTabMe = ViewBindings.findChildViewById(rootView, id);
      if (ivTabMe == null) {
        break missingId;
      }

      id = R.id.iv_tab_store;
      LottieAnimationView ivTabStore = ViewBindings.findChildViewById(rootView, id);
      if (ivTabStore == null) {
        break missingId;
      }

      id = R.id.linearLayout27;
      LinearLayout linearLayout27 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout27 == null) {
        break missingId;
      }

      id = R.id.linearLayout41;
      LinearLayout linearLayout41 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout41 == null) {
        break missingId;
      }

      id = R.id.ll_tab_app;
      LinearLayout llTabApp = ViewBindings.findChildViewById(rootView, id);
      if (llTabApp == null) {
        break missingId;
      }

      // The generic lookup returns whatever type is asked for. A view with this id that is not a
      // ConstraintLayout therefore fails with ClassCastException rather than the missing-view
      // error.
      id = R.id.ll_tab_center;
      ConstraintLayout llTabCenter = ViewBindings.findChildViewById(rootView, id);
      if (llTabCenter == null) {
        break missingId;
      }

      id = R.id.ll_tab_home;
      LinearLayout llTabHome = ViewBindings.findChildViewById(rootView, id);
      if (llTabHome == null) {
        break missingId;
      }

      id = R.id.ll_tab_me;
      LinearLayout llTabMe = ViewBindings.findChildViewById(rootView, id);
      if (llTabMe == null) {
        break missingId;
      }

      id = R.id.ll_tab_store;
      LinearLayout llTabStore = ViewBindings.findChildViewById(rootView, id);
      if (llTabStore == null) {
        break missingId;
      }

      id = R.id.tv_tab_app;
      TextView tvTabApp = ViewBindings.findChildViewById(rootView, id);
      if (tvTabApp == null) {
        break missingId;
      }

      id = R.id.tv_tab_create;
      TextView tvTabCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvTabCreate == null) {
        break missingId;
      }

      id = R.id.tv_tab_home;
      TextView tvTabHome = ViewBindings.findChildViewById(rootView, id);
      if (tvTabHome == null) {
        break missingId;
      }

      id = R.id.tv_tab_me;
      TextView tvTabMe = ViewBindings.findChildViewById(rootView, id);
      if (tvTabMe == null) {
        break missingId;
      }

      id = R.id.tv_tab_store;
      TextView tvTabStore = ViewBindings.findChildViewById(rootView, id);
      if (tvTabStore == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The root must be a ConstraintLayout or
      // this cast throws.
      return new BottomNavBarBinding((ConstraintLayout) rootView, ivTabApp, ivTabCenter, ivTabHome,
          ivTabMe, ivTabStore, linearLayout27, linearLayout41, llTabApp, llTabCenter, llTabHome,
          llTabMe, llTabStore, tvTabApp, tvTabCreate, tvTabHome, tvTabMe, tvTabStore);
    }
    // The message is built from the resource name of the failed id, giving the layout entry rather
    // than a numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
