/*
 * Drives the home tab, which shows the printer name and battery, a promotional banner, a
 * recommended-consumables card and the list of recently used labels, and sends taps on them to the
 * editor, print preview, upload, share or delete. Data comes from the shared view models:
 * mineViewModel.labelList is sorted newest-first and pushed into viewModel.list, which the history
 * adapter and the empty-state view observe. Opening a record branches on dataType: 0 is rebuilt
 * from the local database, 1 is parsed from a template file on disk, and 2 is parsed from a
 * downloaded .tprt file, which is fetched first if it is absent. Each path builds a TagAttribute,
 * calls initRadio, posts a sticky EventBus event and then navigates with ARouter, so the next
 * screen can read the event after it starts. EventBus registration in loadData and removal in
 * onDestroy bracket the subscriber methods, which reload the list after create, delete or save
 * events.
 */
package hprt.com.evteren.ui.fragment

import android.Manifest
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.google.android.material.appbar.AppBarLayout
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.databindingbase.BaseFragment
import com.evbelor.lib.mvvm.util.ViewFindUtils
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.lee.editorpanel.Information
import com.lee.editorpanel.TagAttribute
import com.lee.editorpanel.item.BaseGraphical
import com.lee.editorpanel.item.GraphicalText
import com.lee.editorpanel.utils.ImageUtils
import com.lxj.xpopup.XPopup
import com.allavio.base.common.DeviceHelper
import com.allavio.base.event.StartEvent
import com.allavio.base.event.TabChangeEvent
import com.allavio.base.ui.widget.KAlertView
import com.allavio.base.ui.widget.KCircleProgressDialog
import com.allavio.base.utils.AppUtils
import com.allavio.base.utils.CreateLabelUtils
import com.allavio.base.utils.DateUtils
import com.allavio.base.utils.GuideUtils
import com.allavio.base.utils.NetWorkCheckUtils
import com.allavio.base.utils.StringUtils
import com.allavio.base.utils.TemplateConvert
import com.allavio.base.utils.UnitHelper
import com.allavio.base.utils.UrlHolder
import com.allavio.base.utils.VerificationUtils
import com.allavio.provider.common.App
import com.allavio.provider.common.BuriedPointUtils
import com.allavio.provider.data.bean.BannerData
import com.allavio.provider.data.bean.TemplateInfoNew
import com.allavio.provider.data.bean.TemplateNet
import com.allavio.provider.data.bean.UserInfo
import com.allavio.provider.data.database.DbFont
import com.allavio.provider.data.database.LabelAttribute
import com.allavio.provider.data.database.RecentlyUseInfo
import com.allavio.provider.data.template.PrtLabel
import com.allavio.provider.event.CreateHistoryEvent
import com.allavio.provider.event.CreateTemplateEvent
import com.allavio.provider.event.DeleteHistoryEvent
import com.allavio.provider.event.DeleteTemplateEvent
import com.allavio.provider.event.HistoryEvent
import com.allavio.provider.event.PreviewEvent
import com.allavio.provider.event.SaveLabelIdEvent
import com.allavio.provider.event.UploadEvent
import com.allavio.provider.provider.IPrintProvider
import com.allavio.provider.utils.BannerDispatchHelper
import com.allavio.provider.utils.DatabaseHelper
import com.allavio.provider.utils.TemplateDownloadHelper
import com.allavio.provider.utils.TemplateHelper
import com.allavio.provider.utils.XpopupUtils
import com.allavio.template.ui.widget.TemplateShareDialog
import com.allavio.template.utils.FontDownloadUtils
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.youth.banner.Banner
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator

import hprt.com.evteren.BR
import hprt.com.evteren.R
import hprt.com.evteren.databinding.EvterenFragmentHomeNewBinding
import hprt.com.evteren.mine.ui.mine.MineViewModel
import hprt.com.evteren.ui.adapter.BannerCanvasImageAdapter
import hprt.com.evteren.ui.adapter.BannerImageAdapter
import hprt.com.evteren.ui.adapter.HomeHistoryAdapter

