/*
 * Binds one row of an editable group list. Only the name view gets data: the group name read
 * through the model's group. The container and the two image views are just exposed as fields.
 * setM stores the model, sets bit 0x1 and schedules a rebind, and executeBindings then reads the
 * name behind two null checks. No listener is registered on the model, so a renamed group appears
 * only after setM or invalidateAll runs again.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import com.allavio.template.ui.activity.cloudgroup.TemplateGroupModel;

import hprt.com.evteren.R;

/**
 * Binding of item_cloud_template_group_edit. Its expressions are not known, so it stores its variables and
 * notifies their changes, and binds only what the code shows.
 */
public class ItemCloudTemplateGroupEditBindingImpl extends ItemCloudTemplateGroupEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here must match the casts: container 1, the two images 2 and 3, name 4.
        sViewsWithIds.put(R.id.item, 1);
        sViewsWithIds.put(R.id.ivDelete, 2);
        sViewsWithIds.put(R.id.ivDrag, 3);
        sViewsWithIds.put(R.id.tvName, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCloudTemplateGroupEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCloudTemplateGroupEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 watched fields; the model is not observed.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (evteren.ui.widget.ScrollingTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit, which the 0x3 mask in executeBindings includes.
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
        // Only id 9 is accepted; other ids return false.
        if (9 == variableId) {
            setM((TemplateGroupModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable TemplateGroupModel M) {
        // No registration happens, unlike a watched model, so later edits inside the model need
        // another setM.
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TemplateGroupModel m = mM;
        // 0x3 is the model bit 0x1 plus the invalidate bit 0x2, so either path rereads the name.
        if ((dirtyFlags & 0x3L) != 0) {
            com.allavio.template.data.bean.Group mGroup = (m != null) ? m.getGroup() : null;
            // A null model or a null group passes null, so the name view ends up with no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, (mGroup != null) ? mGroup.getGroupName() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
