/*
 * Fills one logo group row from a LogoGroup1Model: it sets the row background color, the group
 * name text and its color, the expand icon, and whether the icon shows based on the group's child
 * list. setM and field-change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits under the instance lock. When either bit
 * is set, it reads the model and pushes every value to the views. The model is registered as local
 * field 0, so a whole-object change notification on it marks the row dirty.
 */
package com.allavio.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evbelor.lib.mvvm.binding.BindingViewKt;
import com.allavio.base.BR;
import com.allavio.template.data.bean.LogoSortItem;
import com.allavio.template.ui.activity.logo.LogoGroup1Model;
import com.allavio.template.ui.activity.open.RenderBindingComponent;

/**
 * Logo分组第一级
 */
public class TemplateItemLogoTypeRootBindingImpl extends TemplateItemLogoTypeRootBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    // state field
    private long mDirtyFlags = -1L;
    public TemplateItemLogoTypeRootBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three views out of the layout tree: index 0 is the root row, 1 the text view and 2
        // the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TemplateItemLogoTypeRootBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 so that m can be observed for change events.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            );
        // Tags are cleared once the views are captured, so they no longer carry lookup markers.
        this.item.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-refresh bit only; executeBindings tests
                // mask 3, so this bit alone triggers a complete bind.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Keep
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.m is accepted; any other id returns false and leaves the binding unchanged.
        if (BR.m == variableId) {
            setM((LogoGroup1Model) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable LogoGroup1Model M) {
        // Registers the new model in slot 0 before storing it, so change notifications from this
        // model reach onFieldChange.
        updateRegistration(0, M);
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.m);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field; any other slot reports no change.
                return onChangeM((LogoGroup1Model) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(LogoGroup1Model M, int fieldId) {
        // Only a BR._all notification marks the row dirty; a notification for a single property
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int mTextColor = 0;
        String groupSortName = null;
        Object groupChildListJavaLangObjectNull = null;
        boolean groupChildListJavaLangObjectNull1 = false;
        int mExpandIcon = 0;
        int mBackgroundColor = 0;
        LogoGroup1Model m = mM;

        // Copying and clearing the flags under the lock keeps a concurrent setM from being lost:
        // its bit lands after the reset and schedules the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 3L) != 0) {



                // With a null model, every value keeps its default: null text, color 0, icon 0,
                // and false passed to visible.
                if (m != null) {
                    // read m.textColor
                    mTextColor = m.getTextColor();
                    // read m.backgroundColor
                    mBackgroundColor = m.getBackgroundColor();
                    // read m.group
                    LogoSortItem group = m.getGroup();
                    // read m.expandIcon
                    mExpandIcon = m.getExpandIcon();


                    if (group != null) {
                        // read m.group.sortName
                        groupSortName = group.getSortName();
                        // read m.group.childList
                        groupChildListJavaLangObjectNull = group.getChildList();
                    }


                    // read (m.group.childList) != null
                    groupChildListJavaLangObjectNull1 = (groupChildListJavaLangObjectNull) != (null);
                }
        }
        // Both the reads and the view updates use mask 3, so every rebind rewrites all five view
        // properties together.
        if ((dirtyFlags & 3L) != 0) {

            RenderBindingComponent.setBackgroundColor(this.item, mBackgroundColor);
            TextViewBindingAdapter.setText(this.mboundView1, groupSortName);
            RenderBindingComponent.setTextColor(this.mboundView1, mTextColor);
            BindingViewKt.visible(this.mboundView2, groupChildListJavaLangObjectNull1);
            RenderBindingComponent.setImageRes(this.mboundView2, mExpandIcon);
        }
    }
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
