/*
 * Keeps the guide screen's video player in step with three LiveData strings on GuideViewModel: an
 * image URL, a video name and a video URL. Changes arrive through setVm or through the LiveData
 * observers, and each one sets a bit in mDirtyFlags under a lock and requests a rebind.
 * executeBindings later takes and clears those bits, re-registers the observers against the
 * current view model and pushes all three values into JzvdStdExtKt.loadVideo. Only the root
 * container and the player are tagged for binding; the other four views are found by id.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import evteren.mine.ui.product.excel.JzvdStdExtKt;

import hprt.com.evteren.R;

public class ActivityGuide2BindingImpl extends ActivityGuide2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and placed at array indices 2 to 5; the
        // tagged root and player take indices 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout4, 2);
        sViewsWithIds.put(R.id.base_tv_title, 3);
        sViewsWithIds.put(R.id.base_iv_back, 4);
        sViewsWithIds.put(R.id.tvFirstDetail, 5);
    }

    public ActivityGuide2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a six-slot array, one slot per tracked
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityGuide2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observer slots 0 to 2 for imageUrl, videoName and videoUrl; the casts
        // follow the index layout, for example bindings[4] is baseIvBack and bindings[0] is the
        // root.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (cn.jzvd.JzvdStd) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // These tags only guided mapBindings, so they are cleared once the views are found.
        this.clFirstContainer.setTag(null);
        this.jzVideo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces earlier bits; 0x10 belongs to no variable,
                // but it passes the 0x1f test in executeBindings and so forces a full refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a LiveData change not yet applied, means the views
            // are out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the id that setVm reports through notifyPropertyChanged; any other id leaves the
        // binding unchanged and returns false.
        if (19 == variableId) {
            setVm((evteren.ui.splash.guide.GuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable evteren.ui.splash.guide.GuideViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration: 0 is imageUrl, 1 is
        // videoName and 2 is videoUrl; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmImageUrl((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmVideoName((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmVideoUrl((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmImageUrl(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String> VmImageUrl, int fieldId) {
        // Only field id 0 marks the binding dirty; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVideoName(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String> VmVideoName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVideoUrl(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String> VmVideoUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a change that lands during
            // this pass sets a fresh bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoUrlVmVideoUrlValue = null;
        java.lang.String videoNameVmVideoNameValue = null;
        evteren.ui.splash.guide.GuideViewModel vm = mVm;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String> videoName = null;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String> vmVideoUrl = null;
        java.lang.String imageUrlVmImageUrlValue = null;
        java.lang.String videoUrlVmVideoUrlGetValue = null;
        java.lang.String videoNameVmVideoNameGetValue = null;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String> imageUrl = null;
        java.lang.String imageUrlVmImageUrlGetValue = null;

        // 0x1f covers all five bits, so any change re-reads all three values; if only videoName
        // changes, the flags are 0x2, 0x2 & 0x1f is nonzero, and loadVideo still gets the current
        // image and URL.
        if ((dirtyFlags & 0x1fL) != 0) {



                if (vm != null) {
                    // read vm.imageUrl
                    imageUrl = vm.getImageUrl();
                    // read vm.videoName
                    videoName = vm.getVideoName();
                    // read vm.videoUrl
                    vmVideoUrl = vm.getVideoUrl();
                }
                // Registration runs on every pass, so the observers follow the current view model;
                // when vm is null, each slot is given null and loadVideo receives three nulls.
                updateLiveDataRegistration(0, imageUrl);
                updateLiveDataRegistration(1, videoName);
                updateLiveDataRegistration(2, vmVideoUrl);


                if (imageUrl != null) {
                    // read vm.imageUrl.getValue()
                    imageUrlVmImageUrlGetValue = imageUrl.getValue();
                }
                if (videoName != null) {
                    // read vm.videoName.getValue()
                    videoNameVmVideoNameGetValue = videoName.getValue();
                }
                if (vmVideoUrl != null) {
                    // read vm.videoUrl.getValue()
                    videoUrlVmVideoUrlGetValue = vmVideoUrl.getValue();
                }

                imageUrlVmImageUrlValue = imageUrlVmImageUrlGetValue;
                videoNameVmVideoNameValue = videoNameVmVideoNameGetValue;
                videoUrlVmVideoUrlValue = videoUrlVmVideoUrlGetValue;
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // The arguments go image, URL, then name, not the order in which the getters were read
            // above.
            JzvdStdExtKt.loadVideo(this.jzVideo, imageUrlVmImageUrlValue, videoUrlVmVideoUrlValue, videoNameVmVideoNameValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.imageUrl
        flag 1 (0x2L): vm.videoName
        flag 2 (0x4L): vm.videoUrl
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
