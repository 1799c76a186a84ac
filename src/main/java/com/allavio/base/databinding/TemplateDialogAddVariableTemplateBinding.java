/*
 * Binds the two text views of the template_dialog_add_variable_template layout under a
 * LinearLayout root. Inflation always goes through bind, which throws with the missing id's
 * resource name if either view is absent.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allavio.base.R;

@SuppressWarnings("ALL")
public final class TemplateDialogAddVariableTemplateBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind requires the root to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView templateTvDownload;

    @NonNull
    public final TextView templateTvEdit;

    private TemplateDialogAddVariableTemplateBinding(@NonNull LinearLayout rootView, @NonNull TextView templateTvDownload,
                                                     @NonNull TextView templateTvEdit) {
        this.rootView = rootView;
        this.templateTvDownload = templateTvDownload;
        this.templateTvEdit = templateTvEdit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TemplateDialogAddVariableTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached and no container layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TemplateDialogAddVariableTemplateBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; when attachToParent is true, parent must be
        // non-null because it is added by hand.
        View root = inflater.inflate(R.layout.template_dialog_add_variable_template, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TemplateDialogAddVariableTemplateBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so the error after the block names the missing one.
        int id;
        missingId:
        {
            id = R.id.template_tv_download;
            TextView templateTvDownload = ViewBindings.findChildViewById(rootView, id);
            if (templateTvDownload != null) {
                id = R.id.template_tv_edit;
                TextView templateTvEdit = ViewBindings.findChildViewById(rootView, id);
                if (templateTvEdit != null) {
                    // Built only when both lookups succeed; the root cast fails for a root that is
                    // not a LinearLayout.
                    return new TemplateDialogAddVariableTemplateBinding((LinearLayout) rootView, templateTvDownload, templateTvEdit);
                }
            }
        }
        // Example: if template_tv_download is found but template_tv_edit is not, the message
        // carries the resource name of R.id.template_tv_edit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
