/*
 * Shows a tab of app groups, each row holding a four-column grid of apps, and handles a tap on an
 * app according to its type. A tap can open an in-app mini-program, an installed external app, a
 * browser URL or a routed screen. The shared AppViewModel feeds a single uiState that drives the
 * list, the progress dialog, error toasts and the mini-program launch. A type 1 tap only asks the
 * view model for the update version, and the answer comes back as uiState.updateInfo, which
 * openUniApp consumes. Route items (type 4) are listed only when checkPath can resolve their
 * route.
 */
package hprt.com.evteren.ui.fragment

import android.content.Intent
import android.net.Uri
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.base.BaseVBFragment
import com.lxj.xpopup.XPopup
import com.allavio.base.data.bean.AppGroup
import com.allavio.base.data.bean.AppItem
import com.allavio.base.ui.widget.KCircleProgressDialog
import com.allavio.provider.common.App
import com.allavio.provider.common.BuriedPointUtils
import com.allavio.provider.data.database.UpdateInfo
import com.allavio.provider.widget.AppDownLoadDialog
import hprt.com.evteren.R
import hprt.com.evteren.databinding.ItemAppGroupBinding
import hprt.com.evteren.databinding.TabAppFragmentBinding
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.litepal.LitePal

class AppFragment : BaseVBFragment<TabAppFragmentBinding>(layoutId = R.layout.tab_app_fragment) {

    /**
     * Obtained through Koin's sharedViewModel, so the instance belongs to the host activity and
     * not to this fragment.
     */
    private val appViewModel by sharedViewModel<AppViewModel>()
    /**
     * Lazy so that requireContext runs only after the fragment is attached. The same dialog shows
     * both plain loading and download progress.
     */
    private val mProgressDialog by lazy {
        KCircleProgressDialog(requireContext())
    }

    override fun initView() {
        // The inner grid is configured once per created holder in onCreate, and onBind only swaps
        // its models, so rebinding never registers the click handler again.
        mBinding.rvAppList.linear().setup {
            addType<AppModel> { R.layout.item_app_group }
            onCreate {
                getBinding<ItemAppGroupBinding>().rvAppGroupItem.grid(4).setup {
                    addType<AppItem> { R.layout.item_app }
                    onClick(R.id.item) {
                        clickItem(getModel<AppItem>())
                    }
                }
            }
            onBind {
                val data = getModel<AppModel>()
                getBinding<ItemAppGroupBinding>().rvAppGroupItem.models = data.appGroup.apps
            }
        }
    }

