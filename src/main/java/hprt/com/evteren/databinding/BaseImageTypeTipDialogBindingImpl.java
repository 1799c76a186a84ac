/*
 * Binds the image-type tip dialog by copying the name, two descriptions and two icon resources
 * from one ImageTypeBean variable into five views. setInfo stores the bean, sets bit 0x1, notifies
 * observers and requests a rebind. executeBindings then takes a flag snapshot and writes all five
 * views whenever bit 0x1 or the whole-layout bit 0x2 is set. The two icon ImageViews carry no ID
 * and are reached only through the private fields mboundView9 and mboundView10.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.allavio.edit.ui.widget.ImageTypeBean;

import hprt.com.evteren.R;

/**
 * Binding of base_image_type_tip_dialog. Its expressions are not known, so it stores its variables and
 * notifies their changes; it binds nothing into the views.
 */
public class BaseImageTypeTipDialogBindingImpl extends BaseImageTypeTipDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // IDs fill slots 1 to 8. Slots 9 and 10 are absent from this table because they come from
        // the layout's tagged views instead.
        sViewsWithIds.put(R.id.edit_tv_current_image, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.linearLayout37, 3);
        sViewsWithIds.put(R.id.linearLayout39, 4);
        sViewsWithIds.put(R.id.linearLayout40, 5);
        sViewsWithIds.put(R.id.textView12, 6);
        sViewsWithIds.put(R.id.textView28, 7);
        sViewsWithIds.put(R.id.textView29, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The first example-image view, with no ID. executeBindings sets its icon from
     * info.getIcon1().
     */
    @NonNull
    private final android.widget.ImageView mboundView9;
    /**
     * The second example-image view, set from info.getIcon2().
     */
    @NonNull
    private final android.widget.ImageView mboundView10;

    public BaseImageTypeTipDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 11 covers the root, eight ID'd views and the two untagged-ID image views in
        // slots 9 and 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BaseImageTypeTipDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 9 and 10 are kept here rather than passed to the superclass. Their tags are
        // cleared like the root's.
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-layout bit, because bit 0x1 belongs to info. It still matches
                // the 0x3 mask in executeBindings, so invalidation rewrites every view.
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
        // Id 6 is the same id setInfo reports in notifyPropertyChanged. Any other id returns false
        // and leaves the binding unchanged.
        if (6 == variableId) {
            // A non-null variable that is not an ImageTypeBean makes this cast throw
            // ClassCastException. A null passes and clears the bean.
            setInfo((ImageTypeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable ImageTypeBean Info) {
        this.mInfo = Info;
        synchronized(this) {
            // ORs the bit in so a pending invalidation bit 0x2 is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks registered on this binding, then schedules
        // executeBindings.
        notifyPropertyChanged(6);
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
        // Reads mInfo once into a local, so every value below comes from the same bean even if
        // setInfo runs during the pass.
        ImageTypeBean info = mInfo;
        java.lang.String infoName = null;
        java.lang.String infoDsc1 = null;
        java.lang.String infoDsc2 = null;
        int infoIcon1 = 0;
        int infoIcon2 = 0;

        // 0x3 is the info bit plus the whole-layout bit. After setInfo alone, 0x1 & 0x3 = 0x1, so
        // the bean is read.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean, the strings stay null and both icons stay 0. The views are
                // still written below, which clears the texts.
                if (info != null) {
                    // read info.name, the two example images and their descriptions
                    infoName = info.getName();
                    infoIcon1 = info.getIcon1();
                    infoIcon2 = info.getIcon2();
                    infoDsc1 = info.getDsc1();
                    infoDsc2 = info.getDsc2();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTvCurrentImage, infoName);
            // The icon ints are passed on to RenderBindingComponent.setImageRes as read, including
            // 0 when info is null.
            com.allavio.template.ui.activity.open.RenderBindingComponent.setImageRes(this.mboundView9, infoIcon1);
            com.allavio.template.ui.activity.open.RenderBindingComponent.setImageRes(this.mboundView10, infoIcon2);
            // textView28 gets the first description and textView29 the second, pairing each with
            // its icon set just above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView28, infoDsc1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView29, infoDsc2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
