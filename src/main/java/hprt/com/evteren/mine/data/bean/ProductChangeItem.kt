/*
 * Key-value entry with id and remark; isEmpty is set from value once, at construction.
 */
package hprt.com.evteren.mine.data.bean

data class ProductChangeItem(
    var id: String = "",
    var key: String = "",
    var value: String = "",
    var remark: String = "",
) {
    var isEmpty: Boolean = value.isEmpty()
}
