/*
 * Keeps one list row's name label in step with a LabelModel. setM or setVariable stores the model,
 * listens to it for changes and marks bit 0x1 dirty; invalidateAll marks bit 0x2; each of them
 * then requests a rebind. On the next pass executeBindings takes and clears the flags under the
 * object's lock. If either bit was set, it copies the model's merged text into tvName. The delete
 * frame and the two images are found by id but get no bound values.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.allavio.print.ui.model.LabelModel;

import evteren.ui.widget.ScrollingTextView;

import hprt.com.evteren.R;

public class ItemPdfLabelCustomBindingImpl extends ItemPdfLabelCustomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 2, 3 and 4 of the five-slot bindings array. Slots 0 and 1, the root
     * and the name label, are found through their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flDelete, 2);
        sViewsWithIds.put(R.id.ivDelete, 3);
        sViewsWithIds.put(R.id.ivDrag, 4);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction. The
     * constructor's invalidateAll then narrows it to 0x2 until the first executeBindings.
     */
    private long mDirtyFlags = -1L;


    public ItemPdfLabelCustomBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPdfLabelCustomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow slot order: 2 is the delete frame, 0 the root, 3 and 4 the images,
        // 1 the label. The 1 passed first is the number of observed slots, here only the model.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[2]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ScrollingTextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to locate these two views.
        this.item.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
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
        // Id 9 is the only variable this layout accepts. Any other id returns false, so the caller
        // can tell the value was not applied.
        if (9 == variableId) {
            setM((LabelModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable LabelModel M) {
        // Observer slot 0 now follows the new model and no longer the old one, so the new model's
        // change callbacks reach onFieldChange.
        updateRegistration(0, M);
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeM((LabelModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(LabelModel M, int fieldId) {
        // Only field id 0 marks the binding dirty. A change reported under any other id returns
        // false and schedules no rebind.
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
        // Taking a snapshot and resetting under the lock means a change that arrives during
        // binding sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mTextMerge = null;
        LabelModel m = mM;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no model the text stays null, so the label is cleared.
                if (m != null) {
                    // read m.textMerge
                    mTextMerge = m.getTextMerge();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvName, mTextMerge);
        }
    }
}
