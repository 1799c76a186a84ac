/*
 * Wraps the evteren_item_fast_print layout by finding seven child views by id and keeping them,
 * with the RelativeLayout root, in final fields. Both inflate overloads build the view tree and
 * pass its root to bind. A root that was inflated elsewhere can go straight to bind. Either way
 * the same checks run, so a layout that lacks any of the seven ids fails in one place with one
 * kind of message.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allavio.base.R;

/**
 * Holds typed references to the views of the evteren_item_fast_print layout; every field is set once
 * in bind and is never null afterwards.
 */
public final class EvterenItemFastPrintBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final TextView templateHaveSelect;

    @NonNull
    public final ImageView templateIvTemplateImg;

    @NonNull
    public final TextView templateTvTemplateBrief;

    @NonNull
    public final ConstraintLayout templateTvTemplateGroup;

    @NonNull
    public final TextView templateTvTemplateSize;

    @NonNull
    public final TextView templateTvTemplateTitle;

    /**
     * Private, so bind is the only way in, and bind calls this only after all seven lookups have
     * found a view.
     */
    private EvterenItemFastPrintBinding(@NonNull RelativeLayout rootView,
                                      @NonNull LinearLayout linearLayout4, @NonNull TextView templateHaveSelect,
                                      @NonNull ImageView templateIvTemplateImg, @NonNull TextView templateTvTemplateBrief,
                                      @NonNull ConstraintLayout templateTvTemplateGroup,
                                      @NonNull TextView templateTvTemplateSize, @NonNull TextView templateTvTemplateTitle) {
        this.rootView = rootView;
        this.linearLayout4 = linearLayout4;
        this.templateHaveSelect = templateHaveSelect;
        this.templateIvTemplateImg = templateIvTemplateImg;
        this.templateTvTemplateBrief = templateTvTemplateBrief;
        this.templateTvTemplateGroup = templateTvTemplateGroup;
        this.templateTvTemplateSize = templateTvTemplateSize;
        this.templateTvTemplateTitle = templateTvTemplateTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EvterenItemFastPrintBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a parent and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EvterenItemFastPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attachToParent is true, so the root is added
        // by hand just below. A given parent still supplies layout params. attachToParent true
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.evteren_item_fast_print, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EvterenItemFastPrintBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id in id before it searches, so a break leaves id naming the first
        // view not found. For example, if template_iv_template_img is absent, the first two
        // lookups succeed, the third breaks, and the message names that id.
        missingId:
        {
            id = R.id.linearLayout4;
            LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout4 == null) {
                break missingId;
            }

            id = R.id.template_have_select;
            TextView templateHaveSelect = ViewBindings.findChildViewById(rootView, id);
            if (templateHaveSelect == null) {
                break missingId;
            }

            id = R.id.template_iv_template_img;
            ImageView templateIvTemplateImg = ViewBindings.findChildViewById(rootView, id);
            if (templateIvTemplateImg == null) {
                break missingId;
            }

            id = R.id.template_tv_template_brief;
            TextView templateTvTemplateBrief = ViewBindings.findChildViewById(rootView, id);
            if (templateTvTemplateBrief == null) {
                break missingId;
            }

            id = R.id.template_tv_template_group;
            ConstraintLayout templateTvTemplateGroup = ViewBindings.findChildViewById(rootView, id);
            if (templateTvTemplateGroup == null) {
                break missingId;
            }

            id = R.id.template_tv_template_size;
            TextView templateTvTemplateSize = ViewBindings.findChildViewById(rootView, id);
            if (templateTvTemplateSize == null) {
                break missingId;
            }

            id = R.id.template_tv_template_title;
            TextView templateTvTemplateTitle = ViewBindings.findChildViewById(rootView, id);
            if (templateTvTemplateTitle == null) {
                break missingId;
            }

            // The cast needs the root to be a RelativeLayout. Any other root type throws
            // ClassCastException here even when all seven children exist.
            return new EvterenItemFastPrintBinding((RelativeLayout) rootView, linearLayout4,
                    templateHaveSelect, templateIvTemplateImg, templateTvTemplateBrief,
                    templateTvTemplateGroup, templateTvTemplateSize, templateTvTemplateTitle);
        }
        // Only reached through a break. getResourceName turns the int id into its
        // package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
