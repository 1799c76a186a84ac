/*
 * Fetches ads per user, language, ad type and optional location, and turns them into display and
 * click actions. getAdData chooses between a server request and the copy cached in
 * SPreferencesUtils. realGetAd then either hands the result to a caller's callback or passes it to
 * showAd. showAd applies a five-minute gap and a remaining-count check, downloads the chosen image
 * into a cache folder, and posts the parameter and item to one of two LiveData fields.
 * countAdShowTimes, countAdClickTimes and dispatch report shows and clicks, and dispatch opens the
 * clicked ad's target.
 */
package com.allavio.provider.utils

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.TimeUtils
import com.evbelor.lib.mvvm.ktx.md5
import com.evbelor.lib.mvvm.util.StateEvent
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.lihang.R
import com.allavio.base.utils.KLogger
import com.allavio.base.utils.SPreferencesUtils
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.AdData
import com.allavio.provider.model.remote.BusinessRequestMap
import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess
import com.allavio.provider.model.remote.service.ApiService
import com.allavio.provider.model.remote.service.DownloadService
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.koin.java.KoinJavaComponent

object AdDispatchHelper {
    /**
     * Marked while a getAdData coroutine runs so that overlapping calls return at once. The
     * finally block in getAdData clears it.
     */
    @Volatile
    private var mIsProcessing = false

    /**
     * Receives ads requested with type 3. showAd posts to it from a background thread, so it uses
     * postValue.
     */
    val adSplashEntity =
        MutableLiveData<StateEvent<Pair<AdData.Parameter, AdData.AdItem>>>()

    /**
     * Receives ads of every type other than 3.
     */
    val adHomeEntity =
        UnPeekLiveData<StateEvent<Pair<AdData.Parameter, AdData.AdItem>>>()

    /**
     * Created on first access as an "ad" folder under the app cache directory. The folder is
     * created only if it is missing.
     */
    private val imageCacheDir: File by lazy {
        val cacheFile = File(App.CONTEXT.cacheDir, "ad")
        if (!cacheFile.exists()) {
            cacheFile.mkdirs()
        }
        cacheFile
    }

    private val apiService: ApiService by KoinJavaComponent.inject(ApiService::class.java)
    private val downloadService: DownloadService by KoinJavaComponent.inject(DownloadService::class.java)

