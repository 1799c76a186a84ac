/*
 * Binds the template_activity_variacble_template_manager layout: a header bar and three
 * LinearLayout sections under a LinearLayout root. The inflate overloads inflate the layout,
 * attach it to the parent only on request, and pass it to bind. bind checks the four children in
 * order and throws with the first missing id.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allavio.base.R;
import com.allavio.base.ui.widget.KHeaderBar;

/**
 * Holds four child views plus the root; all are final and fixed at construction.
 */
@SuppressWarnings("ALL")
public final class TemplateActivityVariacbleTemplateManagerBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind casts the inflated root to LinearLayout, so the layout's root
     * must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final KHeaderBar templateKHeaderBar;

    @NonNull
    public final LinearLayout templateLlItemDatabase;

    @NonNull
    public final LinearLayout templateLlVariableTemplateAll;

    @NonNull
    public final LinearLayout templateLlVariableTemplateLocal;

    /**
     * Private, so the only route to an instance is bind, after all four lookups have succeeded.
     */
    private TemplateActivityVariacbleTemplateManagerBinding(@NonNull LinearLayout rootView,
                                                            @NonNull KHeaderBar templateKHeaderBar, @NonNull LinearLayout templateLlItemDatabase,
                                                            @NonNull LinearLayout templateLlVariableTemplateAll,
                                                            @NonNull LinearLayout templateLlVariableTemplateLocal) {
        this.rootView = rootView;
        this.templateKHeaderBar = templateKHeaderBar;
        this.templateLlItemDatabase = templateLlItemDatabase;
        this.templateLlVariableTemplateAll = templateLlVariableTemplateAll;
        this.templateLlVariableTemplateLocal = templateLlVariableTemplateLocal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TemplateActivityVariacbleTemplateManagerBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with parent null and attachToParent false, so the view stays detached and has
        // no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TemplateActivityVariacbleTemplateManagerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; parent only shapes layout params, and
        // attachToParent true requires a non-null parent for addView below.
        View root = inflater.inflate(R.layout.template_activity_variacble_template_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TemplateActivityVariacbleTemplateManagerBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, on failure, it names the child that was missing.
        int id;
        missingId:
        {
            // Order matters only for the error: the first missing view in this sequence is the one
            // reported.
            id = R.id.template_k_header_bar;
            KHeaderBar templateKHeaderBar = ViewBindings.findChildViewById(rootView, id);
            if (templateKHeaderBar != null) {
                id = R.id.template_ll_item_database;
                LinearLayout templateLlItemDatabase = ViewBindings.findChildViewById(rootView, id);
                if (templateLlItemDatabase != null) {
                    id = R.id.template_ll_variable_template_all;
                    LinearLayout templateLlVariableTemplateAll = ViewBindings.findChildViewById(rootView, id);
                    if (templateLlVariableTemplateAll != null) {
                        id = R.id.template_ll_variable_template_local;
                        LinearLayout templateLlVariableTemplateLocal = ViewBindings.findChildViewById(rootView, id);
                        if (templateLlVariableTemplateLocal != null) {
                            // The root cast throws ClassCastException if the layout's root is not
                            // a LinearLayout.
                            return new TemplateActivityVariacbleTemplateManagerBinding((LinearLayout) rootView, templateKHeaderBar, templateLlItemDatabase, templateLlVariableTemplateAll, templateLlVariableTemplateLocal);
                        }
                    }
                }
            }
        }
        // Example: if template_ll_variable_template_all is absent, the chain stops there with id
        // still holding that id, and the last lookup never runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
