/*
 * Gives typed, non-null access to the six views of the template_activity_variable_template_all
 * layout, whose root is a LinearLayout. Both inflate overloads inflate the layout and pass the
 * result to bind. bind looks up each child by id in a fixed order and builds the binding only when
 * all six are found. The constructor is private, so bind is the only way to get an instance.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.kennyc.view.MultiStateView;
import com.allavio.base.R;

/**
 * Every field is final and set once from the views that bind found, so an instance never points at
 * a different view later.
 */
@SuppressWarnings("ALL")
public final class TemplateActivityVariableTemplateAllBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot; it is typed as LinearLayout because bind casts the
     * root to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar tbTitle;

    @NonNull
    public final MultiStateView templateMsvState;

    @NonNull
    public final BGARefreshLayout templateRlTemplateFresh;

    @NonNull
    public final RecyclerView templateRvTemplateLocal;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvCenterTitle;

    private TemplateActivityVariableTemplateAllBinding(@NonNull LinearLayout rootView,
                                                       @NonNull Toolbar tbTitle, @NonNull MultiStateView templateMsvState,
                                                       @NonNull BGARefreshLayout templateRlTemplateFresh,
                                                       @NonNull RecyclerView templateRvTemplateLocal, @NonNull TextView tvAdd,
                                                       @NonNull TextView tvCenterTitle) {
        this.rootView = rootView;
        this.tbTitle = tbTitle;
        this.templateMsvState = templateMsvState;
        this.templateRlTemplateFresh = templateRlTemplateFresh;
        this.templateRvTemplateLocal = templateRvTemplateLocal;
        this.tvAdd = tvAdd;
        this.tvCenterTitle = tvCenterTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TemplateActivityVariableTemplateAllBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TemplateActivityVariableTemplateAllBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params; attaching is
        // done by hand below, so attachToParent true needs a non-null parent or addView fails.
        View root = inflater.inflate(R.layout.template_activity_variable_template_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TemplateActivityVariableTemplateAllBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup, so when control leaves the block early it still holds
        // the id that was not found.
        int id;
        // Leaving this block without returning means a required child is missing; no break is
        // used, the nested ifs simply end.
        missingId:
        {
            id = R.id.tbTitle;
            Toolbar tbTitle = ViewBindings.findChildViewById(rootView, id);
            if (tbTitle != null) {
                id = R.id.template_msv_state;
                MultiStateView templateMsvState = ViewBindings.findChildViewById(rootView, id);
                if (templateMsvState != null) {
                    id = R.id.template_rl_template_fresh;
                    BGARefreshLayout templateRlTemplateFresh = ViewBindings.findChildViewById(rootView, id);
                    if (templateRlTemplateFresh != null) {
                        id = R.id.template_rv_template_local;
                        RecyclerView templateRvTemplateLocal = ViewBindings.findChildViewById(rootView, id);
                        if (templateRvTemplateLocal != null) {
                            id = R.id.tvAdd;
                            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
                            if (tvAdd != null) {
                                id = R.id.tvCenterTitle;
                                TextView tvCenterTitle = ViewBindings.findChildViewById(rootView, id);
                                if (tvCenterTitle != null) {
                                    // The root itself must be a LinearLayout, or this cast throws
                                    // ClassCastException even when every child was found.
                                    return new TemplateActivityVariableTemplateAllBinding((LinearLayout) rootView, tbTitle, templateMsvState, templateRlTemplateFresh, templateRvTemplateLocal, tvAdd, tvCenterTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the lookups up to tvAdd succeed but tvAdd returns null, id still equals
        // R.id.tvAdd, and getResourceName turns it into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
