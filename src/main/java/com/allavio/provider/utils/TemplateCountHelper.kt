/*
 * Reports template usage counts to the backend without blocking the caller. Each method launches a
 * fire-and-forget coroutine on the IO dispatcher that posts a request map through the injected
 * ApiService. Errors are printed and dropped, so callers get neither a result nor an error.
 */
package com.allavio.provider.utils

import com.allavio.provider.common.App
import com.allavio.provider.model.remote.BusinessRequestMap
import com.allavio.provider.model.remote.service.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

object TemplateCountHelper {

    /**
     * Koin resolves this lazily on first use, so Koin must be started before either method runs.
     */
    private val apiService: ApiService by KoinJavaComponent.inject(ApiService::class.java)

    fun countRecommendUseTimes(id: String) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // The user_id value is null when App.userEntity holds no user.
                apiService.addRecommendTemplateCount(
                    BusinessRequestMap.create(
                        "user_id" to App.userEntity.value?.userId,
                        "id" to id,
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun countDownloadUseTimes(id: String) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // Unlike the recommend count, this request sends only the template id.
                apiService.addDownloadTem(
                    BusinessRequestMap.create(
                        "id" to id,
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
