/*
 * Binds the take-picture layout to a view model and a click handler. Setting either stores it,
 * sets a dirty bit and requests a rebind; a change in the view model's boolean result LiveData,
 * observed in slot 0, sets another bit. executeBindings reads and clears the bits, re-observes
 * vm.result, and from its value switches the screen between a camera mode and a clip mode by
 * toggling visibility and the imageView4 background. Four click listeners are built once with
 * source ids 1 to 4, attached on full invalidation, and routed through _internalCallbackOnClick to
 * the current click handler.
 */
package com.allavio.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.evbelor.lib.mvvm.binding.BindingViewKt;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.allavio.base.BR;
import com.allavio.base.R;

public class EditActivityTakePictureBindingImpl extends EditActivityTakePictureBinding implements com.allavio.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so there are no includes and no id table, and mapBindings places views by
        // their binding tags alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    /**
     * Each listener holds this binding and a source id; they are built once in the constructor and
     * the same objects are attached on every full invalidation.
     */
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback9;

    public EditActivityTakePictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven tagged views, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EditActivityTakePictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, is kept for the vm.result LiveData observed in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.otaliastudios.cameraview.CameraView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.allavio.base.ui.widget.ImageClipView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        // Mapping is done, so the binding tags are cleared from each view.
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
        // Source ids: 1 is imageView6 and cancel, 2 is imageView5 and takePicture, 3 is
        // editRotate90 and rotate, 4 is imageView4 and openPhotoAlbum, matching the switch in
        // _internalCallbackOnClick and the assignments in executeBindings.
        mCallback12 = new com.allavio.base.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.allavio.base.generated.callback.OnClickListener(this, 2);
        mCallback11 = new com.allavio.base.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.allavio.base.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit; it sits inside the 0xb mask and is also tested
                // alone for listener setup, so it drives every section of executeBindings.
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
        // An unknown id returns false so the caller can tell the variable does not belong to this
        // layout.
        if (BR.vm == variableId) {
            setVm((com.allavio.edit.ui.activity.ocr.TakePictureViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.allavio.edit.ui.activity.ocr.TakePicActivity.TakePictureClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.allavio.edit.ui.activity.ocr.TakePictureViewModel Vm) {
        // The field is set before the bit so the next pass reads the new view model, and bit 0x2
        // makes that pass observe the new model's result.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setClick(@Nullable com.allavio.edit.ui.activity.ocr.TakePicActivity.TakePictureClick Click) {
        // Only 0x4 is set, and no section of executeBindings tests it, because the handler is read
        // when a click happens rather than during binding.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the vm.result registration made in executeBindings; no other slot exists.
            case 0 :
                return onChangeVmResult((UnPeekLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmResult(UnPeekLiveData<java.lang.Boolean> VmResult, int fieldId) {
        // LiveData changes reach this method with BR._all; returning true tells the base class to
        // schedule a rebind.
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
        // Bits: 0x1 result value changed, 0x2 vm replaced, 0x4 click replaced, 0x8 full
        // invalidate. Copying and zeroing under the lock means any change during this pass sets
        // fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UnPeekLiveData<java.lang.Boolean> vmResult = null;
        android.graphics.drawable.Drawable vmResultBooleanImageViewAndroidDrawableImageView4AndroidContextObjectGetDrawableImageView4ContextR_drawableEdit_selector_take_picture_sure_pressedVmResultBooleanImageViewAndroidDrawableImageView4ContextR_drawableEdit_selector_open_album_pressed = null;
        com.allavio.edit.ui.activity.ocr.TakePictureViewModel vm = mVm;
        boolean boxVmResultBooleanVmResultBooleanFalseVmResultBoolean = false;
        boolean vmResultBooleanVmResultBooleanFalseVmResultBoolean = false;
        java.lang.Boolean vmResultValue = null;

        // 0xb covers result changed, vm replaced and full invalidate, the only cases in which
        // vm.result or its value can differ.
        if ((dirtyFlags & 0xbL) != 0) {



                // A null view model leaves vmResult null, which drops the slot-0 observer and
                // leaves vmResultValue null, treated by safeUnbox as false.
                if (vm != null) {
                    // read vm.result
                    vmResult = vm.getResult();
                }
                // Moves the slot-0 observer to the current LiveData, dropping any observer on a
                // previous view model's result.
                updateLiveDataRegistration(0, vmResult);


                if (vmResult != null) {
                    // read vm.result.value
                    vmResultValue = vmResult.getValue();
                }
            // read !vm.result.value
            boxVmResultBooleanVmResultBooleanFalseVmResultBoolean = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidx.databinding.ViewDataBinding.safeUnbox(vmResultValue)));
            // read vm.result.value ? false : true
            vmResultBooleanVmResultBooleanFalseVmResultBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmResultValue) ? false : true;
            if((dirtyFlags & 0xbL) != 0) {
                if(vmResultBooleanVmResultBooleanFalseVmResultBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read !vm.result.value ? @drawable/edit_selector_open_album_pressed : @drawable/edit_selector_take_picture_sure_pressed
                vmResultBooleanImageViewAndroidDrawableImageView4AndroidContextObjectGetDrawableImageView4ContextR_drawableEdit_selector_take_picture_sure_pressedVmResultBooleanImageViewAndroidDrawableImageView4ContextR_drawableEdit_selector_open_album_pressed = vmResultBooleanVmResultBooleanFalseVmResultBoolean ? AppCompatResources.getDrawable(this.imageView4.getContext(), R.drawable.edit_selector_open_album_pressed) : AppCompatResources.getDrawable(this.imageView4.getContext(), R.drawable.edit_selector_take_picture_sure_pressed);
        }
        // With value true: camera gets false from visible, imageClipView and mboundView2 get true,
        // editRotate90 gets true and imageView5 false from isVisible2, and imageView4 shows the
        // take-picture-sure drawable; with false or null each of these flips and imageView4 shows
        // the open-album drawable.
        if ((dirtyFlags & 0xbL) != 0) {

            BindingViewKt.visible(this.camera, vmResultBooleanVmResultBooleanFalseVmResultBoolean);
            BindingViewKt.isVisible2(this.editRotate90, androidx.databinding.ViewDataBinding.safeUnbox(vmResultValue));
            BindingViewKt.visible(this.imageClipView, androidx.databinding.ViewDataBinding.safeUnbox(vmResultValue));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imageView4, vmResultBooleanImageViewAndroidDrawableImageView4AndroidContextObjectGetDrawableImageView4ContextR_drawableEdit_selector_take_picture_sure_pressedVmResultBooleanImageViewAndroidDrawableImageView4ContextR_drawableEdit_selector_open_album_pressed);
            BindingViewKt.isVisible2(this.imageView5, boxVmResultBooleanVmResultBooleanFalseVmResultBoolean);
            BindingViewKt.visible(this.mboundView2, androidx.databinding.ViewDataBinding.safeUnbox(vmResultValue));
        }
        // Listeners are attached only on full invalidation; since each reads mClick when clicked,
        // later setClick calls need no reattaching.
        if ((dirtyFlags & 0x8L) != 0) {

            this.editRotate90.setOnClickListener(mCallback11);
            this.imageView4.setOnClickListener(mCallback12);
            this.imageView5.setOnClickListener(mCallback10);
            this.imageView6.setOnClickListener(mCallback9);
        }
    }
    /**
     * Called by the listener objects with the source id given in the constructor; the clicked view
     * is not used. Each case reads mClick at that moment and does nothing if it is null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1, attached to imageView6.
            case 1: {
                // click
                com.allavio.edit.ui.activity.ocr.TakePicActivity.TakePictureClick click = mClick;
                // click != null
                boolean mClickAndroidViewViewJavaLangObjectNull = false;



                mClickAndroidViewViewJavaLangObjectNull = (click) != (null);
                if (mClickAndroidViewViewJavaLangObjectNull) {


                    click.cancel();
                }
                break;
            }
            // Source 2, attached to imageView5.
            case 2: {
                // click
                com.allavio.edit.ui.activity.ocr.TakePicActivity.TakePictureClick click = mClick;
                // click != null
                boolean mClickAndroidViewViewJavaLangObjectNull = false;



                mClickAndroidViewViewJavaLangObjectNull = (click) != (null);
                if (mClickAndroidViewViewJavaLangObjectNull) {


                    click.takePicture();
                }
                break;
            }
            // Source 3, attached to editRotate90.
            case 3: {
                // click
                com.allavio.edit.ui.activity.ocr.TakePicActivity.TakePictureClick click = mClick;
                // click != null
                boolean mClickAndroidViewViewJavaLangObjectNull = false;



                mClickAndroidViewViewJavaLangObjectNull = (click) != (null);
                if (mClickAndroidViewViewJavaLangObjectNull) {


                    click.rotate();
                }
                break;
            }
            // Source 4, attached to imageView4, whose background is set from the result value.
            case 4: {
                // click
                com.allavio.edit.ui.activity.ocr.TakePicActivity.TakePictureClick click = mClick;
                // click != null
                boolean mClickAndroidViewViewJavaLangObjectNull = false;



                mClickAndroidViewViewJavaLangObjectNull = (click) != (null);
                if (mClickAndroidViewViewJavaLangObjectNull) {


                    click.openPhotoAlbum();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