import java.io.File

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class HomeFragment : BaseFragment() {
    /**
     * Both view models come from Koin's sharedViewModel, so they live in the host activity's scope
     * and are shared with other fragments of that activity rather than owned by this fragment.
     */
    private val viewModel: HomeViewModel by sharedViewModel()
    private val mineViewModel: MineViewModel by sharedViewModel()
    /**
     * Created in getDataBindingConfig, which the base class must call before loadData, because
     * loadData attaches listeners and an observer to it.
     */
    private lateinit var adapter: HomeHistoryAdapter
    /**
     * The record the user last chose to open, print or delete. Later reads depend on it: the
     * delete observer removes it, onSaveLabelReceive writes a new label id into it, and
     * toPreView(PrtLabel) reads its dataType to pick the origin.
     */
    private var currentInfo: RecentlyUseInfo? = null
    /**
     * One helper is reused for every download. downLoadTemplate replaces its listener on each
     * call, so only the latest request's callbacks are active.
     */
    private lateinit var templateDownloadHelper: TemplateDownloadHelper
    /**
     * Built in loadData. Any open or preview path that shows or hides loading therefore requires
     * loadData to have run first.
     */
    private lateinit var mProgressDialog: KCircleProgressDialog
    private lateinit var kAlertView: KAlertView
    /**
     * Holds the listener added in onResume so the next onResume can remove it first. Without this,
     * each resume would add one more listener to the app bar.
     */
    private var offsetListener: AppBarLayout.OnOffsetChangedListener? = null

    /**
     * Creates the shared download helper before any open or preview path can call
     * downLoadTemplate.
     */
    override fun initViewModel() {
        templateDownloadHelper = TemplateDownloadHelper()
    }

    /**
     * Builds the history adapter here so the same instance is both bound into the layout and used
     * by loadData. The layout binding variables get the click handler, the adapter and a classic
     * pull-to-refresh header.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        val context = requireContext()
        adapter = HomeHistoryAdapter(context)
        return DataBindingConfig(
            R.layout.evteren_fragment_home_new,
            15,
            viewModel
        )
            .addBindingParam(BR.click, HomeFragmentClick())
            .addBindingParam(BR.adapter, adapter)
            .addBindingParam(BR.header, ClassicsHeader(context))
    }

    /**
     * The registration is guarded because EventBus rejects a second registration of the same
     * subscriber, and loadData can run again on the same instance.
     */
    override fun loadData() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mProgressDialog = KCircleProgressDialog(mActivity)
        // Seeds the printer label from the kept device. When no device is kept, it shows the "not
        // connected" text, which the deviceName observer also uses to hide the consumables row.
        val deviceKeep = DeviceHelper.getDeviceKeep()
        if (deviceKeep != null) {
            viewModel.deviceName.postValue(deviceKeep.printerName)
        } else {
            viewModel.deviceName.postValue(getString(R.string.provider_un_connected))
        }
        // One list is shared by all item clicks and rebuilt from scratch on every tap, so entries
        // never build up across taps.
        val list = ArrayList<String>()
        adapter.setOnItemClickListener { _, info, _ ->
            var url =
                StringUtils.builder(activity?.filesDir ?: requireContext().filesDir, File.separator, info.imageUrl)
            list.clear()
            list.add(requireContext().getString(R.string.template_open))
            list.add(requireContext().getString(R.string.template_print))
            // Menu entries depend on dataType. Type 1 gives Open, Print, Upload, Delete. Type 2 in
            // CN gives Open, Print, Share, Delete. Every other case gives Open, Print, Delete. The
            // position handed to the operation listener indexes into this list.
            if (info.dataType == 1) {
                list.add(requireContext().getString(R.string.template_local_alert_view_upload))
            } else if (info.dataType == 2 && App.isCN().value == true) {
                list.add(requireContext().getString(R.string.base_text_share))
            }

            list.add(requireContext().getString(R.string.template_delete))
            // The icons must match the list above in count and order. The default three fit the
            // three-entry menu, and the when below swaps in four icons exactly where a fourth
            // entry was added.
            var imageArray = intArrayOf(
                R.mipmap.base_icon_select_open_default,
                R.mipmap.base_icon_select_print_default,
                R.mipmap.base_icon_cloud_delete
            )
            when (info.dataType) {
                1 -> {
                    // 本地模板才需要上传功能
                    imageArray = intArrayOf(
                        R.mipmap.base_icon_select_open_default,
                        R.mipmap.base_icon_select_print_default,
                        R.mipmap.base_icon_select_upload_default,
                        R.mipmap.base_icon_cloud_delete
                    )
                }
                2 -> {
                    if (App.isCN().value == true) {
                        imageArray = intArrayOf(
                            R.mipmap.base_icon_select_open_default,
                            R.mipmap.base_icon_select_print_default,
                            R.mipmap.base_icon_select_share_default,
                            R.mipmap.base_icon_cloud_delete
                        )
                    }
                }
            }
            kAlertView = KAlertView(
                requireContext(),
                requireContext().getString(R.string.base_select_operation),
                list,
                imageArray
            )
            kAlertView.showImage(true)
            // Chooses the preview image. Type 1 uses imageUrl as is. Type 2 first tries
            // template/net/image/<localImageUrl>, then template/net/image/<name>, and only falls
            // back to the remote imageUrl when neither file exists.
            url = if (info.dataType == 1) {
                info.imageUrl
            } else if (info.dataType == 2) {
                val path = StringUtils.builder(
                    AppUtils.getRootFilesDir("template/net/image").absolutePath,
                    "/",
                    info.localImageUrl
                )
                val file = File(path)
                if (file.exists()) {
                    path
                } else {
                    val path1 = StringUtils.builder(
                        AppUtils.getRootFilesDir("template/net/image").absolutePath,
                        "/",
                        info.name
                    )
                    val file1 = File(path1)
                    if (file1.exists()) {
                        path1
                    } else {
                        info.imageUrl
                    }
                }
            } else {
                url
            }
            // The second argument joins dataType and updateTime, so the same record edited at a
            // different time gets a different value, for example history-2- followed by the new
            // time.
            kAlertView.setImage(
                url,
                "history-${info.dataType}-${info.updateTime}"
            )
            // Positions map onto the menu built above. 0 opens, 1 prints, and 2 is Upload, Share
            // or Delete depending on how many entries were added. Position 3 exists only in the
            // four-entry menus.
            kAlertView.setOnOperationListener { position ->
                when (position) {
                    0 -> {
                        // Stored before opening so that a SaveLabelIdEvent posted by the editor
                        // updates this record.
                        currentInfo = info
                        when (info.dataType) {
                            0 -> {
                                toEditView(info)
                            }
                            1, 2 -> {
                                toEditViewWithPrtLabel(info)
                            }
                        }
                        BuriedPointUtils.homeTemplateOpen()
                    }
                    1 -> {
                        // Stored before previewing because toPreView(PrtLabel) reads currentInfo's
                        // dataType to set the event origin.
                        currentInfo = info
                        when (info.dataType) {
                            0 -> {
                                toPreView(info)
                            }
                            1, 2 -> {
                                toPreViewWithPrtLabel(info)
                            }
                        }
                        BuriedPointUtils.homeTemplatePrint()
                    }
                    2 -> {
                        // In the three-entry menus (dataType 0, or dataType 2 outside CN), index 2
                        // is the Delete entry. That is why those cases call deleteInfo here.
                        when (info.dataType) {
                            1 //本地上传
                            -> {
                                uploadTemplate(info)
                            }
                            2 //从服务器上拿到的模板可以分享
                            -> {
                                if (App.isCN().value == true) {
                                    shareTemplate(GsonUtils.fromJson(info.data,TemplateNet::class.java))
                                }else{
                                    deleteInfo(info)
                                }
                            }
                            else -> {
                                //删除
                                deleteInfo(info)
                            }
                        }
                    }
                    // Reached only from a four-entry menu, where Delete is the last item.
                    3 -> {
                        deleteInfo(info)
                    }
                }
            }
            kAlertView.show()
        }
        // New items arrive at the top because the list is sorted newest-first, so insertions
        // scroll to position 0. Changes scroll to the first changed row instead.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                mActivity?.findViewById<RecyclerView>(R.id.home_rv_template_history)?.smoothScrollToPosition(0)
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                mActivity?.findViewById<RecyclerView>(R.id.home_rv_template_history)
                    ?.smoothScrollToPosition(positionStart)
            }
        })
        // Hides or shows the empty-state view and sets how the first app bar child scrolls. With
        // at most two items it may collapse only if the kept device reports isSupportPooli;
        // otherwise it is pinned open with NO_SCROLL and expanded. With three or more items it
        // always scrolls and collapses.
        viewModel.list.observeSticky(this) {
            mActivity?.apply {
                val empty = findViewById<RelativeLayout>(R.id.rl_home_template_history_empty)
                empty?.apply {
                    visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
                }
                val appBar = findViewById<AppBarLayout>(R.id.appBar)
                if (appBar != null && appBar.childCount > 0) {
                    val params = appBar.getChildAt(0).layoutParams as AppBarLayout.LayoutParams
                    val deviceKeep = DeviceHelper.getDeviceKeep()
                    if (it.size <= 2) {
                        if (deviceKeep != null && deviceKeep.isSupportPooli) {
                            params.scrollFlags =
                                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                        } else {
                            params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
                            appBar.setExpanded(true)
                        }
                    } else {
                        params.apply {
                            scrollFlags =
                                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                        }
                    }
                }
            }
        }
        // The view is looked up from the activity's decor view on each change. The consumables row
        // is hidden only when the text equals the localized "not connected" string, so the value
        // posted in loadData must use that same resource.
        viewModel.deviceName.observeSticky(this) {
            val tv = ViewFindUtils.find(mActivity.window.decorView, R.id.evteren_tv_printer_state) as TextView
            tv.text = it
            if (getString(R.string.provider_un_connected) == it) {
                ViewFindUtils.find<LinearLayout>(activity?.window?.decorView, R.id.home_ll_consumables)?.apply {
                    visibility = View.GONE
                }
            }
        }

        // The closure captures this timestamp, so it is shared by every banner built in this
        // loadData call. A click within 1000 ms of the last recorded click is dropped but still
        // moves the stamp. For example, clicks at 0, 1500 and 2000 ms: 0 dispatches, 1500
        // dispatches, and 2000 is dropped.
        var laseClickBannerTime = 0L
        mineViewModel.uiBannerState.observe(this) {
            it.bannerData?.apply bannerData@{
                // Remembers in preferences whether the banner list had any items, so the result of
                // this fetch persists.
                SPUtils.getInstance().put("showHomeBanner", isNotEmpty())
                binding.root.findViewById<Banner<BannerData.BannerItem, BannerImageAdapter>>(
                    R.id.home_banner
                )
                    .apply {
                        // The banner follows the activity's lifecycle, not the fragment's view
                        // lifecycle.
                        addBannerLifecycleObserver(mActivity as LifecycleOwner)
                        setBannerRound(ConvertUtils.dp2px(5F))
                        setIndicator(CircleIndicator(mActivity))
                        val bannerImageAdapter = BannerImageAdapter(mActivity, this@bannerData)
                        bannerImageAdapter.setOnBannerListener { item, position ->
                            if ((System.currentTimeMillis() - laseClickBannerTime) < 1000) {
                                laseClickBannerTime = System.currentTimeMillis()
                                return@setOnBannerListener
                            }
                            BuriedPointUtils.mineBanner("HOME_BANNER", position)
                            // A missing user passes an empty id, so dispatch still runs for
                            // guests.
                            BannerDispatchHelper.dispatch((App.userEntity.value as UserInfo?)?.userId ?: "", item as BannerData.BannerItem, "")
                            laseClickBannerTime = System.currentTimeMillis()
                        }
                        setAdapter(bannerImageAdapter)
                        // Mirrors the fetched list into viewModel.bannerList after the adapter is
                        // set.
                        viewModel.bannerList.postValue(this@bannerData)
                    }
            }
        }
        mineViewModel.labelList.observeSticky(this) {
            // Copies into a new ArrayList sorted by updateTime, newest first. Ties keep their
            // incoming order because sortedByDescending is stable.
            val sorted = ArrayList(it.sortedByDescending { info -> info.updateTime })
            viewModel.list.postValue(sorted)
            // Posted after the list so observers of updateAdapter see the new list value.
            viewModel.updateAdapter.postValue(true)
        }
        // When delete reports true, removes the record held in currentInfo, which deleteInfo sets
        // before asking the server to delete a type-2 template. The sticky DeleteTemplateEvent
        // then triggers onDeleteTemplateReceive, which reloads the list.
        mineViewModel.delete.observeSticky(this) {
            if (it) {
                currentInfo?.delete()
                EventBus.getDefault().postSticky(DeleteTemplateEvent())
                BuriedPointUtils.homeTemplateDelete()
            }
        }

        viewModel.recommendTemplate.observeSticky(this) {
            // Sizes are parsed as Float and then truncated, so a width of "40.8" is stored as 40.
            // If either size is empty, or the recommendation is null, the kept device's sizes stay
            // as they were.
            if (it != null && (it.sizeWidth.isNotEmpty() && it.sizeHeight.isNotEmpty())) {
                DeviceHelper.getDeviceKeep()?.labelWidth = it.sizeWidth.toFloat().toInt()
                DeviceHelper.getDeviceKeep()?.labelHeight = it.sizeHeight.toFloat().toInt()
            }
            // Published every time, including when the recommendation is null, so listeners of
            // deviceInfo stay current.
            App.deviceInfo.postValue(DeviceHelper.getDeviceKeep())
            if (binding != null) {
                val find: LinearLayout? =
                    ViewFindUtils.find(activity?.window?.decorView, R.id.home_ll_consumables) as LinearLayout?
                find?.visibility = if (it == null) View.GONE else View.VISIBLE
                if (it != null) {
                    binding.root.findViewById<Banner<String, BannerCanvasImageAdapter>>(
                        R.id.home_banner_consumables
                    )
                        .apply {
                            addBannerLifecycleObserver(mActivity as LifecycleOwner)
                            setBannerRound(ConvertUtils.dp2px(5F))
                            setIndicator(CircleIndicator(mActivity))
                            indicatorConfig.setGravity(IndicatorConfig.Direction.CENTER);
                            // Uses thumbnailGroup when it has items; otherwise it falls back to a
                            // single thumbnail, or an empty string when that is null too.
                            val tempList = arrayListOf<String>()
                            if (it.thumbnailGroup.isNullOrEmpty()){
                                tempList.add(it.thumbnail ?: "")
                            }else{
                                tempList.addAll(it.thumbnailGroup ?: emptyList())
                            }
                            val bannerImageAdapter = BannerCanvasImageAdapter(mActivity, tempList)
                            // Tapping the consumables banner opens the same screen as
                            // recommendedConsumables, passing the current recommendation.
                            bannerImageAdapter.setOnBannerListener { _, _ ->
                                ARouter.getInstance().build("/TemplateModule/recommendMold")
                                    .withBoolean("recommendedConsumables", true)
                                    .withParcelable("moldData", viewModel.recommendTemplate.value)
                                    .navigation()
                            }
                            setAdapter(bannerImageAdapter)
                            ViewFindUtils.find<TextView>(
                                activity?.window?.decorView,
                                R.id.home_tv_consumables_name
                            )?.apply {
                                text = it.cName
                            }
                            ViewFindUtils.find<TextView>(
                                activity?.window?.decorView,
                                R.id.home_tv_consumables_size
                            )?.apply {
                                text = it.size
                            }
                        }
                    // Called for every non-null recommendation. The preference flag inside
                    // showRfidGuide limits the guide to its first call.
                    showRfidGuide()
                }
            }
        }

        // -1 means no battery reading and hides the icon. Any other value becomes the background
        // drawable's level, which selects the matching state of a level-list drawable.
        viewModel.battery.observeSticky(this) {
            ViewFindUtils.find<ImageView>(
                activity?.window?.decorView,
                R.id.evteren_iv_printer_electricity
            )?.apply { visibility = if (it == -1) View.GONE else View.VISIBLE }
            if (it != -1) {
                ViewFindUtils.find<ImageView>(
                    activity?.window?.decorView,
                    R.id.evteren_iv_printer_electricity
                )?.apply {
                    background?.apply { level = it }
                }
            }
        }
        // Only true changes the text. False leaves the "connecting" text until something posts a
        // new device name.
        viewModel.connectLoading.observeSticky(this) {
            if (it) {
                viewModel.deviceName.postValue(getString(R.string.base_connect_loading))
            }
        }
        // Reloads the labels whenever the logged-in user changes. LiveData also delivers the
        // current value when the fragment becomes active, so this can repeat the request made at
        // the end of loadData.
        App.userEntity.apply {
            observe(this@HomeFragment) {
                mineViewModel.getUserLabelInfo()
            }
        }
        mineViewModel.getHomeBanner()

        // Copies the region flag only when it already has a value. A null value leaves viewModel's
        // flag unchanged.
        App.isCN().value?.let {
            viewModel.isCN().postValue(it)
        }

        mineViewModel.getUserLabelInfo()
    }

    /**
     * Shows the RFID guide over the consumables content once per preferences store. The flag is
     * written before the guide is scheduled, so a second call never shows it again, even if the
     * first showing is cut short.
     */
    private fun showRfidGuide() {
        // 支持 rfid 下标的浮层指引
        val target = ViewFindUtils.find<LinearLayout>(
            activity?.window?.decorView,
            R.id.home_ll_consumables_content
        )
        if (!SPUtils.getInstance().getBoolean("showRfidTemplateGuide", false)) {
            SPUtils.getInstance().put("showRfidTemplateGuide", true)
            // Posted to the target view's queue 1000 ms later, so the guide is built after that
            // delay rather than during the observer callback.
            target.postDelayed({
                GuideUtils.showGuide(
                    mActivity,
                    target,
                    R.layout.guide_rfid_template_tip,
                    object : GuideUtils.OnGuideListener {
                        override fun onDismiss() {
                        }
                    }
                )
            }, 1000)
        }
    }

    /**
     * Opens the share dialog as a child fragment for a template parsed from the record's JSON
     * data.
     */
    private fun shareTemplate(someData : TemplateNet) {
        val dialog = TemplateShareDialog()
        dialog.addTemplate(someData)
        dialog.show(childFragmentManager, "share")
    }

    /**
     * A guest gets a login prompt whose confirm button opens the fast-login screen. A logged-in
     * user gets a sticky UploadEvent carrying the name and size, posted before navigating so the
     * upload screen can pick it up once it starts.
     */
    private fun uploadTemplate(info: RecentlyUseInfo) {
        if (App.userEntity.value == null) {
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asConfirm(getString(R.string.base_tip),
                    getString(R.string.base_login_get_more_action),
                    getString(R.string.base_cancel),
                    getString(R.string.base_confirm),
                    { ARouter.getInstance().build("/UserModel/accountFastLogin").navigation() },
                    { }, false).show()
        }else{
        //上传模板需要的信息携带过去
            val uploadEvent = UploadEvent()
            uploadEvent.from = 2
            uploadEvent.templateName = info.name
            // Height and width are sent as strings built from the record's numeric fields.
            uploadEvent.labelHeight = info.height.toString()
            uploadEvent.labelWidth = info.width.toString()
            EventBus.getDefault().postSticky(uploadEvent)
            ARouter.getInstance().build("/TemplateModule/uploadActivity").navigation()
        }
    }

    /**
     * Both branches ask for confirmation first. For dataType 0, a record whose data does not parse
     * as a LabelAttribute returns with no dialog and no deletion.
     */
    private fun deleteInfo(item: RecentlyUseInfo) {
        //删除
        if (item.dataType == 0) {
            val attribute = GsonUtils.fromJson(item.data, LabelAttribute::class.java)
            if (attribute == null) {
                return
            }
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asConfirm(resources.getString(R.string.base_tip),
                    requireContext().getString(R.string.template_tip_whether_delete_template),
                    {
                        // Deletes the stored label by its attribute id. The plain
                        // DeleteHistoryEvent then reaches onDeleteHistoryReceive, which reloads
                        // the list.
                        DatabaseHelper.getHelper().deleteLabel(attribute.id)
                        EventBus.getDefault().post(DeleteHistoryEvent())
                        BuriedPointUtils.homeTemplateDelete()
                    }, { }
                ).show()
        } else {
            XPopup.Builder(context).isDestroyOnDismiss(true)
                .asConfirm(resources.getString(R.string.base_tip),
                    requireContext().getString(R.string.template_tip_whether_delete_template),
                    {
                        // A type-2 record is deleted on the server, and currentInfo is set so the
                        // delete observer can remove the local copy afterwards. If the data does
                        // not parse, nothing is deleted. Other types remove the local record at
                        // once and post a sticky DeleteTemplateEvent.
                        if (item.dataType == 2) {
                            val data = GsonUtils.fromJson(item.data, TemplateInfoNew::class.java)
                            if (data != null) {
                                currentInfo = item
                                mineViewModel.deleteTemplate(
                                    data.id.toString()
                                )
                            }
                        } else {
                            item.delete()
                            EventBus.getDefault().postSticky(DeleteTemplateEvent())
                        }
                    }, { }
                ).show()
        }
    }

    /**
     * Rebuilds a database-stored label for the editor. When labelId is 0 the graphics are read
     * under the attribute's own id; for example, id 7 with labelId 0 reads graphics for 7, while
     * labelId 12 reads graphics for 12.
     */
    private fun toEditView(info: RecentlyUseInfo) {
        val templateId = info.templateId
        val attribute = GsonUtils.fromJson(info.data, LabelAttribute::class.java)
        val list = DatabaseHelper.getHelper().getFromDB(
            if (attribute.labelId == 0L) attribute.id else attribute.labelId
        )
        val tagAttribute = TagAttribute()
        tagAttribute.name = attribute.name
        tagAttribute.width = attribute.width
        tagAttribute.height = attribute.height
        tagAttribute.paperType = attribute.paperType
        tagAttribute.printDirection = attribute.printDirection
        tagAttribute.backgroundImagePath = attribute.backgroundPath
        tagAttribute.isShowBackground = attribute.isShowBackground
        tagAttribute.imageType = attribute.imageType
        tagAttribute.canvasList = StringUtils.getListByStringWithComma(attribute.canvasUrl)
        Log.e("saveTime", DateUtils.getInstance().format(attribute.updateTime))
        // The attribute's id is kept only when the installed version code equals this exact
        // literal. Any other build opens the editor with id -1.
        if (com.blankj.utilcode.util.AppUtils.getAppVersionCode() != 201000301) {
            tagAttribute.id = -1L
        } else {
            tagAttribute.id = attribute.id
        }
        list?.forEach {
            if (it is GraphicalText) {
                // Text items with saveTime 0 and alignType 0 are given alignType 1 before editing.
                if (it.saveTime == 0L && it.alignType == 0) {
                    it.alignType = 1
                }
            }
            // Every graphic's id is set to -1 before it is handed to the editor.
            it.id = -1L
        }
        initRadio(tagAttribute)
        // Posted sticky before navigating, so the editor finds it after it starts. The event
        // carries origin 1 and the attribute id as labelId.
        EventBus.getDefault().postSticky(HistoryEvent().run {
            this.tagAttribute = tagAttribute
            this.graphicalList = list
            this.templateId = templateId
            this.origin = 1
            this.labelId = attribute.id
            this
        })
        ARouter.getInstance().build("/EditModule/editView").navigation()
    }

    /**
     * Opens a file-based template in the editor. Type 1 parses the local file; if info.url is
     * null, prtLabel stays null and the toast below fires. Type 2 needs a network connection and a
     * logged-in user. It then parses template/net/file/<localUrl>.tprt, or downloads it first and
     * lets the download callback finish the opening.
     */
    private fun toEditViewWithPrtLabel(info: RecentlyUseInfo) {
        if (info.dataType == 0) {
            return
        }
        var prtLabel: PrtLabel? = null
        if (info.dataType == 1) {
            val file = info.url?.let { File(it) }
            file?.apply {
                if (!exists()) {
                    ToastUtils.showShort(R.string.base_file_no_found_exception)
                    return
                }
                prtLabel = TemplateHelper.getInstance().analyse(info.url?.let { File(it) })
            }
        } else {
            if (!NetWorkCheckUtils.isNetworkAvailable(App.CONTEXT)) {
                context?.apply {
                    XpopupUtils.showTip(
                        this,
                        getString(R.string.base_un_connect_net)
                    ) { }
                }
                return
            }
            if (requestLogin()) {
                return
            }
            val pathname = StringUtils.builder(
                AppUtils.getRootFilesDir("template/net/file").absolutePath,
                "/",
                StringUtils.builder(info.localUrl, ".tprt")
            )
            val file2File = File(pathname)
            activity?.apply {
                // The loading dialog is shown on the UI thread before the existence check, so it
                // stays up during a download and is hidden in openEdit, toPreView or onError.
                runOnUiThread {
                    mProgressDialog.showLoading()
                }
            }
            if (!file2File.exists()) {
                downLoadTemplate(info, true)
                return
            } else {
                prtLabel = TemplateHelper.getInstance().analyse(file2File)
            }
        }
        if (prtLabel == null) {
            mProgressDialog.hideLoading()
            ToastUtils.showShort(R.string.base_file_no_found_exception)
            return
        }
        // Checks the template's draw objects for fonts not yet present. Confirming downloads them
        // and opens only after onSuccess; cancelling opens at once with the fonts still missing.
        context?.apply {
            FontDownloadUtils.checkFontDownloadDialog(
                this,
                prtLabel!!.objectList.drawObjects, object : FontDownloadUtils.FontDialogCallback {
                    override fun sure(fontLostList: List<DbFont>) {
                        FontDownloadUtils.download(
                            context!!, fontLostList,
                            object : FontDownloadUtils.FontDownloadCallback {
                                override fun onSuccess() {
                                    openEdit(info, prtLabel!!)
                                }
                            }
                        )
                    }

                    override fun cancel() {
                        openEdit(info, prtLabel!!)
                    }
                }
            )
        }
    }

    /**
     * Builds editor state from a parsed template's file info. Paper type 3 and print direction 1
     * are fixed defaults. width and height use toFloat, which throws on a non-numeric string,
     * whereas toPreView(PrtLabel) falls back to 0.
     */
    private fun openEdit(info: RecentlyUseInfo, prtLabel: PrtLabel) {
        val dataType = info.dataType
        val templateId = info.templateId
        val tagAttribute = TagAttribute()
        val fileInfo = prtLabel.fileInfo
        tagAttribute.name = fileInfo.labelName
        tagAttribute.width = fileInfo.width.toFloat()
        tagAttribute.height = fileInfo.height.toFloat()
        tagAttribute.paperType = 3
        //默认打印方向
        tagAttribute.printDirection = 1
        // The background is shown unless printBackground is exactly "no". A null value counts as
        // shown.
        tagAttribute.isShowBackground = fileInfo.printBackground != "no"
        tagAttribute.canvasList = StringUtils.getListByStringWithComma(fileInfo.canvasUrl)
        val canvasDataGroup = fileInfo.canvasUrl
        // When canvasUrl has more than one comma-separated part, the raw split replaces the
        // helper's list. For example, "a.png,b.png" gives [a.png, b.png], while a single "a.png"
        // keeps the helper result.
        if (!canvasDataGroup.isNullOrEmpty()){
            val split = canvasDataGroup.split(",")
            if (split.size > 1) tagAttribute.canvasList = split
        }
        //关联网络模板时，标签id使用其本身的标签ID
        tagAttribute.id = info.labelId
        val backgroundType = fileInfo.backgroundType
        // FLOYD, GRAY and BINARY each map to their own code, and any other non-empty type maps to
        // 768. An empty or null type leaves imageType at TagAttribute's default.
        if (!TextUtils.isEmpty(backgroundType)) {
            // 背景图像处理类型
            tagAttribute.imageType = when (backgroundType) {
                "FLOYD" -> 512
                "GRAY" -> 1024
                "BINARY" -> 1280
                else -> 768
            }
        }
        initRadio(tagAttribute)
        val graphicalList = TemplateConvert.getInstance().convertToGraphList(prtLabel)
        EventBus.getDefault().postSticky(
            HistoryEvent()
                .run {
                    this.tagAttribute = tagAttribute
                    this.graphicalList = graphicalList
                    this.dataType = dataType
                    this.templateId = templateId
                    this.background = fileInfo.background
                    // Origin 3 marks a local file template (dataType 1), and 4 marks any other
                    // type.
                    this.origin =
                        if (dataType == 1) {
                            3
                        } else {
                            4
                        }
                    this
                }
        )
        // Hiding the dialog and navigating both run on the UI thread, whichever thread the font or
        // download callback used.
        activity?.apply {
            runOnUiThread {
                mProgressDialog.hideLoading()
                ARouter.getInstance().build("/EditModule/editView").navigation()
            }
        }
    }

    /**
     * Sets the scale from millimetres to screen pixels. UnitHelper gets the label width and the
     * 660dp dimension in pixels. The printer ratio is dpi times width over (pixels times 25.4).
     * For example, 203 dpi, a 50 mm width and 1980 px give 10150 / 50292 ≈ 0.2018.
     */
    private fun initRadio(tagAttribute: TagAttribute) {
        val dimension =
            resources.getDimensionPixelSize(R.dimen.normal_660dp)
        UnitHelper.init(tagAttribute.width, dimension)
        @Suppress("DEPRECATION") val dpi =
            ARouter.getInstance().navigation(IPrintProvider::class.java).printerDpi
        Information.setPrinterRatioDeviceInPX(dpi * tagAttribute.width / (dimension * 25.4f))
    }

    /**
     * Follows the same rebuild as toEditView, but keeps the attribute id and leaves graphic ids
     * untouched. It sends each graphic's memento in a sticky PreviewEvent with origin 1, then
     * opens the print screen.
     */
    private fun toPreView(info: RecentlyUseInfo) {
        val attribute = GsonUtils.fromJson(info.data, LabelAttribute::class.java)
        val list = DatabaseHelper.getHelper().getFromDB(
            if (attribute.labelId == 0L) attribute.id else attribute.labelId
        )
        val tagAttribute = TagAttribute()
        tagAttribute.name = attribute.name
        tagAttribute.height = attribute.height
        tagAttribute.width = attribute.width
        tagAttribute.paperType = attribute.paperType
        tagAttribute.printDirection = attribute.printDirection
        tagAttribute.backgroundImagePath = attribute.backgroundPath
        tagAttribute.isShowBackground = attribute.isShowBackground
        tagAttribute.imageType = attribute.imageType
        tagAttribute.canvasList = StringUtils.getListByStringWithComma(attribute.canvasUrl)
        tagAttribute.id = attribute.id
        val mementos = ArrayList<BaseGraphical.BaseMemento>()
        list?.forEach {
            if (it is GraphicalText) {
                if (it.saveTime == 0L && it.alignType == 0) {
                    it.alignType = 1
                }
            }
            // Null entries in the database list are skipped here, so only real graphics add a
            // memento.
            it?.apply {
                mementos.add(memento)
            }
        }
        initRadio(tagAttribute)
        EventBus.getDefault().postSticky(
            PreviewEvent()
                .run {
                    this.tagAttribute = tagAttribute
                    this.mementos = mementos
                    this.origin = 1
                    this
                })
        ARouter.getInstance().build("/PrintModule/printActivity").navigation()
    }

    /**
     * Mirrors toEditViewWithPrtLabel with the same file, network, login and download rules, but
     * passes false to downLoadTemplate and ends in toPreView(PrtLabel) instead of the editor.
     */
    private fun toPreViewWithPrtLabel(info: RecentlyUseInfo) {
        if (info.dataType == 0) {
            return
        }
        var prtLabel: PrtLabel? = null
        if (info.dataType == 1) {
            val file = info.url?.let { File(it) }
            file?.apply {
                if (!exists()) {
                    ToastUtils.showShort(R.string.base_file_no_found_exception)
                    return
                }
                prtLabel = TemplateHelper.getInstance().analyse(info.url?.let { File(it) })
            }
        } else {
            if (!NetWorkCheckUtils.isNetworkAvailable(App.CONTEXT)) {
                context?.apply {
                    XpopupUtils.showTip(
                        this,
                        getString(R.string.base_un_connect_net)
                    ) { }
                }
                return
            }
            if (requestLogin()) {
                return
            }
            val pathname = StringUtils.builder(
                AppUtils.getRootFilesDir("template/net/file").absolutePath,
                "/",
                StringUtils.builder(info.localUrl, ".tprt")
            )
            val file2File = File(pathname)
            activity?.apply {
                runOnUiThread {
                    mProgressDialog.showLoading()
                }
            }
            if (!file2File.exists()) {
                downLoadTemplate(info, false)
                return
            } else {
                //本地已有该 tprt 文件时直接解析
                prtLabel = TemplateHelper.getInstance().analyse(file2File)
            }
        }
        if (prtLabel == null) {
            mProgressDialog.hideLoading()
            ToastUtils.showShort(R.string.base_file_no_found_exception)
            return
        }
        // Whether the user confirms and the fonts download, or cancels, the same preview is built.
        // Only the timing differs.
        context?.apply {
            FontDownloadUtils.checkFontDownloadDialog(
                this, prtLabel!!.objectList.drawObjects,
                object : FontDownloadUtils.FontDialogCallback {
                    override fun sure(fontLostList: List<DbFont>) {
                        FontDownloadUtils.download(
                            context!!, fontLostList,
                            object : FontDownloadUtils.FontDownloadCallback {
                                override fun onSuccess() {
                                    toPreView(prtLabel)
                                }
                            }
                        )
                    }

                    override fun cancel() {
                        toPreView(prtLabel)
                    }
                }
            )
        }
    }

    /**
     * Builds print-preview state from a parsed template. A width or height that is not a number
     * becomes 0. The origin is read from currentInfo, which the item click sets before any print
     * path runs.
     */
    private fun toPreView(prtLabel: PrtLabel?) {
        if (prtLabel == null) {
            ToastUtils.showShort(R.string.base_file_no_found_exception)
            return
        }
        val fileInfo = prtLabel.fileInfo
        val tagAttribute = TagAttribute()
        tagAttribute.name = fileInfo.labelName
        tagAttribute.name = fileInfo.labelName
        val labelWidth = fileInfo.width
        tagAttribute.width = labelWidth.toFloatOrNull() ?: 0f
        val labelHeight = fileInfo.height
        tagAttribute.height = labelHeight.toFloatOrNull() ?: 0f
        tagAttribute.paperType = 3
        //默认打印方向
        tagAttribute.printDirection = 1
        tagAttribute.isShowBackground = fileInfo.printBackground != "no"
        tagAttribute.canvasList = StringUtils.getListByStringWithComma(fileInfo.canvasUrl)
        tagAttribute.id = -1
        // The embedded background is Base64-decoded into a bitmap and written next to the preview
        // image path with a "_Background" suffix. That saved path becomes backgroundImagePath.
        if (fileInfo.background != null) {
            val baseBitmap = Base64.decode(fileInfo.background, Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(
                baseBitmap, 0, baseBitmap.size
            )
            tagAttribute.backgroundImagePath = ImageUtils.saveImageAsFile(
                activity, bitmap, tagAttribute.previewImagePath + "_Background"
            )
        }
        val backgroundType = fileInfo.backgroundType
        if (!TextUtils.isEmpty(backgroundType)) {
            // 背景图像处理类型
            tagAttribute.imageType = when (backgroundType) {
                "FLOYD" -> 512
                "GRAY" -> 1024
                "BINARY" -> 1280
                else -> 768
            }
        }
        initRadio(tagAttribute)
        val graphicalList = TemplateConvert.getInstance().convertToGraphList(prtLabel)
        val mementos = ArrayList<BaseGraphical.BaseMemento>()
        // Each graphic gets the same text-alignment default and an id of -1 before its memento is
        // collected.
        graphicalList?.forEach {
            if (it is GraphicalText) {
                if (it.saveTime == 0L && it.alignType == 0) {
                    it.alignType = 1
                }
            }
            it.id = -1L
            it?.apply {
                mementos.add(memento)
            }
        }
        EventBus.getDefault().postSticky(
            PreviewEvent()
                .run {
                    this.tagAttribute = tagAttribute
                    this.mementos = mementos
                    this.background = fileInfo.background
                    this.origin = if (currentInfo!!.dataType == 1) {
                        3
                    } else {
                        4
                    }
                    this
                })
        // Called from font and download callbacks, so hiding the dialog and navigating are moved
        // onto the UI thread.
        activity?.apply {
            runOnUiThread {
                mProgressDialog.hideLoading()
                ARouter.getInstance().build("/PrintModule/printActivity").navigation()
            }
        }
    }

    /**
     * Needs both the template URL and the image URL to be valid URLs; otherwise it only shows a
     * toast. Note that the loading dialog the caller showed stays up in that case. On success the
     * file is parsed, named, font-checked, and then opened in the editor or the preview according
     * to openEdit.
     */
    private fun downLoadTemplate(info: RecentlyUseInfo, openEdit: Boolean) {
        val name = info.name
        val url = info.url
        val imageUrl = info.imageUrl
        if (VerificationUtils.isUrl(url) && VerificationUtils.isUrl(imageUrl)) {
            templateDownloadHelper.setOnDownListener(object : TemplateDownloadHelper.OnDownListener {
                override fun onStart() {

                }

                override fun onDownloadSuccess(file: File) {
                    val prtLabel = TemplateHelper.getInstance().analyse(file)
                    val fileInfo = prtLabel.fileInfo
                    val fileName = file.name
                    // The label is renamed after the file, minus the .tprt part. For example,
                    // "box.tprt" splits into ["box"], so the name becomes box. The pattern is a
                    // regex, so its dot matches any character.
                    fileInfo.labelName = fileName.split(".tprt".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()[0]
                    context?.apply {
                        FontDownloadUtils.checkFontDownloadDialog(this, prtLabel!!.objectList.drawObjects,
                            object : FontDownloadUtils.FontDialogCallback {
                                override fun sure(fontLostList: List<DbFont>) {
                                    FontDownloadUtils.download(
                                        context!!, fontLostList,
                                        object : FontDownloadUtils.FontDownloadCallback {
                                            override fun onSuccess() {
                                                if (openEdit) {
                                                    this@HomeFragment.openEdit(info, prtLabel)
                                                } else {
                                                    toPreView(prtLabel)
                                                }
                                            }
                                        }
                                    )
                                }

                                override fun cancel() {
                                    if (openEdit) {
                                        this@HomeFragment.openEdit(info, prtLabel)
                                    } else {
                                        toPreView(prtLabel)
                                    }
                                }
                            })
                    }
                }

                // A failed download shows a toast and hides the dialog on the UI thread, leaving
                // the user on the home screen.
                override fun onError() {
                    ToastUtils.showShort(R.string.template_download_error)
                    activity?.apply {
                        runOnUiThread {
                            mProgressDialog.hideLoading()
                        }
                    }
                }
            }).download(name, url, imageUrl)
        } else {
            ToastUtils.showShort(R.string.base_url_invalid)
        }
    }

    /**
     * Binding listeners are set up on every resume. A refresh requests the banner and labels again
     * and clears the spinner right away, without waiting for the results.
     */
    override fun onResume() {
        super.onResume()
        mActivity?.apply {
            val binder: EvterenFragmentHomeNewBinding = binding as EvterenFragmentHomeNewBinding
            binder.homeTemplateRlListRefresh.setOnRefreshListener {
                mineViewModel.getHomeBanner()
                mineViewModel.getUserLabelInfo()
                binder.homeTemplateRlListRefresh.isRefreshing = false
            }
            // 仅在顶部完全展开时允许下拉刷新
            offsetListener?.let { binder.appBar.removeOnOffsetChangedListener(it) }
            // Pull-to-refresh is enabled only while verticalOffset is 0 or above, that is, while
            // the app bar is fully expanded, so a downward drag on a collapsed bar expands it
            // instead of refreshing.
            val listener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                binder.homeTemplateRlListRefresh.isEnabled = verticalOffset >= 0
            }
            offsetListener = listener
            binder.appBar.addOnOffsetChangedListener(listener)
        }
    }


    /**
     * All four subscribers below run on the main thread and reload the label list, whatever kind
     * of create or delete event arrived.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCreateHistoryReceive(createHistoryEvent: CreateHistoryEvent) {
        //刷新离线
        mineViewModel.getUserLabelInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCreateTemplateReceive(createHistoryEvent: CreateTemplateEvent) {
        //刷新网络
        mineViewModel.getUserLabelInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteHistoryReceive(deleteHistoryEvent: DeleteHistoryEvent) {
        //删除历史
        mineViewModel.getUserLabelInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteTemplateReceive(deleteHistoryEvent: DeleteTemplateEvent) {
        //删除
        mineViewModel.getUserLabelInfo()
    }

    /**
     * Writes the label id the editor saved into the current record and persists it through update.
     * When no record was chosen, the event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSaveLabelReceive(event: SaveLabelIdEvent) {
        val labelId = event.labelId
        currentInfo?.apply {
            this.labelId = labelId
            this.update(labelId)
        }
    }

    /**
     * Unregisters before super.onDestroy, matching the guarded registration in loadData.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * Only request codes 11 and 22 are handled, and each opens the scanner with the same value as
     * scanCodeType. The first two results must both be granted, which is 0 in PackageManager
     * terms; fewer than two results do nothing.
     */
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.size >= 2) {
            if (grantResults[0] == 0 && grantResults[1] == 0) {
                if (requestCode == 11) {
                    ARouter.getInstance().build("/EvteRen/ScanCode").withInt("scanCodeType", 11).navigation()
                }
                if (requestCode == 22) {
                    ARouter.getInstance().build("/EvteRen/ScanCode").withInt("scanCodeType", 22).navigation()
                }
            }
        }
    }



    /**
     * Bound into the layout as the click variable, so these methods are called from layout
     * bindings rather than from code in this file.
     */
    inner class HomeFragmentClick {
        fun connect() {
            ARouter.getInstance().build("/PrintModule/connectActivity").navigation()
            BuriedPointUtils.connectSelectInHome()
        }

        fun pdfPrint() {
            ARouter.getInstance().build("/TemplateModule/pdfHistoryActivity").navigation()
            BuriedPointUtils.clickPdfPrint()
        }

        /**
         * Opens the scanner with type 22 once camera permission is granted. After one denial, the
         * "refuseCamera" flag makes later taps show a manual-permission toast without asking
         * again, and nothing in this file clears that flag.
         */
        fun scanPrint() {
            mActivity?.apply {
                if (XXPermissions.isGranted(this, Manifest.permission.CAMERA)) {
                    ARouter.getInstance().build("/EvteRen/ScanCode").withInt("scanCodeType", 22).navigation()
                } else {
                    if (SPUtils.getInstance().getBoolean("refuseCamera", false)) {
                        ToastUtils.showShort(
                            getString(
                                R.string.common_permission_manual_assign_fail_hint,
                                getString(R.string.common_permission_camera)
                            )
                        )
                        return
                    }
                    XXPermissions.with(this).permission(Manifest.permission.CAMERA)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                if (all) {
                                    ARouter.getInstance().build("/EvteRen/ScanCode").withInt("scanCodeType", 22)
                                        .navigation()
                                }
                            }

                            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                                SPUtils.getInstance().put("refuseCamera", true)
                            }
                        })
                }
            }
        }

        /**
         * Guests get the login prompt and stay on the home screen.
         */
        fun fastPrint() {
            if (requestLogin()) {
                return
            }
            ARouter.getInstance().build("/EvteRen/fffastPrintActivity").navigation()
        }

        /**
         * Follows the same permission flow as scanPrint, including the shared "refuseCamera" flag,
         * but opens the scanner with type 11.
         */
        fun scanModelPrint() {
            mActivity?.apply {
                if (XXPermissions.isGranted(this, Manifest.permission.CAMERA)) {
                    ARouter.getInstance().build("/EvteRen/ScanCode").withInt("scanCodeType", 11).navigation()
                } else {
                    if (SPUtils.getInstance().getBoolean("refuseCamera", false)) {
                        ToastUtils.showShort(
                            getString(
                                R.string.common_permission_manual_assign_fail_hint,
                                getString(R.string.common_permission_camera)
                            )
                        )
                        return
                    }
                    XXPermissions.with(this).permission(Manifest.permission.CAMERA)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                if (all) {
                                    ARouter.getInstance().build("/EvteRen/ScanCode").withInt("scanCodeType", 11)
                                        .navigation()
                                }
                            }

                            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                                SPUtils.getInstance().put("refuseCamera", true)
                            }
                        })
                }
            }
        }

        /**
         * Asks the host, through a TabChangeEvent with position 1, to switch tabs. It only does so
         * while the binding exists.
         */
        fun myModel() {
            if (binding != null) {
                val tabChangeEvent = TabChangeEvent()
                tabChangeEvent.position = 1
                EventBus.getDefault().post(tabChangeEvent)
                BuriedPointUtils.homeToMyTemplate()
            }
        }

        /**
         * Passes the current recommendation, which may be null, as the parcelable extra.
         */
        fun recommendedConsumables() {
            ARouter.getInstance().build("/TemplateModule/recommendMold")
                .withBoolean("recommendedConsumables", true)
                .withParcelable("moldData", viewModel.recommendTemplate.value)
                .navigation()
        }


        fun shareModel() {
            ARouter.getInstance().build("/TemplateModule/openActivity").navigation()
        }

        /**
         * With a recommendation, builds a label with the recommended name, sizes (when both are
         * given) and canvas thumbnails, posts it as a sticky StartEvent and opens the editor. With
         * no recommendation, it falls back to CreateLabelUtils with no presets.
         */
        fun createLabel() {
            viewModel.recommendTemplate.value?.also {
                // 根据标签名称，尺寸，图片 创建带有画布的标签
                val attribute = TagAttribute()
                if (it.sizeWidth.isNotEmpty() && it.sizeHeight.isNotEmpty()) {
                    attribute.width = it.sizeWidth.toFloat()
                    attribute.height = it.sizeHeight.toFloat()
                }
                attribute.name = it.cName
                if (!it.thumbnailGroup.isNullOrEmpty()){
                    attribute.canvasList = it.thumbnailGroup
                }
                attribute.labelType = 1
                EventBus.getDefault().postSticky(StartEvent(attribute))
                ARouter.getInstance().build("/EditModule/editView").navigation()
            } ?: run {
                CreateLabelUtils.create(mActivity, null, null, null)
            }

        }

        /**
         * Opens the operation guide page in the web screen, titled with the localized guide name.
         */
        fun help() {
            ARouter.getInstance().build("/WebModule/webActivity")
                .withString("url", UrlHolder.MINE_GUIDE)
                .withString("url_name",getString(R.string.user_mine_ope_guide))
                .navigation()
            BuriedPointUtils.mineUseIntroduce()
        }
    }

    /**
     * Returns true and shows a login prompt when no user is stored, so callers stop what they were
     * doing. Returns false when a user is logged in, and the caller continues.
     */
    private fun requestLogin() : Boolean {
        if (App.userEntity.value == null) {
            XPopup.Builder(mActivity)
                .isDestroyOnDismiss(true)
                .asConfirm(
                    getString(R.string.base_tip),
                    getString(R.string.base_login_get_more_tip),
                    getString(R.string.base_cancel),
                    getString(R.string.base_confirm),
                    { ARouter.getInstance().build("/UserModel/accountFastLogin").navigation() },
                    { }, false
                ).show()
            return true
        }
        return false
    }


}
