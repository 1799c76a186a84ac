/*
 * Turns the barcodes decoded from a photo into a single UI state posted to the view model. The
 * state holds either the non-empty display values as a scan list or a not-recognized message. The
 * message is used when no value remains or when the parsing throws. Instances are called directly
 * as functions that take the barcode list.
 */
package hprt.com.evteren.ui.activity.scan.code

import com.google.mlkit.vision.barcode.common.Barcode
import com.allavio.provider.common.App
import hprt.com.evteren.R

/**
 * 相册扫码中返回的结果解析
 */
internal class ScanCodeInPhotoCallback(private val viewModel: ScanCodeViewModel) :
    (List<Barcode>) -> Unit {

    override fun invoke(msg: List<Barcode>) {
        try {
            // Barcodes whose displayValue is null or empty are dropped first, so the !! cannot
            // fail; for example, values "A", "" and null give ["A"].
            val list =
                msg.filter { !it.displayValue.isNullOrEmpty() }.map { it.displayValue!! }
            if (list.isEmpty()) {
                viewModel._uiState.postValue(
                    ScanCodeUiState(
                        photoErrorMsg = App.CONTEXT.getString(R.string.scan_code_not_recognized_to_code)
                    )
                )
            } else {
                viewModel._uiState.postValue(
                    ScanCodeUiState(
                        scanCodeList = list
                    )
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
            viewModel._uiState.postValue(
                ScanCodeUiState(
                    photoErrorMsg = App.CONTEXT.getString(R.string.scan_code_not_recognized_to_code)
                )
            )
        }
    }
}
