/*
 * Drives the take-picture screen from a view model's boolean result and routes four image clicks
 * to a click handler. Setting vm, setting click or a change in the observed result each sets a
 * dirty bit and requests a rebind. executeBindings then reads the result and shows or hides the
 * camera, clip view and buttons, and picks a background for one button. Clicks go through four
 * forwarding listeners into _internalCallbackOnClick, which looks up the current handler at click
 * time. Bit 0x1 means result changed, 0x2 means vm changed, 0x4 means click changed and 0x8 means
 * full invalidation.
 */
package hprt.com.evteren.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.allavio.edit.ui.activity.ocr.TakePicActivity;
import com.allavio.edit.ui.activity.ocr.TakePictureViewModel;

import hprt.com.evteren.R;

public class EditActivityTakePictureBindingImpl extends EditActivityTakePictureBinding implements hprt.com.evteren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Without an id table, mapBindings places each view by its binding tag into one of the 8
        // slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public EditActivityTakePictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are mapped: the root at 0 and seven tagged views at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EditActivityTakePictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for observing vm.result. The casts follow the
        // parent's parameter order, for example slot 1 becomes camera and slot 7 becomes
        // imageView4.
        super(bindingComponent, root, 1
            , (com.otaliastudios.cameraview.CameraView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.allavio.base.ui.widget.ImageClipView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the mapping tags now that every view has been placed in its field.
        this.camera.setTag(null);
        this.editRotate90.setTag(null);
        this.imageClipView.setTag(null);
        this.imageView4.setTag(null);
        this.imageView5.setTag(null);
        this.imageView6.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new hprt.com.evteren.generated.callback.OnClickListener(this, 4);
        mCallback10 = new hprt.com.evteren.generated.callback.OnClickListener(this, 2);
        mCallback11 = new hprt.com.evteren.generated.callback.OnClickListener(this, 3);
        mCallback9 = new hprt.com.evteren.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners exist, because the first binding pass attaches them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, which triggers both the one-time listener setup and the
                // result-dependent updates.
                mDirtyFlags = 0x8L;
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
        // Id 19 selects vm and id 2 selects click. Any other id returns false so callers know the
        // variable does not belong to this layout.
        if (19 == variableId) {
            setVm((com.allavio.edit.ui.activity.ocr.TakePictureViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.allavio.edit.ui.activity.ocr.TakePicActivity.TakePictureClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting vm marks bit 0x2, which falls inside the 0xb mask. The next pass then re-reads
     * result from the new model and moves the observer to it.
     */
    public void setVm(@Nullable TakePictureViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Bit 0x4 lies outside every mask tested in executeBindings, so a new handler triggers no view
     * updates. Clicks still pick it up because the callback reads mClick when it fires.
     */
    public void setClick(@Nullable TakePicActivity.TakePictureClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed value, registered as vm.result in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmResult((UnPeekLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmResult(UnPeekLiveData<Boolean> VmResult, int fieldId) {
        switch (fieldId) {
            // Returning true after setting 0x1 tells the library to schedule a rebind, so a new
            // result value refreshes the views.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means any change made during this pass
        // sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.allavio.edit.ui.activity.ocr.TakePictureViewModel Vm = mVm;
        com.allavio.edit.ui.activity.ocr.TakePicActivity.TakePictureClick click = mClick;
        java.lang.Boolean vmResultGetValue = null;
        Drawable vmResultImageView4Background = null;
        boolean vmResultGetValueBooleanFalse = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmResultGetValueBoolean = false;

        // Mask 0xb covers result change, vm change and full invalidation, which are the cases
        // where the result may differ.
        if ((dirtyFlags & 0xbL) != 0) {
                UnPeekLiveData<Boolean> vmResult = null;
                // A null vm leaves vmResult null, which unregisters any earlier observer and
                // treats the result as false.
                if (Vm != null) {
                    // read Vm.result
                    vmResult = Vm.getResult();
                }
                // Swaps the observer in slot 0 to the current LiveData. Updates only arrive once a
                // lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, vmResult);

                // safeUnbox turns a missing or null value into false. For example, a fresh
                // LiveData with no value yields false, so vmResultNotValue is true.
                androidxDatabindingViewDataBindingSafeUnboxVmResultGetValueBoolean = ViewDataBinding.safeUnbox(vmResult != null ? vmResult.getValue() : vmResultGetValue);
                // read !Vm.result.getValue()
                boolean vmResultNotValue = !androidxDatabindingViewDataBindingSafeUnboxVmResultGetValueBoolean;
            if((dirtyFlags & 0xbL) != 0) {
                if(!androidxDatabindingViewDataBindingSafeUnboxVmResultGetValueBoolean) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
                vmResultGetValueBooleanFalse = ViewDataBinding.safeUnbox(Boolean.valueOf(vmResultNotValue));
                // When result is false, imageView4 gets the open-album selector. When result is
                // true, it gets the take-picture-sure selector.
                vmResultImageView4Background = AppCompatResources.getDrawable(imageView4.getContext(), !androidxDatabindingViewDataBindingSafeUnboxVmResultGetValueBoolean ? R.drawable.edit_selector_open_album_pressed : R.drawable.edit_selector_take_picture_sure_pressed);
        }
        // Listeners are attached only on a full invalidation, because their targets are fixed and
        // they read mClick lazily.
        if ((dirtyFlags & 0x8L) != 0) {
            this.editRotate90.setOnClickListener(mCallback11);
            this.imageView4.setOnClickListener(mCallback12);
            this.imageView5.setOnClickListener(mCallback10);
            this.imageView6.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The camera and imageView5 receive the negated result. The clip view, editRotate90
            // and mboundView2 receive the result itself, so these two groups always get opposite
            // flags.
            com.evbelor.lib.mvvm.binding.BindingViewKt.visible(this.camera, vmResultGetValueBooleanFalse);
            com.evbelor.lib.mvvm.binding.BindingViewKt.isVisible2(this.editRotate90, androidxDatabindingViewDataBindingSafeUnboxVmResultGetValueBoolean);
            com.evbelor.lib.mvvm.binding.BindingViewKt.visible(this.imageClipView, androidxDatabindingViewDataBindingSafeUnboxVmResultGetValueBoolean);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imageView4, vmResultImageView4Background);
            com.evbelor.lib.mvvm.binding.BindingViewKt.isVisible2(this.imageView5, vmResultGetValueBooleanFalse);
            com.evbelor.lib.mvvm.binding.BindingViewKt.visible(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxVmResultGetValueBoolean);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case reads mClick at click time, and a null handler makes the click do nothing.
        switch (sourceId) {
            case 1: {
                TakePicActivity.TakePictureClick click = mClick;
                if (click != null) {
                    click.cancel();
                }
                break;
            }
            case 2: {
                TakePicActivity.TakePictureClick click = mClick;
                if (click != null) {
                    click.takePicture();
                }
                break;
            }
            case 3: {
                TakePicActivity.TakePictureClick click = mClick;
                if (click != null) {
                    click.rotate();
                }
                break;
            }
            case 4: {
                TakePicActivity.TakePictureClick click = mClick;
                if (click != null) {
                    click.openPhotoAlbum();
                }
                break;
            }
        }
    }
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback9;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
