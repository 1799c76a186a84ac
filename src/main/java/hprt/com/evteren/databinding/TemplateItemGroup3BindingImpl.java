/*
 * Binds a Group3Model to the group item. When m changes or everything is invalidated, one pass
 * reads m.group's name and selected flag, sets the root background and the label text colour from
 * a pair of colour resources, and writes the name into the label. Pending work lives in
 * mDirtyFlags: setM sets bit 0x1 and invalidateAll sets 0x2, each then asks for a rebind, and
 * executeBindings consumes the bits. No observable fields are registered, so only a new setM or
 * invalidateAll refreshes the views.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.allavio.template.data.bean.Group;
import com.allavio.template.ui.activity.open.Group3Model;

import hprt.com.evteren.R;

public class TemplateItemGroup3BindingImpl extends TemplateItemGroup3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView mboundView1;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2, so the
     * first pass writes every view.
     */
    private long mDirtyFlags = -1L;

    public TemplateItemGroup3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects two views from the tagged layout: slot 0 is the root LinearLayout and slot 1 is
        // the label TextView. No ids are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TemplateItemGroup3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        // The binding tags that let mapBindings find these views are cleared once the views are
        // collected.
        this.item.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is dropped. That does no
                // harm, because 0x2 alone still passes the 0x3 test in executeBindings.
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
        // Only variable id 9 is accepted. Any other id returns false and leaves m untouched, and a
        // non-null value of another type fails the cast.
        if (9 == variableId) {
            setM((Group3Model) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable Group3Model M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding is built with zero local fields, so there is nothing to observe. Edits
        // inside an existing Group3Model or Group do not reach the views until setM is called
        // again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen together under the lock, so a setM that arrives during
            // this pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mGroupGroupName = null;
        Group3Model mM = this.mM;
        boolean mGroupSelected = false;
        int colorAccessTemplateSelect = 0;
        Group mGroup = null;
        int colorTemplateTabSelectedFalse = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null m or a null group leaves the defaults in place: no text and not selected.
                if (mM != null) {
                    // read m.group
                    mGroup = mM.getGroup();
                }


                if (mGroup != null) {
                    // read m.group.groupName
                    mGroupGroupName = mGroup.getGroupName();
                    // read m.group.selected
                    mGroupSelected = mGroup.isSelected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(mGroupSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read m.group.selected ? @color/BaseColorNew : @color/BaseDividerColor
                colorAccessTemplateSelect = getColorFromResource(item, mGroupSelected ? R.color.BaseColorNew : R.color.BaseDividerColor);
                // read m.group.selected ? @color/white : @color/BaseColorGray
                colorTemplateTabSelectedFalse = getColorFromResource(mboundView1, mGroupSelected ? R.color.white : R.color.BaseColorGray);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setBackground(this.item, Converters.convertColorToDrawable(colorAccessTemplateSelect));
            TextViewBindingAdapter.setText(this.mboundView1, mGroupGroupName);
            this.mboundView1.setTextColor(colorTemplateTabSelectedFalse);
        }
    }
}
