/*
 * Holds one VIP right's name, image resource, optional image URL and mutable effective flag.
 */
package evteren.mine.data.bean

data class VipRightItem(
    val name: String,
    val imgRes: Int,
    val imgUrl: String?,
    var effective: Boolean = true
)
