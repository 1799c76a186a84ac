/*
 * Binds a view model's title and url to a header bar and a WebView in a layout that has one header
 * bar, one WebView and a ConstraintLayout root. setVm stores the model and the constructor's
 * invalidateAll marks everything dirty. Each executeBindings call rereads whichever LiveData its
 * dirty bits cover, re-registers observers on them and pushes the values to the views. Later
 * LiveData changes come back through onFieldChange, which sets the matching bit so only the
 * affected view is updated on the next pass. All flag reads and writes share this object's lock.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allavio.web.ui.activity.WebViewViewModel;

public class ActivityWebviewBindingImpl extends ActivityWebviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table: mapBindings finds the views through their layout tags, which is why each
        // bound view's tag is cleared afterwards.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.webkit.WebView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at index 0, the header bar at 1 and the WebView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes vm.title and slot 1 observes vm.url, matching the
        // localFieldId cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.allavio.base.ui.widget.KHeaderBar) bindings[1]
            );
        this.editKHeaderBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.webkit.WebView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It lies in both 0xd and 0xe, so the next pass
                // rereads both title and url.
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
        // Only id 19, the same id that setVm notifies, is accepted. Any other id returns false so
        // the caller knows nothing was set.
        if (19 == variableId) {
            setVm((WebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable WebViewViewModel Vm) {
        // Sets bit 0x4, which falls in both 0xd and 0xe, so a new model refreshes the header text
        // and the WebView together.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when an observed LiveData changes. localFieldId selects the slot that fired, and a
        // true return asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmUrl((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String> VmTitle, int fieldId) {
        // Only fieldId 0 marks bit 0x1. Other ids return false and leave the flags unchanged.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmUrl(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String> VmUrl, int fieldId) {
        // Same as the title handler, but sets bit 0x2 so only the url path reruns.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives while the views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleGetValue = null;
        java.lang.String vmUrlGetValue = null;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String> vmUrl = null;
        WebViewViewModel vm = mVm;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String> vmTitle = null;

        // 0xf covers all four bits. E.g. a url change alone sets 0x2, which passes 0xe but not
        // 0xd, so only the WebView reloads and the title is not reread.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    // read vm.title
                    vmTitle = ((vm != null) ? vm.getTitle() : null);
                    // Re-registers slot 0 on the current title LiveData, so changes from the model
                    // now set reach onFieldChange. With a null vm this passes null and stops
                    // observing.
                    updateLiveDataRegistration(0, vmTitle);
                    // read vm.title.getValue()
                    vmTitleGetValue = ((vmTitle != null) ? vmTitle.getValue() : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    // read vm.url
                    vmUrl = ((vm != null) ? vm.getUrl() : null);
                    // Same for slot 1 and the url. It must run on every url pass, or a new model's
                    // url changes would go unobserved.
                    updateLiveDataRegistration(1, vmUrl);
                    // read vm.url.getValue()
                    vmUrlGetValue = ((vmUrl != null) ? vmUrl.getValue() : null);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // When vm or its title is null, null text is passed to the header bar.
            com.evbelor.lib.mvvm.binding.KHeaderBarExtKt.changeText(this.editKHeaderBar, vmTitleGetValue, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // vmUrlGetValue is null when vm or its url LiveData is null, and it is handed to load
            // as is.
            com.allavio.web.ui.activity.WebViewExtKt.load(this.mboundView2, vmUrlGetValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.url
        flag 2 (0x4L): vm
        flag 3 (this view): null
    flag mapping end*/
}
