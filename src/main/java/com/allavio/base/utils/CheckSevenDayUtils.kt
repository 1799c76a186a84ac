/*
 * Tells whether the millisecond timestamp stored under the key in SPUtils is under seven days old,
 * returning -1 when the key is null or nothing is stored.
 */
package com.allavio.base.utils

import com.blankj.utilcode.util.SPUtils

/**
 * description 一周内是否可选今日不再提示话
 */
object CheckSevenDayUtils {

    /**
     * @return -1 未选择过
     *         0 已过期
     *         1 未过期
     */
    fun checkSevenDay(key: String?): Int {
        key ?: return -1
        val day = SPUtils.getInstance().getLong(key,0L)
        val now = System.currentTimeMillis()
        if (day > 0 ){
            // The limit is 604,800,000 ms, which fits in Int.
            if (now - day < 7 * 24 * 60 * 60 * 1000){
                return 1
            }else{
                return 0
            }
        }
        return -1
    }
}
