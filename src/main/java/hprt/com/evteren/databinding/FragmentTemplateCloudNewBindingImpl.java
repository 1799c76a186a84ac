/*
 * Wraps the fragment_template_cloud_new screen, which has thirty id'd views: panels, dividers,
 * icons, lists, a refresh layout, a state view, a search box and text views. It exposes them to
 * the fragment without binding any data. The public constructor maps every id'd view into a
 * 31-slot array. The private one casts each slot to its declared type in slot order and passes all
 * of them to the superclass. The dirty flag then only tracks requested passes, which write
 * nothing.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import com.kennyc.view.MultiStateView;
import com.allavio.base.ui.widget.ClearEditText;

import hprt.com.evteren.R;

/**
 * Binding of fragment_template_cloud_new. It declares no variables, so it binds nothing into the views.
 */
public class FragmentTemplateCloudNewBindingImpl extends FragmentTemplateCloudNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each put fixes a view's slot in the bindings array. The constructor's casts rely on
        // these numbers, so adding, removing or renumbering an id means changing the matching
        // cast, or a wrong view reaches a field or a ClassCastException is thrown.
        sViewsWithIds.put(R.id.clCloudFastPrint, 1);
        sViewsWithIds.put(R.id.clCloudRestoreData, 2);
        sViewsWithIds.put(R.id.clCloudShareTemplate, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.divider2, 5);
        sViewsWithIds.put(R.id.imageView12, 6);
        sViewsWithIds.put(R.id.imageView22, 7);
        sViewsWithIds.put(R.id.imageView32, 8);
        sViewsWithIds.put(R.id.ivLogin, 9);
        sViewsWithIds.put(R.id.ivShowMoreGroup, 10);
        sViewsWithIds.put(R.id.linearLayout, 11);
        sViewsWithIds.put(R.id.llFlutterContainer, 12);
        sViewsWithIds.put(R.id.ll_manager, 13);
        sViewsWithIds.put(R.id.rlLogin, 14);
        sViewsWithIds.put(R.id.template_msv_state_template, 15);
        sViewsWithIds.put(R.id.template_rl_template_fresh, 16);
        sViewsWithIds.put(R.id.template_rv_template_consumer, 17);
        sViewsWithIds.put(R.id.template_rv_template_storage, 18);
        sViewsWithIds.put(R.id.template_search_consumer, 19);
        sViewsWithIds.put(R.id.templateTvTopRightSearch, 20);
        sViewsWithIds.put(R.id.tv_delete, 21);
        sViewsWithIds.put(R.id.tvLogin, 22);
        sViewsWithIds.put(R.id.tvLoginTip, 23);
        sViewsWithIds.put(R.id.tvMoveTo, 24);
        sViewsWithIds.put(R.id.tvSelectAll, 25);
        sViewsWithIds.put(R.id.tvSelectAllText, 26);
        sViewsWithIds.put(R.id.tvSelectCount, 27);
        sViewsWithIds.put(R.id.view_1, 28);
        sViewsWithIds.put(R.id.view_2, 29);
        sViewsWithIds.put(R.id.view3, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTemplateCloudNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the root at slot 0 plus the 30 ids above, numbered 1 to 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentTemplateCloudNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments run in slot order. For example, template_rl_template_fresh maps to 16, so
        // bindings[16] is cast to BGARefreshLayout, and the search box at 19 is cast to
        // ClearEditText. 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (RelativeLayout) bindings[14]
            , (MultiStateView) bindings[15]
            , (BGARefreshLayout) bindings[16]
            , (RecyclerView) bindings[17]
            , (RecyclerView) bindings[18]
            , (ClearEditText) bindings[19]
            , (AppCompatImageView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (View) bindings[28]
            , (View) bindings[29]
            , (View) bindings[30]
            );
        // Slot 0 is the ConstraintLayout root, which also serves as the binding's root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view after its own tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one flag bit; no variable bits exist.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean a pass is still scheduled.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted without being stored, because this layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears under the lock; the pass then ends without writing to any view.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
