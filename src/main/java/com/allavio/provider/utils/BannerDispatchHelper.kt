/*
 * Handles a tap on a banner. When a user id is present, it first reports the click to the server
 * on a background coroutine, then opens the banner's url according to its type code. Types 1 and 3
 * open the url with an ACTION_VIEW intent, type 2 launches a WeChat mini program, type 4 navigates
 * through ARouter to an in-app web page, and any other type does nothing. The click report does
 * not wait for or affect navigation, and failures in either are caught and printed rather than
 * thrown.
 */
package com.allavio.provider.utils

import android.content.Intent
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.BannerData
import com.allavio.provider.model.remote.BusinessRequestMap
import com.allavio.provider.model.remote.service.ApiService
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

object BannerDispatchHelper {

    /**
     * Resolved from Koin on first access, so an ApiService binding must exist before the first
     * click is reported.
     */
    private val apiService: ApiService by KoinJavaComponent.inject(ApiService::class.java)

    private fun countAdClickTimes(
        userId: String?,
        adId: Int
    ) {
        // GlobalScope is tied to no screen, so the request keeps running after the caller is gone,
        // and dispatch returns without waiting for it.
        GlobalScope.launch(
            context = Dispatchers.IO
        ) {
            try {
                apiService.addAdClickCount(
                    BusinessRequestMap.create(
                        Pair("user_id", userId),
                        Pair("id", adId)
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun dispatch(userId: String?, bannerItem: BannerData.BannerItem, urlName: String?) {
        if(!userId.isNullOrEmpty()) {
            countAdClickTimes(userId, bannerItem.id)
        }

        try {
            when(bannerItem.type) {
                1 -> {
                    val uri = Uri.parse(bannerItem.url)
                    val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                        // NEW_TASK lets startActivity launch from a context that is not an
                        // Activity.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    App.CONTEXT.startActivity(intent)
                }
                2 -> {
                    //跳转小程序
                    val api = WXAPIFactory.createWXAPI(App.CONTEXT, "YOUR_WECHAT_APP_ID")
                    val req = WXLaunchMiniProgram.Req()
                    // The url is read as userName-path: the part before the first dash is the mini
                    // program name, and limit = 2 keeps later dashes in the path, e.g.
                    // abc-pages/a-b gives abc and pages/a-b. A url with no dash makes index 1
                    // throw, which the outer catch absorbs.
                    req.userName = bannerItem.url.split("-")[0]
                    req.path = bannerItem.url.split("-", limit = 2)[1]
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                    api.sendReq(req)
                }
                3 -> {
                    //跳转外链
                    val uri = Uri.parse(bannerItem.url)
                    val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    App.CONTEXT.startActivity(intent)

                }
                4 -> {
                    //跳转内链
                    ARouter.getInstance().build("/WebModule/webActivity")
                        .withString("url", bannerItem.url)
                        .withString("url_name", urlName?.let { name ->
                            if(name.isEmpty()) {
                                bannerItem.remark.toString()
                            } else {
                                urlName
                            }
                        })
                        .navigation()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
