/*
 * Keeps the home screen's views in step with live data from the screen's view model (recent-use
 * list, connect-loading flag, banner list, device name) and with app-wide holders on App.INSTANCE
 * (device info, recommended template, printer status). Each holder sits in a fixed slot from 0 to
 * 6. A change sets the matching dirty bit, and executeBindings later takes and clears all bits
 * under the lock, recomputes only the values whose masks match, and pushes them into the views.
 * Five click listeners carry ids 1 to 5, and _internalCallbackOnClick routes each id to one
 * handler method on the current click object.
 */
package hprt.com.evteren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evbelor.lib.mvvm.binding.BindingViewKt;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.allavio.base.common.DeviceInfo;
import com.allavio.base.data.bean.RecommendTemplate;
import com.allavio.base.utils.DrawablesBindingAdapter;
import com.allavio.print.data.bean.PrinterStatus;
import com.allavio.print.ui.ext.TextViewExtKt;
import com.allavio.provider.common.App;
import com.allavio.provider.data.bean.BannerData;
import com.allavio.provider.data.database.RecentlyUseInfo;

import evteren.ui.ext.TextExtKt;
import evteren.ui.fragment.HomeViewModel;

import hprt.com.evteren.R;

import java.util.List;

public class EvterenFragmentHomeNewBindingImpl extends EvterenFragmentHomeNewBinding implements hprt.com.evteren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers 14 to 29 are views that have an id but no binding expression; mapBindings
        // puts each one at that index of the bindings array.
        sViewsWithIds.put(R.id.topImage, 14);
        sViewsWithIds.put(R.id.linearLayout4, 15);
        sViewsWithIds.put(R.id.home_template_rl_list_refresh, 16);
        sViewsWithIds.put(R.id.appBar, 17);
        sViewsWithIds.put(R.id.collapsingToolbar, 18);
        sViewsWithIds.put(R.id.homeRvItems, 19);
        sViewsWithIds.put(R.id.homeBanner, 20);
        sViewsWithIds.put(R.id.home_ll_consumables_content, 21);
        sViewsWithIds.put(R.id.home_banner_consumables, 22);
        sViewsWithIds.put(R.id.home_tv_consumables_title, 23);
        sViewsWithIds.put(R.id.home_tv_consumables_name, 24);
        sViewsWithIds.put(R.id.homeTvConsumablesSize, 25);
        sViewsWithIds.put(R.id.homeLlTitleHistory, 26);
        sViewsWithIds.put(R.id.ll_home_template_guide, 27);
        sViewsWithIds.put(R.id.homeRvTemplateHistory, 28);
        sViewsWithIds.put(R.id.iv_empty, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    /**
     * Ids 1 to 5 (callbacks 74 to 78) are the sourceId values that _internalCallbackOnClick
     * switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;

    public EvterenFragmentHomeNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 30 slots cover the tagged views at 0 to 13 plus the id-only views at 14 to 29 listed
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private EvterenFragmentHomeNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields, matching the live data slots 0 to 6 used
        // by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[17]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.youth.banner.Banner) bindings[20]
            , (com.youth.banner.Banner) bindings[22]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.evbelor.lib.mvvm.widget.DrawableTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[27]
            , (com.lxj.xpopup.widget.LoadingView) bindings[5]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.evbelor.lib.mvvm.widget.DrawableTextView) bindings[11]
            );
        // Clearing the tags that mapBindings used to find these views keeps them from being taken
        // for binding roots later.
        this.areaBanner.setTag(null);
        this.evterenIvPrinterConnectStatus.setTag(null);
        this.evterenIvPrinterElectricity.setTag(null);
        this.evterenLlPrinterConnectStatus.setTag(null);
        this.evterenTvPrinterState.setTag(null);
        this.homeLlConsumables.setTag(null);
        this.loadview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlHomeTemplateHistoryEmpty.setTag(null);
        this.statusBarLine.setTag(null);
        this.topDivider.setTag(null);
        this.tvHelp.setTag(null);
        this.tvHelp2.setTag(null);
        this.tvMyModel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new hprt.com.evteren.generated.callback.OnClickListener(this, 1);
        mCallback76 = new hprt.com.evteren.generated.callback.OnClickListener(this, 3);
        mCallback75 = new hprt.com.evteren.generated.callback.OnClickListener(this, 2);
        mCallback77 = new hprt.com.evteren.generated.callback.OnClickListener(this, 4);
        mCallback78 = new hprt.com.evteren.generated.callback.OnClickListener(this, 5);
        // This sets only bit 10 (0x400), which every mask in executeBindings includes, so the
        // first pass computes and applies every value and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the all-ones initial value, so only the full-rebind bit remains
                // set.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a variable setter, a live data change or invalidateAll,
            // counts as pending until executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 19, 5 and 2 are vm, header and click; any other id returns false, so the caller can
        // tell that this layout has no such variable.
        boolean variableSet = true;
        if (19 == variableId) {
            setVm((evteren.ui.fragment.HomeViewModel) variable);
        }
        else if (5 == variableId) {
            setHeader((com.scwang.smartrefresh.layout.header.ClassicsHeader) variable);
        }
        else if (2 == variableId) {
            setClick((evteren.ui.fragment.HomeFragment.HomeFragmentClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting bit 7 (0x80) makes every vm-based mask (0x482, 0x484, 0x490, 0x4a0) match, so all
     * four view-model holders are looked up again and re-registered on the new object.
     */
    public void setVm(@Nullable evteren.ui.fragment.HomeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Only the reference is stored; no dirty bit is set and no rebind is requested, so changing it
     * updates no view.
     */
    public void setHeader(@Nullable com.scwang.smartrefresh.layout.header.ClassicsHeader Header) {
        this.mHeader = Header;
    }
    /**
     * Bit 9 (0x200) appears in none of the executeBindings masks; handlers read mClick when a
     * click happens, so a new value takes effect at once.
     */
    public void setClick(@Nullable evteren.ui.fragment.HomeFragment.HomeFragmentClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a holder was registered under; returning true tells the base
        // binding that a rebind is needed, while an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppINSTANCEDeviceInfo((com.kunminx.architecture.ui.callback.UnPeekLiveData<com.allavio.base.common.DeviceInfo>) object, fieldId);
            case 1 :
                return onChangeVmList((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<com.allavio.provider.data.database.RecentlyUseInfo>>) object, fieldId);
            case 2 :
                return onChangeVmConnectLoading((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeAppINSTANCERecommendTemplate((com.kunminx.architecture.ui.callback.UnPeekLiveData<com.allavio.base.data.bean.RecommendTemplate>) object, fieldId);
            case 4 :
                return onChangeVmBannerList((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<com.allavio.provider.data.bean.BannerData.BannerItem>>) object, fieldId);
            case 5 :
                return onChangeVmDeviceName((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeAppINSTANCEPrinterStatus((com.kunminx.architecture.ui.callback.UnPeekLiveData<com.allavio.print.data.bean.PrinterStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppINSTANCEDeviceInfo(com.kunminx.architecture.ui.callback.UnPeekLiveData<com.allavio.base.common.DeviceInfo> AppINSTANCEDeviceInfo, int fieldId) {
        // fieldId 0 means the holder's whole value changed; any other field id is ignored and
        // leaves the dirty bits unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmList(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<com.allavio.provider.data.database.RecentlyUseInfo>> VmList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConnectLoading(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> VmConnectLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppINSTANCERecommendTemplate(com.kunminx.architecture.ui.callback.UnPeekLiveData<com.allavio.base.data.bean.RecommendTemplate> AppINSTANCERecommendTemplate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBannerList(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<com.allavio.provider.data.bean.BannerData.BannerItem>> VmBannerList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeviceName(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String> VmDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppINSTANCEPrinterStatus(com.kunminx.architecture.ui.callback.UnPeekLiveData<com.allavio.print.data.bean.PrinterStatus> AppINSTANCEPrinterStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a change that arrives during this
        // pass sets a bit for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeViewModel vm = mVm;
        boolean connected = false;
        int battery = 0;
        boolean historyEmpty = false;
        boolean connectLoading = false;
        boolean notConnectLoading = false;
        boolean hasBanner = false;
        String deviceNameValue = null;
        boolean hasRecommendTemplate = false;
        boolean lowBattery = false;

        // Mask 0x401 means device info changed or a full rebind. With no device info, connected is
        // false and battery is 0.
        if ((dirtyFlags & 0x401L) != 0) {
            UnPeekLiveData<DeviceInfo> deviceInfo = App.INSTANCE.getDeviceInfo();
            // Registering on every pass re-observes the holder currently returned by App.INSTANCE,
            // replacing whatever slot 0 watched before.
            updateLiveDataRegistration(0, deviceInfo);
            DeviceInfo deviceInfoValue = deviceInfo != null ? deviceInfo.getValue() : null;
            connected = deviceInfoValue != null;
            battery = deviceInfoValue != null ? deviceInfoValue.battery : 0;
        }
        if ((dirtyFlags & 0x482L) != 0) {
            // With vm null the slot is registered with null, which drops any earlier observation
            // of the old list.
            UnPeekLiveData<List<RecentlyUseInfo>> vmList = vm != null ? vm.getList() : null;
            updateLiveDataRegistration(1, vmList);
            List<RecentlyUseInfo> vmListValue = vmList != null ? vmList.getValue() : null;
            // A null list gives false, so the empty placeholder shows only for a list that exists
            // and has no entries.
            historyEmpty = vmListValue != null ? vmListValue.isEmpty() : false;
        }
        if ((dirtyFlags & 0x484L) != 0) {
            UnPeekLiveData<Boolean> vmConnectLoading = vm != null ? vm.getConnectLoading() : null;
            updateLiveDataRegistration(2, vmConnectLoading);
            // safeUnbox turns a missing Boolean into false. The loading view then stays hidden and
            // the connect-status icon stays visible.
            connectLoading = ViewDataBinding.safeUnbox(vmConnectLoading != null ? vmConnectLoading.getValue() : null);
            notConnectLoading = !connectLoading;
        }
        if ((dirtyFlags & 0x490L) != 0) {
            UnPeekLiveData<List<BannerData.BannerItem>> vmBannerList = vm != null ? vm.getBannerList() : null;
            updateLiveDataRegistration(4, vmBannerList);
            List<BannerData.BannerItem> vmBannerListValue = vmBannerList != null ? vmBannerList.getValue() : null;
            // A null list counts as size 0; for example, two items give 2 > 0, so the banner area
            // shows.
            hasBanner = (vmBannerListValue != null ? vmBannerListValue.size() : 0) > 0;
        }
        if ((dirtyFlags & 0x4a0L) != 0) {
            UnPeekLiveData<String> vmDeviceName = vm != null ? vm.getDeviceName() : null;
            updateLiveDataRegistration(5, vmDeviceName);
            deviceNameValue = vmDeviceName != null ? vmDeviceName.getValue() : null;
        }
        if ((dirtyFlags & 0x408L) != 0) {
            UnPeekLiveData<RecommendTemplate> recommendTemplate = App.INSTANCE.getRecommendTemplate();
            updateLiveDataRegistration(3, recommendTemplate);
            // Only the presence of a template matters here; its contents are not read.
            hasRecommendTemplate = (recommendTemplate != null ? recommendTemplate.getValue() : null) != null;
        }
        if ((dirtyFlags & 0x440L) != 0) {
            UnPeekLiveData<PrinterStatus> printerStatus = App.INSTANCE.getPrinterStatus();
            updateLiveDataRegistration(6, printerStatus);
            PrinterStatus printerStatusValue = printerStatus != null ? printerStatus.getValue() : null;
            // Low battery is false when no printer status has been published yet.
            lowBattery = printerStatusValue != null ? printerStatusValue.isLowBattery() : false;
        }

        if ((dirtyFlags & 0x490L) != 0) {
                BindingViewKt.visible(this.areaBanner, hasBanner);
        }
        if ((dirtyFlags & 0x401L) != 0) {
                // The connect-status icon takes its selected state from device info and its
                // visibility from the loading flag, so it can change under either bit.
                TextViewExtKt.setSelect(this.evterenIvPrinterConnectStatus, connected);
                BindingViewKt.imgLevel(this.evterenIvPrinterElectricity, battery);
        }
        if ((dirtyFlags & 0x484L) != 0) {
                BindingViewKt.visible(this.evterenIvPrinterConnectStatus, notConnectLoading);
                BindingViewKt.visible(this.loadview, connectLoading);
        }
        if ((dirtyFlags & 0x440L) != 0) {
                BindingViewKt.backgroundTintRed(this.evterenIvPrinterElectricity, lowBattery);
        }
        // This block runs only on a full rebind (bit 10). The click listeners and the fixed
        // background are set once and not reapplied on later data changes.
        if ((dirtyFlags & 0x400L) != 0) {
                BindingViewKt.onClickWithDebouncing(this.evterenLlPrinterConnectStatus, mCallback76);
                BindingViewKt.onClickWithDebouncing(this.homeLlConsumables, mCallback77);
                TextExtKt.showStateBarHeight(this.statusBarLine, true);
                // The divider background takes only literal arguments, so it depends on no
                // variable.
                DrawablesBindingAdapter.setViewBackground(this.topDivider, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 442918502, null, 6710886, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, null, null, null, null);
                BindingViewKt.onClickWithDebouncing(this.tvHelp, mCallback74);
                BindingViewKt.onClickWithDebouncing(this.tvHelp2, mCallback75);
                BindingViewKt.onClickWithDebouncing(this.tvMyModel, mCallback78);
        }
        if ((dirtyFlags & 0x4a0L) != 0) {
                TextViewBindingAdapter.setText(this.evterenTvPrinterState, deviceNameValue);
        }
        if ((dirtyFlags & 0x408L) != 0) {
                BindingViewKt.visible(this.homeLlConsumables, hasRecommendTemplate);
        }
        if ((dirtyFlags & 0x482L) != 0) {
                BindingViewKt.visible(this.rlHomeTemplateHistoryEmpty, historyEmpty);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The mapping is 1 tvHelp, 2 tvHelp2, 3 printer connect-status row, 4 consumables row, 5
        // my-model view; both help views call the same handler.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                evteren.ui.fragment.HomeFragment.HomeFragmentClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // A click that comes before setClick, or after it was set to null, is dropped
                // without effect.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.help();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                evteren.ui.fragment.HomeFragment.HomeFragmentClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.help();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                evteren.ui.fragment.HomeFragment.HomeFragmentClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // The connect-status row opens the connect action, and its icon is shown only
                    // while no connection is loading.
                    click.connect();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click
                evteren.ui.fragment.HomeFragment.HomeFragmentClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // This row is shown only while App.INSTANCE holds a recommended template, so
                    // the handler fires only when that template exists.
                    click.recommendedConsumables();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                evteren.ui.fragment.HomeFragment.HomeFragmentClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // An unknown sourceId matches no case and does nothing.
                    click.myModel();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): App.INSTANCE.deviceInfo
        flag 1 (0x2L): vm.list
        flag 2 (0x4L): vm.connectLoading
        flag 3 (0x8L): App.INSTANCE.recommendTemplate
        flag 4 (0x10L): vm.bannerList
        flag 5 (0x20L): vm.deviceName
        flag 6 (0x40L): App.INSTANCE.printerStatus
        flag 7 (0x80L): vm
        flag 8 (0x100L): header
        flag 9 (0x200L): click
        flag 10 (0x400L): null
    flag mapping end*/
}
