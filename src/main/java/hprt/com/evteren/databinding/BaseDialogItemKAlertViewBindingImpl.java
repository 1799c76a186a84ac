/*
 * Binds one HomeItemModel to a row made of a root ConstraintLayout, an icon image and a name
 * label. Setting the model through setM or setVariable marks a dirty bit and requests a rebind,
 * and executeBindings later reads the model's showPadding, title and icon and pushes them into the
 * views. A second dirty bit, set by invalidateAll, forces the same full refresh. Both bits are
 * read and written under the instance lock, so a setter and a binding pass on different threads
 * never lose a change.
 */
package hprt.com.evteren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import evteren.mine.ui.product.ProductInfoViewExtKt;
import evteren.ui.data.HomeItemModel;

import hprt.com.evteren.R;

public class BaseDialogItemKAlertViewBindingImpl extends BaseDialogItemKAlertViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 before any
     * binding pass.
     */
    private long mDirtyFlags = -1L;

    public BaseDialogItemKAlertViewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: slot 0 is the root layout, slot 1 the icon and slot 2 the name
        // label, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BaseDialogItemKAlertViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[1], (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        // Clears the tags that mapBindings used to locate these three views.
        this.homeItemIcon.setTag(null);
        this.homeItemName.setTag(null);
        this.item.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 lies inside the 0x3 mask tested in executeBindings, so the next pass
            // rewrites all three views even if no model was set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 9, the id setM reports through notifyPropertyChanged, is accepted; any other id
        // returns false and leaves the binding unchanged.
        if (9 == variableId) {
            setM((HomeItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setM(@Nullable HomeItemModel M) {
        this.mM = M;
        synchronized (this) {
            // Bit 0x1 marks the model as changed; e.g. if invalidateAll left 0x2, this makes 0x3,
            // and either bit alone passes the 0x3 test in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass marks the binding dirty again rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeItemModel m = mM;
        int mIcon = 0;
        boolean mMShowPadding = false;
        java.lang.String mMTitle = null;
        java.lang.String mMTitle1 = null;
        float item0 = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model the defaults stay (icon 0, no padding, null title), so the views
            // are reset rather than left as they were.
            if (m != null) {
                // read m.showPadding
                mMShowPadding = m.getShowPadding();
                // read m.title
                mMTitle = m.getTitle();
                // read m.icon
                mIcon = m.getIcon();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (mMShowPadding) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read m.showPadding ? @dimen/normal_32dp : @dimen/normal_0dp
            item0 = mMShowPadding ? this.homeItemIcon.getResources().getDimension(R.dimen.normal_32dp) : this.homeItemIcon.getResources().getDimension(R.dimen.normal_0dp);
            mMTitle1 = mMTitle;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // getDimension returned the size in pixels for the current screen density, and
            // setPadding applies item0 to all four sides of the icon, e.g. the normal_0dp size
            // when showPadding is false.
            androidx.databinding.adapters.ViewBindingAdapter.setPadding(this.homeItemIcon, item0);
            ProductInfoViewExtKt.loadImageByGlide(this.homeItemIcon, mIcon, null, false);
            // A null title clears the label's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeItemName, mMTitle1);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observable field is tracked and
        // no change is ever reported here.
        return false;
    }
}
