/*
 * On an error response, fetches the user's goods for the code when requestGoods is set, otherwise
 * posts the code as scanResult.
 */
package evteren.ui.activity.scan.code

internal class PrintByCodeErrorHandler(
  private val requestGoods: Boolean,
  private val model: ScanCodeViewModel,
  private val code: String
) {
  operator fun invoke(message: String) {
    if (requestGoods) {
      model.getUserGoods(code)
    } else {
      model._uiState.postValue(ScanCodeUiState(scanResult = code))
    }
  }
}
