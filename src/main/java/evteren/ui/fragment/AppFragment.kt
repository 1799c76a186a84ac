/*
 * Shows app groups from a shared view model as a vertical list of four-column grids, and handles a
 * tapped entry by its type: mini program, third-party app, web page or routed internal page.
 * startObserve rebuilds the list from each uiState and drops type-4 entries whose route cannot be
 * resolved. The same state also drives the loading dialog, the error toast and the mini program
 * launch. A type-1 tap sends the locally stored version to the view model, and when a later state
 * carries updateInfo, openUniApp downloads or releases the package and reports progress in the
 * same dialog.
 */
package evteren.ui.fragment

import android.content.Intent
import android.net.Uri
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.base.BaseVBFragment
import com.allavio.base.data.bean.AppGroup
import com.allavio.base.data.bean.AppItem
import com.allavio.base.ui.widget.KCircleProgressDialog
import com.allavio.base.utils.UniAppManager
import com.allavio.event.BuriedPointUtils
import com.allavio.provider.common.App
import com.allavio.provider.data.database.UpdateInfo
import com.allavio.provider.utils.ActivityUtils
import com.allavio.provider.widget.AppDownLoadDialog
import hprt.com.evteren.R
import hprt.com.evteren.databinding.ItemAppGroupBinding
import hprt.com.evteren.databinding.TabAppFragmentBinding
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.litepal.LitePal

class AppFragment : BaseVBFragment<TabAppFragmentBinding>(R.layout.tab_app_fragment) {

    /**
     * Koin's sharedViewModel scopes the view model to the host activity, so other fragments of
     * that activity see the same uiState.
     */
    private val appViewModel: AppViewModel by sharedViewModel()
    /**
     * Created on first use through requireContext, so the first access must happen while the
     * fragment is attached.
     */
    private val mProgressDialog by lazy {
        KCircleProgressDialog(
            requireContext()
        )
    }

    override fun initView() {
        // Each outer row holds one group; its inner grid adapter is configured once in onCreate
        // and onBind only swaps in the group's models, so recycled rows keep their adapter.
        mBinding.rvAppList.linear().setup {
            addType<AppModel>(R.layout.item_app_group)
            onBind {
                val model = getModel<AppModel>()
                val gridViewBinding = getBinding<ItemAppGroupBinding>()
                gridViewBinding.rvAppGroupItem.apply {
                    // These apps were already filtered in startObserve, so unresolvable internal
                    // pages never reach the grid.
                    setModels(model.appGroup.apps)
                }
            }
            onCreate {
                //创建子布局
                val itemGroupBinding = getBinding<ItemAppGroupBinding>()
                //初始化子布局
                itemGroupBinding.rvAppGroupItem.grid(4).divider {
                    setDrawable(R.drawable.divider_grid_9dp)
                    orientation = DividerOrientation.GRID
                    startVisible = false
                    endVisible = false
                }.setup {
                    addType<AppItem>(R.layout.item_app)
                    onClick(R.id.item) {
                        val gridModel = getModel<AppItem>()
                        clickItem(gridModel)
                    }
                }
            }
        }
    }

