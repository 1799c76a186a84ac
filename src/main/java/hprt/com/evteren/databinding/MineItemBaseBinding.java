/*
 * Base binding for mine_item_base. It exposes the root row as item, its title view as tvTitle, and
 * one bindable variable, an AboutUsModel read through getM. The subclass supplies setM and the
 * binding logic. The static inflate and bind overloads reach ViewDataBinding with this layout id,
 * using the default component unless one is given.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hprt.com.evteren.R;

/**
 * Holds the views and bindable variables of mine_item_base; the Impl binds them.
 */
public abstract class MineItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout item;
    @NonNull
    public final android.widget.TextView tvTitle;
    @Bindable
    protected evteren.mine.ui.aboutus.AboutUsModel mM;

    protected MineItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout item, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
        this.tvTitle = tvTitle;
    }
    /**
     * The Impl stores m, marks it dirty and schedules a rebind; null clears the title on the next
     * pass.
     */
    public abstract void setM(@Nullable evteren.mine.ui.aboutus.AboutUsModel m);
    @Nullable
    public evteren.mine.ui.aboutus.AboutUsModel getM() {
        // Returns the last value set, which is null before setM is called.
        return mM;
    }
    @NonNull
    public static MineItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the root supplies layout parameters only.
        return ViewDataBinding.<MineItemBaseBinding>inflateInternal(inflater, R.layout.mine_item_base, root, attachToRoot, component);
    }
    @NonNull
    public static MineItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MineItemBaseBinding>inflateInternal(inflater, R.layout.mine_item_base, null, false, component);
    }
    public static MineItemBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MineItemBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from mine_item_base.
        return (MineItemBaseBinding)bind(component, view, R.layout.mine_item_base);
    }
}
