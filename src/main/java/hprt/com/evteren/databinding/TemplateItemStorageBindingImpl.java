/*
 * Concrete binding that copies a ConsumerSortItem into the row's DrawableTextView: its selected
 * state, its sort name as text, and a share-catalogue drawable when the item is shared. setM and
 * invalidateAll set bits in mDirtyFlags while holding this object's lock and request a rebind.
 * executeBindings later takes those bits and clears them, reads the item, and writes the view. Bit
 * 0x1 marks a new item and bit 0x2 a full invalidate; the mask 0x3 checks for either one.
 */
package hprt.com.evteren.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evbelor.lib.mvvm.binding.BindingViewKt;
import com.evbelor.lib.mvvm.widget.DrawableTextView;
import com.allavio.template.data.bean.ConsumerSortItem;

import hprt.com.evteren.R;

public class TemplateItemStorageBindingImpl extends TemplateItemStorageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TemplateItemStorageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers two views: index 0 is the root ConstraintLayout and index 1 is
        // tvGroupName, and the private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TemplateItemStorageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (DrawableTextView) bindings[1]
            );
        // Clears the tags the layout uses for view lookup, so the views no longer carry them once
        // they are mapped.
        this.item.setTag(null);
        this.tvGroupName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces the all-ones starting value with just
                // the invalidate bit.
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
        // 9 is the id of variable m, the same id that setM passes to notifyPropertyChanged; any
        // other id returns false so the caller knows the variable was not taken.
        if (9 == variableId) {
            setM((ConsumerSortItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable ConsumerSortItem M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observable fields exist (count 0), so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setM arriving during binding sets a
        // fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConsumerSortItem sortItem = mM;
        boolean sortItemSelected = false;
        String sortItemSortName = null;
        Boolean sortItemIsShared = null;
        Drawable colorDrawable = null;
        boolean sortItemIsShared1 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item keeps the defaults: not selected, null text, and not shared, which
                // gives a null drawable.
                if (sortItem != null) {
                    // read sortItem.selected
                    sortItemSelected = sortItem.isSelected();
                    // read sortItem.sortName
                    sortItemSortName = sortItem.getSortName();
                    // read sortItem.shared
                    sortItemIsShared1 = sortItem.isShared();
                }


                // read sortItem.isShared()
                sortItemIsShared = Boolean.valueOf(sortItemIsShared1);
            if((dirtyFlags & 0x3L) != 0) {
                if(sortItemIsShared) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // The drawable is loaded only for shared items; otherwise it stays null, and passing
            // null clears any drawable left from an earlier item.
            if (sortItemIsShared) {
                    // read AppCompatResources.getDrawable(tvGroupName.getContext(), R.drawable.base_svg_share_catalogue)
                    colorDrawable = AppCompatResources.getDrawable(tvGroupName.getContext(), R.drawable.base_svg_share_catalogue);
            }

        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingViewKt.isSelected(this.tvGroupName, sortItemSelected);
            TextViewBindingAdapter.setText(this.tvGroupName, sortItemSortName);
            // The drawable goes in the first of the four drawable slots; the other three are
            // always passed as null.
            BindingViewKt.drawable(this.tvGroupName, colorDrawable, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
