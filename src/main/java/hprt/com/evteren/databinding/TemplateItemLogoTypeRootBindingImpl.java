/*
 * Fills a top-level row of the logo type list from a LogoGroup1Model. It sets the background
 * colour on the root and the group's sort name and text colour on a TextView, and puts the expand
 * icon on an ImageView. The icon is made visible only when the group has a non-null child list.
 * setM registers the model as observable slot 0, so a whole-object change notification from it
 * sets the same dirty bit as setM. All view updates are applied in executeBindings after the dirty
 * bits are read and cleared under the lock.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.allavio.template.ui.activity.open.RenderBindingComponent;

public class TemplateItemLogoTypeRootBindingImpl extends TemplateItemLogoTypeRootBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * TextView at mapBindings index 1; it shows the group sort name in the model's text colour.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * ImageView at index 2; it shows the expand icon, and its visibility follows whether the group
     * has a child list.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;

    public TemplateItemLogoTypeRootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views: the root LinearLayout at index 0, the TextView at 1 and the ImageView
        // at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TemplateItemLogoTypeRootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives setM one observable slot for the model.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        this.item.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues an initial bind so the views get default values before any model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit; the 0x3 mask in executeBindings makes it act
                // like a model change.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 routes to setM; any other id returns false.
        if (9 == variableId) {
            setM((com.allavio.template.ui.activity.logo.LogoGroup1Model) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.allavio.template.ui.activity.logo.LogoGroup1Model Group1Model) {
        // Re-points the slot 0 listener to the new model before storing it, so notifications from
        // that model reach onFieldChange.
        updateRegistration(0, Group1Model);
        this.mM = Group1Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other id is ignored with false.
        switch (localFieldId) {
            case 0 :
                return onChangeGroup1Model((com.allavio.template.ui.activity.logo.LogoGroup1Model) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGroup1Model(com.allavio.template.ui.activity.logo.LogoGroup1Model Group1Model, int fieldId) {
        // Only field id 0, a change of the whole object, sets bit 0x1; property-specific
        // notifications return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Atomic read-and-clear, so a change that arrives while the views are being updated
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidXDatabindingViewDataBindingSafeUnboxMGroup1ModelTextColor = 0;
        // Typed as Object because only its nullness is used, to decide the icon's visibility.
        java.lang.Object androidXDatabindingViewDataBindingSafeUnboxMGroup1ModelGroupChildList = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxMGroup1ModelGroupSortName = null;
        // False by default, so a missing model or group yields a not-visible icon.
        boolean androidXDatabindingViewDataBindingSafeUnboxMGroup1ModelGroupChildListNotNull = false;
        int mGroup1ModelExpandIcon = 0;
        com.allavio.template.ui.activity.logo.LogoGroup1Model group1Model = mM;
        int androidXDatabindingViewDataBindingSafeUnboxMGroup1ModelBackgroundColor = 0;
        com.allavio.template.data.bean.LogoSortItem mGroup1ModelGroup = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the colours and the icon at 0 and the group null, and all of
                // these are still applied below.
                if (group1Model != null) {
                    // read m.getTextColor()
                    androidXDatabindingViewDataBindingSafeUnboxMGroup1ModelTextColor = group1Model.getTextColor();
                    // read m.getBackgroundColor()
                    androidXDatabindingViewDataBindingSafeUnboxMGroup1ModelBackgroundColor = group1Model.getBackgroundColor();
                    // read m.group
                    mGroup1ModelGroup = group1Model.getGroup();
                    // read m.getExpandIcon()
                    mGroup1ModelExpandIcon = group1Model.getExpandIcon();
                }


                // The sort name and child list are read only from a non-null group. An empty but
                // non-null child list still counts as present, and only null makes the icon not
                // visible.
                if (mGroup1ModelGroup != null) {
                    // read m.group.sortName
                    androidXDatabindingViewDataBindingSafeUnboxMGroup1ModelGroupSortName = mGroup1ModelGroup.getSortName();
                    // read m.group.childList
                    androidXDatabindingViewDataBindingSafeUnboxMGroup1ModelGroupChildList = mGroup1ModelGroup.getChildList();
                }


            // read m.group.childList != null
            androidXDatabindingViewDataBindingSafeUnboxMGroup1ModelGroupChildListNotNull = androidXDatabindingViewDataBindingSafeUnboxMGroup1ModelGroupChildList != null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            RenderBindingComponent.setBackgroundColor(this.item, androidXDatabindingViewDataBindingSafeUnboxMGroup1ModelBackgroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidXDatabindingViewDataBindingSafeUnboxMGroup1ModelGroupSortName);
            RenderBindingComponent.setTextColor(this.mboundView1, androidXDatabindingViewDataBindingSafeUnboxMGroup1ModelTextColor);
            // visible receives true only when childList is non-null. For example, a group whose
            // childList is null, or no group at all, passes false, while setImageRes still runs on
            // the next line.
            com.evbelor.lib.mvvm.binding.BindingViewKt.visible(this.mboundView2, androidXDatabindingViewDataBindingSafeUnboxMGroup1ModelGroupChildListNotNull);
            RenderBindingComponent.setImageRes(this.mboundView2, mGroup1ModelExpandIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
