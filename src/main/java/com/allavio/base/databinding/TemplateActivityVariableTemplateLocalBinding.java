/*
 * Binds the template_activity_variable_template_local layout to nine typed fields: two images, a
 * header bar, two inner LinearLayouts and four text views. The inflate overloads inflate the
 * layout without attaching it, attach it by hand only when asked, and then call bind. bind
 * resolves the children one by one and returns a binding only when none is missing. Otherwise it
 * throws with the name of the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allavio.base.R;
import com.allavio.base.ui.widget.KHeaderBar;

/**
 * Instances are immutable holders; each public field refers to the same view for the binding's
 * whole life.
 */
@SuppressWarnings("ALL")
public final class TemplateActivityVariableTemplateLocalBinding implements ViewBinding {
    /**
     * Root view of the layout, exposed through getRoot; bind requires the inflated root to be a
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView templateIvReplace;

    @NonNull
    public final ImageView templateIvTemplateImg;

    @NonNull
    public final KHeaderBar templateKHeaderBar;

    @NonNull
    public final LinearLayout templateLlNewTemplate;

    @NonNull
    public final LinearLayout templateLlTemplateLocal;

    @NonNull
    public final TextView templateTvDatabase;

    @NonNull
    public final TextView templateTvDatabaseName;

    @NonNull
    public final TextView templateTvTemplateName;

    @NonNull
    public final TextView templateTvUserName;

    /**
     * Private, so instances come only from bind, which guarantees that every argument is non-null.
     */
    private TemplateActivityVariableTemplateLocalBinding(@NonNull LinearLayout rootView,
                                                         @NonNull ImageView templateIvReplace, @NonNull ImageView templateIvTemplateImg,
                                                         @NonNull KHeaderBar templateKHeaderBar,
                                                         @NonNull LinearLayout templateLlNewTemplate,
                                                         @NonNull LinearLayout templateLlTemplateLocal,
                                                         @NonNull TextView templateTvDatabase, @NonNull TextView templateTvDatabaseName,
                                                         @NonNull TextView templateTvTemplateName,
                                                         @NonNull TextView templateTvUserName) {
        this.rootView = rootView;
        this.templateIvReplace = templateIvReplace;
        this.templateIvTemplateImg = templateIvTemplateImg;
        this.templateKHeaderBar = templateKHeaderBar;
        this.templateLlNewTemplate = templateLlNewTemplate;
        this.templateLlTemplateLocal = templateLlTemplateLocal;
        this.templateTvDatabase = templateTvDatabase;
        this.templateTvDatabaseName = templateTvDatabaseName;
        this.templateTvTemplateName = templateTvTemplateName;
        this.templateTvUserName = templateTvUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TemplateActivityVariableTemplateLocalBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Convenience overload with no parent and no attachment; the root then carries no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TemplateActivityVariableTemplateLocalBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always receives false here: parent only supplies layout params, and the
        // optional attach happens below, which needs parent to be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.template_activity_variable_template_local, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TemplateActivityVariableTemplateLocalBinding bind(@NonNull View rootView) {
        // Holds the id currently being searched, so the error path after the block can report
        // exactly which view was absent.
        int id;
        missingId:
        {
            // Lookups run in field order; the first null stops the chain, so the ids after it are
            // never searched.
            id = R.id.template_iv_replace;
            ImageView templateIvReplace = ViewBindings.findChildViewById(rootView, id);
            if (templateIvReplace != null) {
                id = R.id.template_iv_template_img;
                ImageView templateIvTemplateImg = ViewBindings.findChildViewById(rootView, id);
                if (templateIvTemplateImg != null) {
                    id = R.id.template_k_header_bar;
                    // findChildViewById is generic, so the view found under this id must be a
                    // KHeaderBar or the assignment throws ClassCastException; the same holds for
                    // every typed lookup here.
                    KHeaderBar templateKHeaderBar = ViewBindings.findChildViewById(rootView, id);
                    if (templateKHeaderBar != null) {
                        id = R.id.template_ll_new_template;
                        LinearLayout templateLlNewTemplate = ViewBindings.findChildViewById(rootView, id);
                        if (templateLlNewTemplate != null) {
                            id = R.id.template_ll_template_local;
                            LinearLayout templateLlTemplateLocal = ViewBindings.findChildViewById(rootView, id);
                            if (templateLlTemplateLocal != null) {
                                id = R.id.template_tv_database;
                                TextView templateTvDatabase = ViewBindings.findChildViewById(rootView, id);
                                if (templateTvDatabase != null) {
                                    id = R.id.template_tv_database_name;
                                    TextView templateTvDatabaseName = ViewBindings.findChildViewById(rootView, id);
                                    if (templateTvDatabaseName != null) {
                                        id = R.id.template_tv_template_name;
                                        TextView templateTvTemplateName = ViewBindings.findChildViewById(rootView, id);
                                        if (templateTvTemplateName != null) {
                                            id = R.id.template_tv_user_name;
                                            TextView templateTvUserName = ViewBindings.findChildViewById(rootView, id);
                                            if (templateTvUserName != null) {
                                                // Reached only when all nine lookups returned a
                                                // view; the root cast requires a LinearLayout root.
                                                return new TemplateActivityVariableTemplateLocalBinding((LinearLayout) rootView, templateIvReplace, templateIvTemplateImg, templateKHeaderBar, templateLlNewTemplate, templateLlTemplateLocal, templateTvDatabase, templateTvDatabaseName, templateTvTemplateName, templateTvUserName);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the two images and the header bar are found but template_ll_new_template is
        // not, id is still R.id.template_ll_new_template and its resource name ends up in the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
