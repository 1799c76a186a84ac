/*
 * Gives typed access to the views of evteren_activity_home using plain view binding, with no
 * layout variables and no data binding runtime. inflate always inflates without attaching, adds
 * the root to the parent itself when asked, and then calls bind. bind looks up 22 child ids in a
 * fixed order. The first lookup that returns null stops the search and raises a
 * NullPointerException naming that id's resource. A binding is built only when all 22 lookups
 * succeed, and it keeps the root cast to ConstraintLayout plus one final field per child.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lee.editorpanel.EditorPanel;
import com.allavio.base.R;

/**
 * View binding for evteren_activity_home. Unlike the data bindings in this package it has no
 * variables, and every referenced view is required to exist.
 */
public final class EvterenActivityHomeBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. It is kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditorPanel editorPanel;

  /**
   * First of five image fields whose names end in App, Home, Me, Store and Template. Each suffix
   * also has a LinearLayout field and a TextView field below, and bind checks all fifteen.
   */
  @NonNull
  public final AppCompatImageView evterenIvTabApp;

  @NonNull
  public final AppCompatImageView evterenIvTabHome;

  @NonNull
  public final AppCompatImageView evterenIvTabMe;

  @NonNull
  public final AppCompatImageView evterenIvTabStore;

  @NonNull
  public final AppCompatImageView evterenIvTabTemplate;

  @NonNull
  public final LinearLayout evterenLlTabApp;

  @NonNull
  public final LinearLayout evterenLlTabHome;

  @NonNull
  public final LinearLayout evterenLlTabMe;

  @NonNull
  public final LinearLayout evterenLlTabStore;

  @NonNull
  public final LinearLayout evterenLlTabTemplate;

  @NonNull
  public final TextView evterenTvPrinterState;

  @NonNull
  public final TextView evterenTvTabApp;

  @NonNull
  public final TextView evterenTvTabHome;

  @NonNull
  public final TextView evterenTvTabIndicator;

  @NonNull
  public final TextView evterenTvTabMe;

  @NonNull
  public final TextView evterenTvTabStore;

  @NonNull
  public final TextView evterenTvTabTemplate;

  @NonNull
  public final ViewPager2 evterenVpOperation;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout6;

  private EvterenActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditorPanel editorPanel, @NonNull AppCompatImageView evterenIvTabApp,
      @NonNull AppCompatImageView evterenIvTabHome, @NonNull AppCompatImageView evterenIvTabMe,
      @NonNull AppCompatImageView evterenIvTabStore, @NonNull AppCompatImageView evterenIvTabTemplate,
      @NonNull LinearLayout evterenLlTabApp, @NonNull LinearLayout evterenLlTabHome,
      @NonNull LinearLayout evterenLlTabMe, @NonNull LinearLayout evterenLlTabStore,
      @NonNull LinearLayout evterenLlTabTemplate, @NonNull TextView evterenTvPrinterState,
      @NonNull TextView evterenTvTabApp, @NonNull TextView evterenTvTabHome,
      @NonNull TextView evterenTvTabIndicator, @NonNull TextView evterenTvTabMe,
      @NonNull TextView evterenTvTabStore, @NonNull TextView evterenTvTabTemplate,
      @NonNull ViewPager2 evterenVpOperation, @NonNull ImageView imageView3,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout6) {
    this.rootView = rootView;
    this.editorPanel = editorPanel;
    this.evterenIvTabApp = evterenIvTabApp;
    this.evterenIvTabHome = evterenIvTabHome;
    this.evterenIvTabMe = evterenIvTabMe;
    this.evterenIvTabStore = evterenIvTabStore;
    this.evterenIvTabTemplate = evterenIvTabTemplate;
    this.evterenLlTabApp = evterenLlTabApp;
    this.evterenLlTabHome = evterenLlTabHome;
    this.evterenLlTabMe = evterenLlTabMe;
    this.evterenLlTabStore = evterenLlTabStore;
    this.evterenLlTabTemplate = evterenLlTabTemplate;
    this.evterenTvPrinterState = evterenTvPrinterState;
    this.evterenTvTabApp = evterenTvTabApp;
    this.evterenTvTabHome = evterenTvTabHome;
    this.evterenTvTabIndicator = evterenTvTabIndicator;
    this.evterenTvTabMe = evterenTvTabMe;
    this.evterenTvTabStore = evterenTvTabStore;
    this.evterenTvTabTemplate = evterenTvTabTemplate;
    this.evterenVpOperation = evterenVpOperation;
    this.imageView3 = imageView3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout6 = linearLayout6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, already typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static EvterenActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the XML root's layout_ attributes are not resolved against any parent,
    // and the returned root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvterenActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false here on purpose. With true, LayoutInflater returns the parent
    // rather than the inflated root, and bind would then search from the parent and cast it to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.evteren_activity_home, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, otherwise this call
      // throws NullPointerException. The root is attached before bind runs, so a bind failure
      // leaves it in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvterenActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup break straight to the throw below, skipping the
    // return. When that happens, id still holds the id that failed.
    missingId: {
      id = R.id.editorPanel;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // no view has that id, which triggers the break.
      EditorPanel editorPanel = ViewBindings.findChildViewById(rootView, id);
      if (editorPanel == null) {
        break missingId;
      }

      id = R.id.evteren_iv_tab_app;
      AppCompatImageView evterenIvTabApp = ViewBindings.findChildViewById(rootView, id);
      if (evterenIvTabApp == null) {
        break missingId;
      }

      id = R.id.evteren_iv_tab_home;
      AppCompatImageView evterenIvTabHome = ViewBindings.findChildViewById(rootView, id);
      if (evterenIvTabHome == null) {
        break missingId;
      }

      id = R.id.evteren_iv_tab_me;
      AppCompatImageView evterenIvTabMe = ViewBindings.findChildViewById(rootView, id);
      if (evterenIvTabMe == null) {
        break missingId;
      }

      id = R.id.evteren_iv_tab_store;
      AppCompatImageView evterenIvTabStore = ViewBindings.findChildViewById(rootView, id);
      if (evterenIvTabStore == null) {
        break missingId;
      }

      id = R.id.evteren_iv_tab_template;
      AppCompatImageView evterenIvTabTemplate = ViewBindings.findChildViewById(rootView, id);
      if (evterenIvTabTemplate == null) {
        break missingId;
      }

      id = R.id.evteren_ll_tab_app;
      LinearLayout evterenLlTabApp = ViewBindings.findChildViewById(rootView, id);
      if (evterenLlTabApp == null) {
        break missingId;
      }

      id = R.id.evteren_ll_tab_home;
      LinearLayout evterenLlTabHome = ViewBindings.findChildViewById(rootView, id);
      if (evterenLlTabHome == null) {
        break missingId;
      }

      id = R.id.evteren_ll_tab_me;
      LinearLayout evterenLlTabMe = ViewBindings.findChildViewById(rootView, id);
      if (evterenLlTabMe == null) {
        break missingId;
      }

      id = R.id.evteren_ll_tab_store;
      LinearLayout evterenLlTabStore = ViewBindings.findChildViewById(rootView, id);
      if (evterenLlTabStore == null) {
        break missingId;
      }

      id = R.id.evteren_ll_tab_template;
      LinearLayout evterenLlTabTemplate = ViewBindings.findChildViewById(rootView, id);
      if (evterenLlTabTemplate == null) {
        break missingId;
      }

      id = R.id.evteren_tv_printer_state;
      TextView evterenTvPrinterState = ViewBindings.findChildViewById(rootView, id);
      if (evterenTvPrinterState == null) {
        break missingId;
      }

      id = R.id.evteren_tv_tab_app;
      TextView evterenTvTabApp = ViewBindings.findChildViewById(rootView, id);
      if (evterenTvTabApp == null) {
        break missingId;
      }

      id = R.id.evteren_tv_tab_home;
      TextView evterenTvTabHome = ViewBindings.findChildViewById(rootView, id);
      if (evterenTvTabHome == null) {
        break missingId;
      }

      id = R.id.evteren_tv_tab_indicator;
      TextView evterenTvTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (evterenTvTabIndicator == null) {
        break missingId;
      }

      id = R.id.evteren_tv_tab_me;
      TextView evterenTvTabMe = ViewBindings.findChildViewById(rootView, id);
      if (evterenTvTabMe == null) {
        break missingId;
      }

      id = R.id.evteren_tv_tab_store;
      TextView evterenTvTabStore = ViewBindings.findChildViewById(rootView, id);
      if (evterenTvTabStore == null) {
        break missingId;
      }

      id = R.id.evteren_tv_tab_template;
      TextView evterenTvTabTemplate = ViewBindings.findChildViewById(rootView, id);
      if (evterenTvTabTemplate == null) {
        break missingId;
      }

      id = R.id.evteren_vp_operation;
      ViewPager2 evterenVpOperation = ViewBindings.findChildViewById(rootView, id);
      if (evterenVpOperation == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      // Reached only when all 22 lookups found a view. The cast to ConstraintLayout throws
      // ClassCastException if the bound root is any other type.
      return new EvterenActivityHomeBinding((ConstraintLayout) rootView, editorPanel,
          evterenIvTabApp, evterenIvTabHome, evterenIvTabMe, evterenIvTabStore, evterenIvTabTemplate,
          evterenLlTabApp, evterenLlTabHome, evterenLlTabMe, evterenLlTabStore, evterenLlTabTemplate,
          evterenTvPrinterState, evterenTvTabApp, evterenTvTabHome, evterenTvTabIndicator, evterenTvTabMe,
          evterenTvTabStore, evterenTvTabTemplate, evterenVpOperation, imageView3, linearLayout4,
          linearLayout6);
    }
    // Turns the numeric id into its resource name, for example a name ending in
    // evteren_vp_operation, so the message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if evteren_tv_tab_me is absent, the fifteen lookups before it succeed, id is left
    // at R.id.evteren_tv_tab_me, and the message ends with that resource name. The five lookups
    // after it never run, so further missing views go unreported until this one exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
