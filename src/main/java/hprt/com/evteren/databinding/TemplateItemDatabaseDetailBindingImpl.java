/*
 * Binds one TemplateData item to a database-detail row, where the only value that changes is the
 * root ConstraintLayout's background, chosen from the item's select flag. The constructor maps the
 * layout's views into a nine-slot array, hands slots 1 to 8 to the base class and keeps slot 0 as
 * the root. It then calls invalidateAll so a first pass runs. setItem and invalidateAll set bits
 * in mDirtyFlags under the object lock and request a rebind; executeBindings later takes and
 * clears those bits and redraws the background when bit 0x1 or 0x2 is set.
 */
package hprt.com.evteren.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.allavio.provider.data.database.TemplateData;

import hprt.com.evteren.R;

public class TemplateItemDatabaseDetailBindingImpl extends TemplateItemDatabaseDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; the constructor's casts rely on
        // these exact slot numbers, so both must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.template_tv_database_item_name, 1);
        sViewsWithIds.put(R.id.template_tv_content, 2);
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.template_item_text_column1, 4);
        sViewsWithIds.put(R.id.template_item_text_column2, 5);
        sViewsWithIds.put(R.id.template_item_text_column3, 6);
        sViewsWithIds.put(R.id.template_item_text_column4, 7);
        sViewsWithIds.put(R.id.template_cb_select, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public TemplateItemDatabaseDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at index 0 plus the eight views with ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TemplateItemDatabaseDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (CheckBox) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces an initial pass; with no item set yet, itemSelect stays false and the plain
        // rounded background is applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 7 is the id of the item variable; any other id returns false so the caller learns this
        // layout has no such variable.
        if (7 == variableId) {
            setItem((TemplateData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable TemplateData Item) {
        // The field is written before the dirty bit is set, so the pass triggered below reads the
        // new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setItem arriving during this pass
            // sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemSelect = false;
        TemplateData item = mItem;
        Drawable backgroundDrawable = null;

        // 0x3 covers both the item-changed bit 0x1 and the invalidate-all bit 0x2; e.g. after
        // setItem the flags are 0x1, so 0x1 & 0x3 is non-zero and the background is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item counts as not selected.
                if (item != null) {
                    // read item.select
                    itemSelect = item.getSelect();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSelect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // selected items get the outlined background
                backgroundDrawable = AppCompatResources.getDrawable(mboundView0.getContext(), (itemSelect) ? R.drawable.base_shape_white_corners_outline : R.drawable.base_shape_white_corners);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Skipped when neither bit is set, leaving the current background untouched.
            ViewBindingAdapter.setBackground(this.mboundView0, backgroundDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
