/*
 * Posts a found product as templateProduct; a null product takes the same fallback as an error
 * response.
 */
package evteren.ui.activity.scan.code

import com.allavio.base.data.bean.TemplateProduct

internal class PrintByCodeSuccessHandler(
  private val requestGoods: Boolean,
  private val model: ScanCodeViewModel,
  private val code: String
) {
  operator fun invoke(product: TemplateProduct?) {
    // A success with no product still means no template matched the code.
    if (product == null) {
      if (requestGoods) {
        model.getUserGoods(code)
      } else {
        model._uiState.postValue(ScanCodeUiState(scanResult = code))
      }
    } else {
      model._uiState.postValue(ScanCodeUiState(templateProduct = product))
    }
  }
}
