package hprt.com.evteren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hprt.com.evteren.R;

/**
 * Resolves the views of the user_feedback_activity layout and passes them to the abstract parent.
 * mapBindings fills a 14-slot array: slot 0 holds the root, and slots 1 to 13 hold the views whose
 * ids sViewsWithIds maps to those indexes. The private constructor then hands each slot to the
 * parent in its parameter order. The layout declares no variables or observed fields. The dirty
 * flags therefore only record that a rebind is pending, and executeBindings just clears them.
 */
public class UserFeedbackActivityBindingImpl extends UserFeedbackActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.ivHistory maps to
        // 3, and bindings[3] becomes the parent's ivHistory argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tbTitle, 1);
        sViewsWithIds.put(R.id.tvCenterTitle, 2);
        sViewsWithIds.put(R.id.ivHistory, 3);
        sViewsWithIds.put(R.id.user_rg_problem, 4);
        sViewsWithIds.put(R.id.user_rb_error, 5);
        sViewsWithIds.put(R.id.user_rb_advice, 6);
        sViewsWithIds.put(R.id.user_et_feedback_content, 7);
        sViewsWithIds.put(R.id.user_tv_feedback_content_count, 8);
        sViewsWithIds.put(R.id.user_et_phone, 9);
        sViewsWithIds.put(R.id.user_tv_image_count, 10);
        sViewsWithIds.put(R.id.user_rv_problem_image, 11);
        sViewsWithIds.put(R.id.user_tv_commit_feedback, 12);
        sViewsWithIds.put(R.id.user_ll_online_service, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UserFeedbackActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root at index 0 plus the thirteen mapped ids at indexes 1 to
        // 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private UserFeedbackActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots by index, not in numeric order. ivHistory, the parent's first view
        // parameter, comes from bindings[3], and the toolbar comes from bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is the root view, cast to LinearLayout. Its tag is cleared once mapping is
        // complete.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flags to 1 replaces the all-ones starting value with a single
                // pending bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag value means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the parent was given a local
        // field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so executing a rebind only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
