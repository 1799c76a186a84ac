/*
 * Holds one entry's title, icon, type and display flags. After construction, only isVip can be
 * changed.
 */
package evteren.ui.data

data class HomeItemModel(
    val title: String,
    val icon: Int = -1,
    val type: HomeItemType? = null,
    val showPadding: Boolean = true,
    var isVip: Boolean = false,
    val isMore: Boolean = false,
)