    fun clickItem(item: AppItem) {
        // Items flagged isLogIn == 1 need a signed-in user. Without one, only the login prompt
        // appears and nothing else in this method runs.
        if (item.isLogIn == 1 && App.userEntity.value == null) {
            toShowLogin()
            return
        }
        // Type 2 taps are not recorded here. openAppTip records them only when the user opens the
        // download link.
        if (item.type != 2) {
            val parentName = item.parentName
            if (parentName != null) {
                BuriedPointUtils.appClick(parentName, item.appName)
            }
        }
        when (item.type) {
            1 -> {
                // Looks up the stored version by downloadUrlKey. With no stored record the version
                // sent is "0.0".
                val appInfo: UpdateInfo? = LitePal.where("appName = ?", item.downloadUrlKey).findFirst(UpdateInfo::class.java)
                val local_version = appInfo?.version ?: "0.0"
                appViewModel.queryAppUpdateVersion(local_version, item)
            }

            2 -> {
                // The "android" field of the skipUrl JSON is used as a package name, both to check
                // that the app is installed and to launch it.
                val path = JSONObject(item.skipUrl).optString("android")
                if (AppUtils.isAppInstalled(path)) {
                    AppUtils.launchApp(path)
                } else {
                    openAppTip(item)
                }
            }

            3 -> {
                try {
                    if (!item.skipUrl.startsWith("http")) {
                        item.skipUrl = "https://" + item.skipUrl
                    }
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setData(Uri.parse(item.skipUrl))
                    // The activity is started from the application context, which needs NEW_TASK.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    App.CONTEXT.startActivity(intent)
                } catch (e: Throwable) {
                    // Failures such as a URL no app can handle are only logged.
                    e.printStackTrace()
                }
            }

            4 -> {
                // The "android" field holds a nested JSON string with a "key" route path and an
                // optional "value" object of extras. An empty string ends the tap with no action.
                val jsonStr = item.downloadUrlKey
                if (jsonStr.isEmpty()) return
                val androidStr = JSONObject(jsonStr).optString("android")
                val key = JSONObject(androidStr).optString("key")
                val route = ARouter.getInstance().build(key)
                // Completion fills route.destination from ARouter's registry. Listed type 4 items
                // already passed checkPath, which runs the same call.
                LogisticsCenter.completion(route)
                val intent = Intent(context, route.destination)
                val jsonObject = JSONObject(androidStr).optJSONObject("value")
                if (jsonObject != null) {
                    val iterator = jsonObject.keys()
                    while (iterator.hasNext()) {
                        val keyStr = iterator.next()
                        // The runtime class of each value picks the putExtra overload, so the
                        // target receives typed extras. For example, {"id":5} is an Integer and
                        // goes in as an Int extra. Values of any other class, such as nested
                        // objects or arrays, are skipped.
                        when (jsonObject.get(keyStr)::class.java.simpleName) {
                            "String" -> intent.putExtra(keyStr, jsonObject.optString(keyStr))
                            "Integer" -> intent.putExtra(keyStr, jsonObject.optInt(keyStr))
                            "Long" -> intent.putExtra(keyStr, jsonObject.optLong(keyStr))
                            "Float" -> intent.putExtra(keyStr, jsonObject.optDouble(keyStr).toFloat())
                            "Boolean" -> intent.putExtra(keyStr, jsonObject.optBoolean(keyStr))
                            "Double" -> intent.putExtra(keyStr, jsonObject.optDouble(keyStr))
                        }
                    }
                }
                startActivity(intent)
            }
        }
    }

    private fun toShowLogin() {
        // A confirm dialog that is destroyed on dismiss. Confirm goes to the fast-login route and
        // cancel does nothing.
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .asConfirm(
                getString(R.string.base_tip), getString(R.string.base_login_get_more_action),
                getString(R.string.base_cancel),
                getString(R.string.base_confirm),
                {
                    ARouter.getInstance().build("/UserModel/accountFastLogin").navigation()
                }, {
                }, false
            )
            .show()
    }

    override fun initData() {

    }

