/*
 * Gson-mapped VIP membership state of a user, including cloud storage use. Getters recompute on
 * every access, so after `status` is changed, `isVip`, `jsonOrigin` and `map` all reflect the new
 * value.
 */
package com.allavio.provider.data.bean

import com.google.gson.annotations.SerializedName

class VipInfo(
    @SerializedName("u_id")
    val uid: Long,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("member_num")
    val memberNum: String,
    @SerializedName("expire_time")
    val expireTime: Long,
    @SerializedName("status")
    var status: Int,
    @SerializedName("available_space")
    val cloudTotalSpace: Float,
    @SerializedName("use_space")
    val cloudUseSpace: Float,
    @SerializedName("size_unit")
    val sizeUnit: SizeUnit,
    @SerializedName("is_pr_ws")
    val isPrWs: Int,
) {

    /**
     * Only status 1 counts as VIP; any other value, including 0, yields false.
     */
    val isVip: Boolean
        get() = status == 1

    /**
     * Builds the JSON by string template with the same keys as the `SerializedName` annotations,
     * so Gson can read it back into a `VipInfo`. `size` is written unquoted and `unit` quoted.
     */
    val jsonOrigin: String
        get() = """{"u_id":$uid,"user_id":"$userId","member_num":"$memberNum","expire_time":$expireTime,"status":$status,"available_space":$cloudTotalSpace,"use_space":$cloudUseSpace,"size_unit":{"size":${sizeUnit.size},"unit":"${sizeUnit.unit}"},"is_pr_ws":$isPrWs}"""
    /**
     * Holds the same keys and nesting as `jsonOrigin`, with `size_unit` as a nested map of `size`
     * and `unit`.
     */
    val map: Map<String, Any>
        get() {
            return mapOf(
                "u_id" to uid,
                "user_id" to userId,
                "member_num" to memberNum,
                "expire_time" to expireTime,
                "status" to status,
                "available_space" to cloudTotalSpace,
                "use_space" to cloudUseSpace,
                "size_unit" to mapOf(
                    "size" to sizeUnit.size,
                    "unit" to sizeUnit.unit
                ),
                "is_pr_ws" to isPrWs
            )
        }

}
