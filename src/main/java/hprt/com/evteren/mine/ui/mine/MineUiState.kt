/*
 * Immutable label-load state: optional loading text, error text and one PrtLabel, all null by
 * default.
 */
package hprt.com.evteren.mine.ui.mine

import com.allavio.provider.data.template.PrtLabel

data class MineUiState(
    val loadMsg: String? = null,
    val errorMsg: String? = null,
    val labelData: PrtLabel? = null,
)
