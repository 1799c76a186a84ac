/*
 * Page UI state: optional loading and error messages plus a label, each null by default.
 */
package evteren.mine.ui.mine

import com.allavio.provider.data.template.PrtLabel

data class MineUiState(
  val loadMsg: String? = null, // 加载中的提示语
  val errorMsg: String? = null, // 错误的提示语
  val labelData: PrtLabel? = null
)