    /**
     * Checks login first, then records the click, then acts on the type; type-2 clicks are
     * recorded in openAppTip only after the store page opens.
     */
    private fun clickItem(appItem: AppItem) {
        //如果项目需要登录且未登录，就先登录
        if (appItem.isLogIn == 1 && App.userEntity.value == null) {
            toShowLogin()
            return
        }
        if (appItem.type != 2) {
            BuriedPointUtils.appClick(appItem.id.toString())
        }

        // 1: 小程序，2: 第三方应用，3: 网页，4: 内部页面
        when (appItem.type) {
            1 -> {
                // Looks up the stored package row whose appName equals downloadUrlKey; with no
                // row, "0.0" is passed as the current version.
                val info =
                    LitePal.where("appName = ?", appItem.downloadUrlKey)
                        .findFirst(UpdateInfo::class.java)
                appViewModel.queryAppUpdateVersion(info?.version ?: "0.0", appItem)
            }

            2 -> {
                // skipUrl holds a JSON object whose "android" field is the package name used for
                // both the install check and the launch.
                val skipUrl = JSONObject(appItem.skipUrl).optString("android")
                if (AppUtils.isAppInstalled(skipUrl)) {
                    AppUtils.launchApp(skipUrl)
                } else {
                    openAppTip(appItem)
                }
            }

            3 -> {
                kotlin.runCatching {
                    if (!appItem.skipUrl.startsWith("http")) {
                        appItem.skipUrl = "https://${appItem.skipUrl}"
                    }
                    // Started from the application context, so FLAG_ACTIVITY_NEW_TASK is required;
                    // a failure such as no handling activity is only printed.
                    App.CONTEXT.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(appItem.skipUrl))
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }.onFailure {
                    it.printStackTrace()
                }

            }

            4 -> {
                if (appItem.downloadUrlKey.isEmpty()) return
                // The "android" field is itself a JSON string holding {"key": route path, "value":
                // extras object}, so it is parsed a second time.
                val value = JSONObject(appItem.downloadUrlKey).optString("android")
                val path = JSONObject(value).optString("key")
                val postcard = ARouter.getInstance()
                    .build(path)
                // completion fills postcard.destination from ARouter's route table; startObserve
                // already dropped entries whose path fails here.
                LogisticsCenter.completion(postcard)

                val intent =
                    Intent(context, postcard.destination)

                val jsonObject = JSONObject(value).optJSONObject("value")
                if (path == "/WebModule/webActivity" && jsonObject != null) {
                    jsonObject.put("url", jsonObject.optString("url") + "&platform=android")
                }
                jsonObject?.let {
                    // Copies each extra by its runtime class name; nested objects, arrays and null
                    // values fall to the empty branch and are not passed on.
                    it.keys().forEach { it1 ->
                        when (it.get(it1)::class.java.simpleName) {
                            "String" -> intent.putExtra(it1, it.optString(it1))
                            "Integer" -> intent.putExtra(it1, it.optInt(it1))
                            "Long" -> intent.putExtra(it1, it.optLong(it1))
                            "Float" -> intent.putExtra(it1, it.optDouble(it1).toFloat())
                            "Boolean" -> intent.putExtra(it1, it.optBoolean(it1))
                            "Double" -> intent.putExtra(it1, it.optDouble(it1))
                            else -> {}
                        }
                    }
                }
                startActivity(intent)
            }
        }

    }

    /**
     * Does nothing when the fragment has no activity; confirming opens the fast login route and
     * cancelling just closes the dialog.
     */
    private fun toShowLogin() {
        activity?.apply {
            with(ActivityUtils) { showConfirm(
                getString(R.string.base_tip),
                getString(R.string.base_login_get_more_action),
                getString(R.string.base_cancel),
                getString(R.string.base_confirm),
                confirm = {
                    ARouter.getInstance().build("/UserModel/accountFastLogin").navigation()
                },
                cancel = {}) }
        }
    }

    override fun initData() {
    }

    override fun startObserve() {
        // The observation is not sticky: a recreated view gets no replay of the last state, so
        // the loading dialog, error toast or mini program launch are not repeated.
        appViewModel.uiState.observe(this) {
            // The whole list is rebuilt from scratch on every observed state.
            val list = arrayListOf<AppModel>()
            it.appList?.forEach {
                val group = AppGroup(
                    it.id,
                    it.groupTitle,
                    it.apps,
                    it.description,
                    it.parentId
                )
                val apps = arrayListOf<AppItem>()
                it.apps?.forEach {
                    // Each item is given its group's title as parentName, which changes the items
                    // held in the state.
                    it.parentName = group.groupTitle
                    // Internal pages are kept only when downloadUrlKey is non-empty, looks like
                    // JSON, has a non-empty "android" field and passes checkPath; any parse error
                    // drops the entry. Every other type is always kept.
                    if (it.type == 4) {
                        if (it.downloadUrlKey.isNotEmpty()) {
                            if (it.downloadUrlKey.contains("{")) {
                                try {
                                    //只保留路由可解析的内部页面
                                    val gotoAppName =
                                        JSONObject(it.downloadUrlKey).optString("android")
                                    if (gotoAppName.isNotEmpty()) {
                                        val json1 = JSONObject(gotoAppName)
                                        val path = json1.optString("key")
                                        if (checkPath(path)) {
                                            if (path == "/WebModule/webActivity") {
                                                json1.getJSONObject("value")
                                                    .also { jsonObject ->
                                                        jsonObject.put(
                                                            "url",
                                                            jsonObject.optString("url") + "&platform=android"
                                                        )
                                                    }
                                            }
                                            apps.add(it)
                                        }
                                    }
                                } catch (e: java.lang.Exception) {
                                }
                            }
                        }
                    } else {
                        apps.add(it)
                    }
                }

                group.apps = apps
                // Groups left with no apps after filtering are not shown.
                if (!group.apps.isNullOrEmpty())
                    list.add(AppModel(group))
            }
            // The adapter is replaced only when the state carries an app list, so a state with
            // only loading or error data leaves the current list in place.
            it.appList?.also {
                mBinding.rvAppList.setModels(list)
            }
            // A null isLoading is treated like false and dismisses the dialog.
            when (it.isLoading) {
                true -> {
                    mProgressDialog.showLoading()
                }

                else -> {
                    mProgressDialog.dismiss()
                }
            }
            it.errMsg?.let { it1 ->
                ToastUtils.showShort(it1)
            }
            // Every observed state that carries updateInfo launches the mini program again.
            it.updateInfo?.let { updateInfo -> openUniApp(updateInfo) }
        }
    }

    /**
     * The mini program opens at the page given by the item's skipUrl, with the current login data
     * passed in extraData under "initLogin".
     */
    private fun openUniApp(updateInfo: UpdateInfo) {
        //uni启动配置
        val uniOpenConfig = UniMPOpenConfiguration()
        //初始化登录信息
        uniOpenConfig.extraData["initLogin"] = UniAppManager.getLoginConfig()
        uniOpenConfig.path = updateInfo.appItem?.skipUrl
        context?.let {
            try {
                App.updateWgt(
                    it,
                    updateInfo,
                    open = true,
                    config = uniOpenConfig,
                    listener = object : App.OnUniAppDownloadListener {

                        override fun onDownloadStart() {
                            // Listener callbacks are posted to the UI thread, and dialog updates
                            // are skipped once the fragment has no activity.
                            activity?.runOnUiThread {
                                // The text view is enabled before showing so the percentage set in
                                // onDownloading is visible.
                                mProgressDialog.showLoadingText(true)
                                mProgressDialog.showLoading()
                            }
                        }

                        override fun onDownloading(progress: Int) {
                            activity?.runOnUiThread {
                                this@AppFragment.context?.also {
                                    // getString needs an attached context, hence the check; at
                                    // progress 42 the text is the loading string followed by
                                    // "42%".
                                    mProgressDialog.updateLoading(getString(R.string.base_text_loading) + "$progress%")
                                }
                            }
                        }

                        // The dialog stays up after the download; it is closed once the package
                        // release reports back in onReleaseWgtToRunPath or onReleaseWgtError.
                        override fun onDownloadSuccess() {
                        }

                        override fun onDownloadFailed() {
                            activity?.runOnUiThread {
                                mProgressDialog.dismiss()
                            }
                        }

                        override fun onReleaseWgtToRunPath(code: Int, msg: String?) {
                            activity?.runOnUiThread {
                                mProgressDialog.dismiss()
                            }
                        }

                        override fun onReleaseWgtError(msg: String?) {
                            activity?.runOnUiThread {
                                mProgressDialog.dismiss()
                            }
                        }
                    })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun openAppTip(appItem: AppItem) {
        val dialog = AppDownLoadDialog(requireContext(), appItem)
        dialog.setClickBlock {
            dialog.dismiss()

            // For type-2 items downloadUrlKey holds a JSON object whose "android" field is the
            // store or download URL.
            val appstore = JSONObject(appItem.downloadUrlKey).optString("android")
            if (appstore.isNullOrEmpty()) {
                ToastUtils.showShort("下载地址为空")
            } else {
                kotlin.runCatching {
                    App.CONTEXT.startActivity(
                        Intent().apply {
                            action = Intent.ACTION_VIEW
                            data = Uri.parse(appstore)
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                    )
                    // Recorded only after startActivity returns; a thrown exception skips the
                    // record and is printed.
                    BuriedPointUtils.appClick(appItem.id.toString())
                }.onFailure {
                    it.printStackTrace()
                }
            }
        }
        dialog.setCancelBlock {
            dialog.dismiss()
        }
        dialog.showDialog()
    }

    /**
     * The route group is the first segment, e.g. "/WebModule/webActivity" gives "WebModule". A
     * path without a second slash makes substring throw, and an unregistered route makes
     * completion throw; both return false.
     */
    private fun checkPath(path: String): Boolean {
        return try {
            path.substring(1, path.indexOf("/", 1)).let {
                LogisticsCenter.completion(Postcard(path, it))
                true
            }
        } catch (e: Exception) {
            false
        }
    }
}