    override fun startObserve() {
        // Sticky observation replays the latest state, so the list is rebuilt when the view is
        // recreated.
        appViewModel.uiState.observeSticky(this) {
            val appGroups = mutableListOf<AppModel>()
            it.appList?.forEach { group ->
                val appGroup = AppGroup(group.id, group.groupTitle, group.apps, group.description, group.parentId)
                val filterApps = mutableListOf<AppItem>()
                group.apps?.forEach {
                    // Every item gets its group title as parentName, which the click logging in
                    // clickItem and openAppTip reads.
                    it.parentName = group.groupTitle
                    if (it.type != 4) {
                        filterApps.add(it)
                    } else {
                        // Route items are only listed when their route can be resolved
                        if (it.downloadUrlKey.isNotEmpty() && it.downloadUrlKey.contains("{")) {
                            // Malformed JSON, an empty "android" field or an unresolvable route
                            // each drop the item without notice.
                            try {
                                val appUrl = JSONObject(it.downloadUrlKey).optString("android")
                                if (appUrl.isNotEmpty()) {
                                    val key = JSONObject(appUrl).optString("key")
                                    if (checkPath(key)) {
                                        filterApps.add(it)
                                    }
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
                if (appGroup.groupTitle == "汉码云服务") {

                }
                appGroup.apps = filterApps
                // Groups left with no apps after filtering are not shown.
                if (appGroup.apps.isNullOrEmpty()) {
                } else {
                    appGroups.add(AppModel(appGroup))
                }
            }
            // The list is replaced only when appList is present, so a state carrying only loading,
            // error or update data leaves the current list as it is.
            if (it.appList != null) mBinding.rvAppList.models = appGroups

            if (it.isLoading) mProgressDialog.show() else mProgressDialog.dismiss()
            if (it.errMsg != null) ToastUtils.showShort(it.errMsg)

            it.updateInfo?.let { info ->
                openUniApp(info)
            }

        }

    }

    private fun openUniApp(updateInfo: UpdateInfo) {
        val mUniMPOpenConfiguration = UniMPOpenConfiguration()
        // The mini-program receives initLogin with the user id, which is null when signed out, and
        // vip as 1 or 0.
        var jslogin = JSONObject()
        jslogin.put("user_id", App.userEntity.value?.userId)
        jslogin.put("vip", if (App.userEntity.value?.isVip == true) 1 else 0)
        mUniMPOpenConfiguration.extraData.put("initLogin", jslogin)
        // Opens the mini-program at the skipUrl of the item that triggered the update query.
        mUniMPOpenConfiguration.path = updateInfo.appItem?.skipUrl

        context?.let {
            try {
                App.updateWgt(
                    it,
                    updateInfo,
                    true,
                    mUniMPOpenConfiguration,
                    object : App.OnUniAppDownloadListener {
                        override fun onDownloadStart() {
                            // Download callbacks post to the UI thread through the activity. Once
                            // the fragment is detached, activity is null and the update is
                            // skipped.
                            activity?.runOnUiThread({
                                mProgressDialog.showLoadingText(true)
                                mProgressDialog.showLoading()
                            })
                        }

                        // The dialog stays up after the download. It is closed by the release or
                        // failure callbacks.
                        override fun onDownloadSuccess() {
                        }

                        override fun onDownloading(progress: Int) {
                            activity?.runOnUiThread({
                                // For progress 42 this shows the loading text followed by "42%".
                                mProgressDialog.updateLoading(
                                    getString(R.string.base_text_loading) + progress + "%"
                                )
                            })
                        }

                        override fun onDownloadFailed() {
                            activity?.runOnUiThread({
                                mProgressDialog.dismiss()
                            })
                        }

                        override fun onReleaseWgtToRunPath(code: Int, msg: String) {
                            activity?.runOnUiThread({
                                mProgressDialog.dismiss()
                            })
                        }

                        override fun onReleaseWgtError(msg: String) {
                            activity?.runOnUiThread({
                                mProgressDialog.dismiss()
                            })
                        }
                    })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun openAppTip(item: AppItem) {
        // The dialog offers a download. Confirm opens the "android" URL from downloadUrlKey in a
        // browser, and an empty URL shows a toast and stops before anything opens.
        val appDownLoadDialog = AppDownLoadDialog(requireContext(), item)
        appDownLoadDialog.clickBlock = {
            appDownLoadDialog.dismiss()
            val url = JSONObject(item.downloadUrlKey).optString("android")
            if (url.isEmpty()) {
                ToastUtils.showShort("下载地址为空")
                return@clickBlock
            }
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setData(Uri.parse(url))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            App.CONTEXT.startActivity(intent)
            val parentName = item.parentName
            if (parentName != null) {
                BuriedPointUtils.appClick(parentName, item.appName)
            }
        }
        appDownLoadDialog.cancelBlock = { appDownLoadDialog.dismiss() }
        appDownLoadDialog.show()
    }

    // Whether ARouter has a route registered for the given path
    private fun checkPath(url: String): Boolean {
        return try {
            // The route group is the first path segment, so "/UserModel/accountFastLogin" gives
            // "UserModel". A path without a second slash makes indexOf return -1, substring
            // throws, and the result is false.
            val group = url.substring(1, url.indexOf("/", 1))
            val route = Postcard(url, group)
            // Throws when no route is registered for the path, which this method turns into false.
            LogisticsCenter.completion(route)

            true
        } catch (e: Exception) {
            false
        }
    }
}
