/*
 * Deletes the chosen history entries by POSTing their ids and the user id on an IO thread. On the
 * main thread it then refreshes the page, template count and statistics, or shows the error in a
 * toast; either way it hides the loading indicator.
 */
package com.allavio.template.ui.fragment

import com.drake.net.internal.NetDeferred
import com.drake.net.utils.runMain
import com.hjq.toast.ToastUtils
import com.allavio.base.convert.GsonConverter
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.TemplateInfoNew
import com.allavio.provider.model.remote.BusinessRequestMap
import com.allavio.provider.utils.ActivityUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun TemplateHistoryFragment.deleteHistory(deleteList: MutableList<TemplateInfoNew>) {
    val map = BusinessRequestMap.create(
        "user_id" to App.userId,
        "id" to deleteList.joinToString(",") {
            it.id.toString()
        })
    try {
        coroutineScope {
            // The fresh SupervisorJob detaches this async from coroutineScope, so a failure
            // reaches the catch only through await.
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                cretePost(
                    "/api/tem.app_public/printHistoryDel",
                    null
                ) {
                    // The body is JSON built from the map, and the String result is discarded.
                    json(map)
                    setConverter(GsonConverter())
                }
            }).await()
        }
        runMain {
            // hideHmLoading is a Fragment extension declared inside ActivityUtils
            with(ActivityUtils) { hideHmLoading() }
            mBinding.page.refresh()
            checkTemplateCount()
            getUserStatistics()
        }
    } catch (e: Exception) {
        // Catches request or conversion failures; the toast text may be null.
        runMain {
            with(ActivityUtils) { hideHmLoading() }
            ToastUtils.showShort(e.message)
        }
    }
}
