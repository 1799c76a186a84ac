/*
 * Declares the binding for the template_item_history_old row. It exposes the root
 * ConstraintLayout, the selection badge, the image and two label TextViews, plus one bindable
 * LabelAttribute variable, m, whose setter subclasses implement. Compared with the TemplateInfoNew
 * history binding, it takes a LabelAttribute and has no print, more or data type views. The
 * inflate overloads load R.layout.template_item_history_old through ViewDataBinding and the bind
 * overloads wrap an existing view. The versions without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.provider.data.database.LabelAttribute;

import hprt.com.evteren.R;

public abstract class TemplateItemHistoryOldBinding extends ViewDataBinding {
    protected TemplateItemHistoryOldBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount,
                                            ConstraintLayout item,
                                            TextView templateHaveSelect,
                                            ImageView templateIvHistoryImg,
                                            TextView templateTvLabelName,
                                            TextView templateTvLabelSize) {
        // Fields are assigned once from views the subclass has already cast. Three of the
        // parameters are TextViews, so swapped arguments would still compile and bind the wrong
        // views.
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
        this.templateHaveSelect = templateHaveSelect;
        this.templateIvHistoryImg = templateIvHistoryImg;
        this.templateTvLabelName = templateTvLabelName;
        this.templateTvLabelSize = templateTvLabelSize;
    }

    public final ConstraintLayout item;
    public final TextView templateHaveSelect;
    public final ImageView templateIvHistoryImg;
    public final TextView templateTvLabelName;
    public final TextView templateTvLabelSize;
    @Bindable
    protected LabelAttribute mM;

    public LabelAttribute getM() {
        return mM;
    }

    /**
     * A null argument is accepted; the subclass's binding pass then falls back to its default
     * values for every view.
     */
    public abstract void setM(@androidx.annotation.Nullable
    LabelAttribute M);

    @Deprecated
    @androidx.annotation.NonNull
    public static TemplateItemHistoryOldBinding inflate(@androidx.annotation.NonNull
    LayoutInflater inflater, @androidx.annotation.Nullable
    ViewGroup root,
                                                        boolean attachToRoot, @androidx.annotation.Nullable
                                                        Object component) {
        return (TemplateItemHistoryOldBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.template_item_history_old, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TemplateItemHistoryOldBinding inflate(@androidx.annotation.NonNull
    LayoutInflater inflater, @androidx.annotation.Nullable
                                                        Object component) {
        return (TemplateItemHistoryOldBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.template_item_history_old, null, false, component);
    }

    @Deprecated
    public static TemplateItemHistoryOldBinding bind(@androidx.annotation.NonNull
    View view, @androidx.annotation.Nullable
                                                     Object component) {
        // The cast expects the view to have been inflated from template_item_history_old.
        return (TemplateItemHistoryOldBinding) bind(component, view, R.layout.template_item_history_old);
    }

    @androidx.annotation.NonNull
    public static TemplateItemHistoryOldBinding inflate(@androidx.annotation.NonNull
    LayoutInflater inflater, @androidx.annotation.Nullable
    ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static TemplateItemHistoryOldBinding inflate(@androidx.annotation.NonNull
    LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TemplateItemHistoryOldBinding bind(@androidx.annotation.NonNull
    View view) {
        // Supplies DataBindingUtil.getDefaultComponent() to the deprecated overload, as the two
        // inflate overloads above do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
