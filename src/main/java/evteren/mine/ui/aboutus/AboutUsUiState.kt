/*
 * Screen state: optional loading text, error text and about-us entry list.
 */
package evteren.mine.ui.aboutus

data class AboutUsUiState(
    val loadMsg: String? = null,
    val errorMsg: String? = null,
    val aboutUsList: List<SelectItem>? = null,
)
