/*
 * Fetches the recommended template for a spec code from the backend and publishes it to
 * App.recommendTemplate. invoke calls fetchRecommendTemplates and logs the raw reply. It acts only
 * when the JSON code is 200 and a data object is present. The stored rfid_model preference is
 * shared state: a code different from the stored one sets changeLabelSize to true. Each failure is
 * logged and swallowed, so callers do not see an exception.
 */
package com.allavio.provider.common

import HPRTAndroidSDK.LogUlit
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.drake.net.Post
import com.allavio.base.data.bean.RecommendTemplate
import com.allavio.provider.model.remote.BusinessRequestMap
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class RecommendTemplateUpdate(
    private val code: String,
) {

    suspend operator fun invoke(
        coroutineScope: CoroutineScope,
    ) {
        try {
            val result = fetchRecommendTemplates(coroutineScope)
            LogUlit.writeFileToSDCard("获取后台耗材信息${result}".toByteArray())
            val json = JSONObject(result)
            // Any other status, or a missing code field (optInt returns 0), skips the update
            // without logging.
            if (json.optInt("code") == 200) {
                val data = json.optJSONObject("data")
                data?.run {
                    try {
                        val template: RecommendTemplate =
                            GsonUtils.fromJson(this.toString(), RecommendTemplate::class.java)
                        // A different model code means the label size has to be refreshed
                        if (SPUtils.getInstance()
                                .getString("rfid_model", "") != code
                        ) {
                            // This flag is only ever set to true here; nothing in this class sets
                            // it back to false.
                            SPUtils.getInstance().put("changeLabelSize", true)
                            SPUtils.getInstance().put("rfid_model", code)
                        }
                        App.recommendTemplate.postValue(template)
                    } catch (e: Exception) {
                        LogUlit.writeFileToSDCard("耗材信息解析异常${e.message}".toByteArray())
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            LogUlit.writeFileToSDCard("获取后台耗材信息异常${e.message}".toByteArray())
            e.printStackTrace()
        }
    }


    /**
     * Sends user_id and spec_code as a JSON body in the given scope and suspends until the reply
     * string arrives; request or parse failures are thrown to invoke's outer catch.
     */
    suspend fun fetchRecommendTemplates(
        coroutineScope: CoroutineScope,
    ): String = coroutineScope.Post<String>("/api/tem.app_models/codeModels") {
        json(
            BusinessRequestMap.create(
                "user_id" to App.userId,
                "spec_code" to code
            )
        )
    }.await()

}
