/*
 * Describes a right with a local image resource, optional image URL, and effective flag defaulting
 * to true.
 */
package hprt.com.evteren.mine.data.bean

data class VipRightItem(
    val name: String,
    val imgRes: Int,
    val imgUrl: String?,
    var effective: Boolean =true,
)
