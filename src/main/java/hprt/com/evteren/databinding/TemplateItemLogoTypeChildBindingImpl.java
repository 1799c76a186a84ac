/*
 * Fills a child row of the logo type list from a LogoGroup2Model. The model's background colour
 * goes to the root, the group's sort name and text colour to a TextView, and the expand icon to an
 * ImageView. setM registers the model as observable slot 0. A whole-object change notification
 * from the model then sets the same dirty bit as setM and triggers a rebind. All view writes
 * happen in executeBindings, which takes and clears the dirty bits under the lock and then applies
 * every value together.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.allavio.template.ui.activity.open.RenderBindingComponent;

public class TemplateItemLogoTypeChildBindingImpl extends TemplateItemLogoTypeChildBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * TextView at mapBindings index 1; it receives the group sort name and the text colour.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * ImageView at index 2; it receives the expand icon resource.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;

    public TemplateItemLogoTypeChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views: the root LinearLayout at index 0, the TextView at 1 and the ImageView
        // at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TemplateItemLogoTypeChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that setM fills with the
        // model.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        this.item.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues the first bind so default values reach the views even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; executeBindings treats it the same as a model
                // change through the 0x3 mask.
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
        // Id 9 is the only variable this layout accepts; other ids return false and leave the
        // binding unchanged.
        if (9 == variableId) {
            setM((com.allavio.template.ui.activity.logo.LogoGroup2Model) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.allavio.template.ui.activity.logo.LogoGroup2Model Group2Model) {
        // Moves the slot 0 listener to the new model before storing it, so later change
        // notifications from this model reach onFieldChange and those from the previous one stop
        // mattering.
        updateRegistration(0, Group2Model);
        this.mM = Group2Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so every other local field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeGroup2Model((com.allavio.template.ui.activity.logo.LogoGroup2Model) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGroup2Model(com.allavio.template.ui.activity.logo.LogoGroup2Model Group2Model, int fieldId) {
        // Only field id 0, the whole-object change id, marks the row dirty; notifications for
        // single properties return false and cause no rebind.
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
        // Reads and clears the bits in one locked step, so a change that arrives during this bind
        // is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidXDatabindingViewDataBindingSafeUnboxMGroup2ModelTextColor = 0;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxMGroup2ModelGroupSortName = null;
        int mGroup2ModelExpandIcon = 0;
        com.allavio.template.ui.activity.logo.LogoGroup2Model group2Model = mM;
        int androidXDatabindingViewDataBindingSafeUnboxMGroup2ModelBackgroundColor = 0;
        com.allavio.template.data.bean.LogoSortItem mGroup2ModelGroup = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, both colours and the icon stay 0 and the name stays null, and
                // these defaults are still written to the views.
                if (group2Model != null) {
                    // read m.getTextColor()
                    androidXDatabindingViewDataBindingSafeUnboxMGroup2ModelTextColor = group2Model.getTextColor();
                    // read m.getBackgroundColor()
                    androidXDatabindingViewDataBindingSafeUnboxMGroup2ModelBackgroundColor = group2Model.getBackgroundColor();
                    // read m.group
                    mGroup2ModelGroup = group2Model.getGroup();
                    // read m.getExpandIcon()
                    mGroup2ModelExpandIcon = group2Model.getExpandIcon();
                }


                // The sort name is read only when getGroup returned non-null; otherwise the
                // TextView gets null text.
                if (mGroup2ModelGroup != null) {
                    // read m.group.sortName
                    androidXDatabindingViewDataBindingSafeUnboxMGroup2ModelGroupSortName = mGroup2ModelGroup.getSortName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every view is rewritten on each bind that had a dirty bit. For example, a null model
            // passes background 0, null text, text colour 0 and icon resource 0 to the setters
            // unchanged.
            RenderBindingComponent.setBackgroundColor(this.item, androidXDatabindingViewDataBindingSafeUnboxMGroup2ModelBackgroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidXDatabindingViewDataBindingSafeUnboxMGroup2ModelGroupSortName);
            RenderBindingComponent.setTextColor(this.mboundView1, androidXDatabindingViewDataBindingSafeUnboxMGroup2ModelTextColor);
            RenderBindingComponent.setImageRes(this.mboundView2, mGroup2ModelExpandIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
