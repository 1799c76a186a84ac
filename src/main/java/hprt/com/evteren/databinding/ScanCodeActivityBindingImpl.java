/*
 * Finds the root LinearLayout and ten id'd views of scan_code_activity and passes the ten id'd
 * views to ScanCodeActivityBinding's constructor. mapBindings fills an 11-slot array by looking up
 * each id in the static table, and the private constructor casts every slot to the type the parent
 * field expects. A lock-guarded dirty flag is the only state: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings tests it. Since no variables or
 * observed fields exist, a rebind writes nothing into the views.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hprt.com.evteren.R;

/**
 * Binding of scan_code_activity. It declares no variables, so it binds nothing into the views.
 */
public class ScanCodeActivityBindingImpl extends ScanCodeActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is an index into the bindings array. The casts below read the same indices,
        // so renumbering one side alone puts the wrong view, or the wrong type, into a field.
        sViewsWithIds.put(R.id.cameraView, 1);
        sViewsWithIds.put(R.id.editSwOpenPrintNow, 2);
        sViewsWithIds.put(R.id.editorPanel, 3);
        sViewsWithIds.put(R.id.ivFlash, 4);
        sViewsWithIds.put(R.id.provideIvLocalImage, 5);
        sViewsWithIds.put(R.id.providerLlOpenPrintNow, 6);
        sViewsWithIds.put(R.id.tbTitle, 7);
        sViewsWithIds.put(R.id.tvCenterTitle, 8);
        sViewsWithIds.put(R.id.tvScanCodeHelp, 9);
        sViewsWithIds.put(R.id.viewfinderView, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ScanCodeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: slot 0 holds the root and slots 1 to 10 hold the ten id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ScanCodeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.otaliastudios.cameraview.CameraView) bindings[1]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[2]
            , (com.lee.editorpanel.EditorPanel) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.allavio.base.ui.widget.KHeaderBar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (cn.bingoogolapple.qrcode.core.ScanBoxView) bindings[10]
            );
        // The root has no entry in the table, so it is read from slot 0. Its tag is cleared, and
        // setRootTag stores this binding on the root so that a later bind on the same view can
        // return it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the dirty flag is set and a rebind requested only after every view field
        // is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
