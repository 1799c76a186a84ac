/*
 * Posts the user id with is_pr_ws set to 1. When the JSON reply's code is 200, it saves
 * openHistory as true in SharedPreferences, hides llOpenHistory, checks the switch and refreshes
 * the page. A loading indicator is shown first. A request exception, an unparseable reply or any
 * other code each shows a toast with the error and hides the indicator on the main thread.
 */
package com.allavio.template.ui.fragment

import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.drake.net.utils.runMain
import com.hjq.toast.ToastUtils
import com.allavio.provider.common.App
import com.allavio.provider.model.remote.BusinessRequestMap
import com.allavio.provider.utils.ActivityUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import org.json.JSONObject

suspend fun TemplateHistoryFragment.loadHistory(scope: CoroutineScope) {
    ActivityUtils.showHmLoading(this)
    val apiTemListResultBean = try {
        // The separate SupervisorJob becomes this call's parent instead of the scope's job, so a
        // failed request is thrown from await into the catch below rather than cancelling the
        // scope.
        scope.async(Dispatchers.IO + SupervisorJob()) {
            postRequest("/api/tem.app_member/isPrintRecordsWs") {
                json(
                    BusinessRequestMap.create(
                        "user_id" to App.userId,
                        "is_pr_ws" to 1
                    )
                )
            }
        }.await()
    } catch (e: Exception) {
        ToastUtils.showShort(e.message)
        runMain {
            ActivityUtils.hideHmLoading(this@loadHistory)
        }
        return
    }
    val jsonObject = try {
        JSONObject(apiTemListResultBean)
    } catch (e: Exception) {
        ToastUtils.showShort(e.message)
        runMain {
            ActivityUtils.hideHmLoading(this@loadHistory)
        }
        return
    }
    if (jsonObject.optInt("code") != 200) {
        ToastUtils.showShort(jsonObject.optString("message"))
        runMain {
            ActivityUtils.hideHmLoading(this@loadHistory)
        }
    } else {
        SPUtils.getInstance().put("openHistory", true)
        mBinding.run {
            llOpenHistory.visibility = View.GONE
            sbChangeShowHistory.setCheckedNoEvent(true)
            page.refresh()
        }

    }
}
