/*
 * An immutable snapshot of label and font group results with load and error messages. Every field
 * defaults to null.
 */
package evteren.ui.fragment

import com.allavio.provider.data.template.PrtLabel
import com.allavio.template.data.bean.FontGroup

data class MineUiState(
    val loadMsg: String? = null,
    val errorMsg: String? = null,
    val labelData: PrtLabel? = null,
    val fontList: MutableList<FontGroup>? = null
)
