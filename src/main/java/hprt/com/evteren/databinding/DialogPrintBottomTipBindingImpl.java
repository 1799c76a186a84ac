/*
 * Concrete binding for dialog_print_bottom_tip that fills the parent's view fields and sets the
 * visibility of tvHelp from App.INSTANCE.isCN(). The constructor has mapBindings collect the views
 * into a 9-slot array, assigns them by slot, and then calls invalidateAll to request a rebind.
 * Later, executeBindings reads and clears the dirty flags under the lock and applies the
 * visibility. mDirtyFlags is shared state guarded by synchronized(this): bit 0x1 is set when the
 * isCN live data reports a change, and bit 0x2 marks a full rebind.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelor.lib.mvvm.binding.BindingViewKt;
import com.evbelor.lib.mvvm.widget.DrawableTextView;
import com.allavio.provider.common.App;

import hprt.com.evteren.BR;
import hprt.com.evteren.R;

public class DialogPrintBottomTipBindingImpl extends DialogPrintBottomTipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is the root and slot 1 is tvHelp,
        // which has no entry here and is found by mapBindings through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_tip_title, 2);
        sViewsWithIds.put(R.id.tv_tip_title, 3);
        sViewsWithIds.put(R.id.ivClose, 4);
        sViewsWithIds.put(R.id.rvContent, 5);
        sViewsWithIds.put(R.id.llBottom, 6);
        sViewsWithIds.put(R.id.tv_cancel, 7);
        sViewsWithIds.put(R.id.tv_confirm, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public DialogPrintBottomTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots cover root 0, tvHelp 1 and the seven ids mapped to slots 2 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogPrintBottomTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observed local field, which appears as localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[4]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[2]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (DrawableTextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the root and tvHelp.
        this.mboundView0.setTag(null);
        this.tvHelp.setTag(null);
        setRootTag(root);
        // Must run after all fields are assigned, because the rebind it requests reads tvHelp in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so it replaces any other pending bits with the
                // full-rebind bit 0x2.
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
         // Reports every variable id as accepted, although nothing is stored.
         return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isCN MutableLiveData, so the cast depends on that slot
                // holding it.
                return onChangeAppINSTANCEIsCN((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppINSTANCEIsCN(MutableLiveData<Boolean> AppINSTANCEIsCN, int fieldId) {
        // Only BR._all sets bit 0x1 and returns true; any other field id returns false and marks
        // nothing.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a change flagged during the pass sets
            // fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Tests only bit 0x2. After invalidateAll the flags are 0x2, so 0x2 & 0x2 is non-zero and
        // the block runs; with only 0x1 set, 0x1 & 0x2 is 0 and the block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            // read App.INSTANCE.isCN()
            MutableLiveData<Boolean> appINSTANCEIsCN = App.INSTANCE.isCN();
            // read App.INSTANCE.isCN().getValue()
            Boolean appINSTANCEIsCNGetValue = appINSTANCEIsCN.getValue();

            // safeUnbox turns a null live-data value into false, so an unset isCN passes false to
            // visible.
            BindingViewKt.visible(this.tvHelp, ViewDataBinding.safeUnbox(appINSTANCEIsCNGetValue));
        }
    }
}
