/*
 * Editable id, key, value and remark record.
 */
package evteren.mine.data.bean

data class ProductChangeItem(
    var id: String = "",
    var key: String = "",
    var value: String = "",
    var remark: String = ""
) {
    /**
     * Set once at construction, so later value changes don't update it; it's also outside equals.
     */
    var isEmpty: Boolean = value.isEmpty()
}