    /**
     * Streams the response body into saveFile in 4096-byte chunks on Dispatchers.IO. It emits true
     * once the whole body is written. Both streams are closed by use, even when a read or write
     * throws.
     */
    suspend fun download(url: String, saveFile: File): Flow<Boolean> {
        return flow {
            val body: ResponseBody = downloadService.download(url)
            val stream = body.byteStream()
            val buffer = ByteArray(4096)
            stream.use { input ->
                FileOutputStream(saveFile).use { output ->
                    while (true) {
                        // read returns the byte count or -1 at the end of the stream. Only the
                        // first n bytes of the buffer are written, so a short final chunk leaves
                        // no stale bytes in the file.
                        val n = input.read(buffer)
                        if (n <= 0) break
                        output.write(buffer, 0, n)
                    }
                }
            }
            emit(true)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Shows at most one ad per key every five minutes while the stored count stays positive. The
     * ad state and show time are saved only after the image is on disk.
     */
    private suspend fun showAd(
        userId: String,
        adData: AdData,
        key: String,
        type: Int,
    ) {
        try {
            var lastTime = SPreferencesUtils.getInstance().getLong("${key}_last_show_time")
            KLogger.d("AdDispatchHelper ad duration -> ${(System.currentTimeMillis() - lastTime)}")
            // 1000 * 60 * 5 is 300000 ms. An ad shown less than five minutes ago ends the call.
            if (System.currentTimeMillis() - lastTime <= 1000 * 60 * 5) {
                return
            }
            KLogger.d("AdDispatchHelper ad show count -> ${adData.parameter.count}")
            // The post-decrement tests the old value. For example, a count of 1 passes and becomes
            // 0. sendAdUnit then saves the 0 in the JSON, so the next cached call stops here.
            if (adData.parameter.count-- <= 0) {
                return
            }
            // An empty list ends the call without posting anything.
            val random = adData.dataList.randomOrNull() ?: return
            // The name is the md5 of the image URL, so every ad with the same URL shares one
            // cached file.
            val cacheFile = File(imageCacheDir, "${random.file.md5()}.png")
            // Runs only once the image file exists. It reports the show, records the cache path,
            // saves the decremented adData and the show time under key, then posts the pair.
            val sendAdUnit = {
                countAdShowTimes(userId, random.id)
                random.cachePath = cacheFile.absolutePath
                SPreferencesUtils.getInstance()
                    .putString(key, GsonUtils.toJson(adData))
                SPreferencesUtils.getInstance()
                    .putLong("${key}_last_show_time", System.currentTimeMillis())
                if (type == 3) {
                    adSplashEntity.postValue(StateEvent(adData.parameter to random))
                } else {
                    adHomeEntity.postValue(StateEvent(adData.parameter to random))
                }
            }
            if (cacheFile.exists()) {
                sendAdUnit()
            } else {
                // If the download throws, catch logs, removes any partial file and nothing is
                // emitted. sendAdUnit then never runs, so neither the count nor the last show time is saved.
                download(random.file, cacheFile)
                    .catch {
                        it.printStackTrace()
                        cacheFile.delete()
                    }
                    .collectLatest {
                        sendAdUnit()
                    }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Requests ads, adding "location" only when one is given. Network or parse exceptions are
     * printed and dropped.
     */
    private suspend fun realGetAd(
        userId: String,
        key: String,
        type: Int,
        location: String?,
        callback: ((AdData) -> Unit)?,
    ) {
        flow<BusinessResponse<AdData>> {
            if (location.isNullOrEmpty()) {
                val params = BusinessRequestMap.create(
                    "user_id" to userId,
                    "app" to "app",
                    "a_type" to type
                )
                emit(apiService.getAdData(params))
            } else {
                val params = BusinessRequestMap.create(
                    "user_id" to userId,
                    "app" to "app",
                    "a_type" to type,
                    "location" to location
                )
                emit(apiService.getAdData(params))
            }
        }
            .flowOn(Dispatchers.IO)
            .catch { it.printStackTrace() }
            .collectLatest {
                it.doSuccess { result ->
                    if (result != null) {
                        // When a location is given, the result goes only to the callback. No fetch
                        // time is saved and showAd is not called.
                        if (!location.isNullOrEmpty()) {
                            callback?.invoke(result)
                        } else if (result.dataList.isNotEmpty()) {
                            // The fetch time is saved only for a non-empty list, so an empty reply
                            // leads getAdData to request again on the next call.
                            SPreferencesUtils.getInstance()
                                .putLong("${key}_last_get_time", System.currentTimeMillis())
                            showAd(userId, result, key, type)
                        }
                    }
                }.doError { msg ->
                    KLogger.d("AdDispatchHelper realGetAd doError -> ${msg}")
                }
            }
    }

    /**
     * Returns at once if a previous call is still running. Otherwise it works on a GlobalScope IO
     * coroutine. The server is asked at most once per calendar day per key, and later calls reuse
     * the stored JSON.
     */
    fun getAdData(
        userId: String,
        type: Int,
        location: String? = null,
        callback: ((AdData) -> Unit)? = null,
    ) {
        if (mIsProcessing) return
        mIsProcessing = true
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // The applied app language wins over the system language, so the cache key changes
                // when the user switches language.
                val tag =
                    LanguageUtils.getAppliedLanguage()?.toLanguageTag()
                        ?: LanguageUtils.getSystemLanguage().toLanguageTag()
                // For example, userId "u1", tag "en-US", type 3 and no location give
                // "u1_en-US_3_ad". With location "top" the key is "u1_en-US_3_ad_top".
                val key = if (location.isNullOrEmpty()) "${userId}_${tag}_${type}_ad"
                else "${userId}_${tag}_${type}_ad_$location"
                if (!TimeUtils.isToday(SPreferencesUtils.getInstance().getLong("${key}_last_get_time"))) {
                    realGetAd(userId, key, type, location, callback)
                } else {
                    try {
                        // If the stored JSON cannot be read or shown, the catch falls back to a
                        // fresh server request.
                        val json = SPreferencesUtils.getInstance().getString(key)
                        val adData = GsonUtils.fromJson(json, AdData::class.java)
                        showAd(userId, adData, key, type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        realGetAd(userId, key, type, location, callback)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                mIsProcessing = false
            }
        }
    }

    /**
     * Runs in the background without blocking the caller. Failures are only printed.
     */
    fun countAdShowTimes(userId: String, adId: Int) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val params = BusinessRequestMap.create(
                    "user_id" to userId,
                    "id" to adId
                )
                apiService.addAdShowCount(params)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Same background pattern as countAdShowTimes, but it reports a click.
     */
    fun countAdClickTimes(userId: String, adId: Int) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val params = BusinessRequestMap.create(
                    "user_id" to userId,
                    "id" to adId
                )
                apiService.addAdClickCount(params)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Reports the click before it opens the target. If any branch throws, it retries by opening
     * adItem.url as a VIEW intent. Types other than 1 to 4 only record the click.
     */
    fun dispatch(userId: String, adItem: AdData.AdItem, name : String? = null) {
        countAdClickTimes(userId, adItem.id)
        try {
            // Types 1 and 3 open the URL with a VIEW intent. NEW_TASK is needed because the start
            // comes from the application context, not an Activity.
            when (adItem.type) {
                1 -> {
                    App.CONTEXT.startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse(adItem.url)
                        ).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK })
                }

                3 -> {
                    App.CONTEXT.startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse(adItem.url)
                        ).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK })
                }

                2 -> {
                    WXAPIFactory.createWXAPI(App.CONTEXT, "YOUR_WECHAT_APP_ID")
                        .also { api ->
                            val req: WXLaunchMiniProgram.Req = WXLaunchMiniProgram.Req()
                            // The URL is split at hyphens. For example, "a-b-c" gives userName "a"
                            // and, with limit 2, path "b-c". A URL without a hyphen throws at [1],
                            // and the outer catch opens it as a VIEW intent.
                            req.userName =
                                adItem.url.split(
                                    "-"
                                )[0] // 原始ID
                            req.path =
                                adItem.url.split("-", limit = 2)[1]
                            req.miniprogramType =
                                0 //可选打开 开发版，体验版和正式版
                            api.sendReq(req)
                        }
                }

                // Opens the in-app web page. The title is the item name, then the name argument,
                // then the app name.
                4 -> {
                    ARouter.getInstance().build("/WebModule/webActivity")
                        .withString(
                            "url",
                            adItem.url
                        ).withString("url_name", adItem.name ?: name ?: App.CONTEXT.getString(R.string.app_name)
                        ).navigation()
                }
            }
        } catch (e: Exception) {
            // A second failure here is only printed.
            try {
                App.CONTEXT.startActivity(
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse(adItem.url)
                    ).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK })
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }


}
