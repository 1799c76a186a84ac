/*
 * Records under the "openHistory" preference whether template history is enabled: false without a
 * user id, otherwise the server's member isPrWs flag. A failed request returns and leaves the
 * stored value unchanged.
 */
package com.allavio.provider.utils

import com.blankj.utilcode.util.SPUtils
import com.drake.net.Post
import com.allavio.base.convert.GsonConverter
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.VipInfo
import com.allavio.provider.model.remote.BusinessRequestMap
import kotlinx.coroutines.CoroutineScope

/**
 * Describe: 是否开启历史模板记录
 */
internal suspend fun CoroutineScope.checkOpenHistory(){
    if (App.userId.isEmpty()){
        SPUtils.getInstance().put("openHistory", false)
        return
    }

    val vipInfo = try {
        Post<VipInfo>("/api/tem.app_member/getMemberUser"){
            json(BusinessRequestMap.create(
                "user_id" to App.userId
            ))
            converter = GsonConverter()
        }.await()
    }catch (e: Exception){
        e.printStackTrace()
        return
    }

    try {
        // Only isPrWs equal to 1 enables history; any other value stores false.
        SPUtils.getInstance().put("openHistory", vipInfo.isPrWs == 1)
    }catch (e: Exception){
        e.printStackTrace()
    }
}
