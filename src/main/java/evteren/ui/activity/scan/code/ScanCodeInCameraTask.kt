/*
 * Decodes barcodes in one camera frame and posts the result to the model's UI state: the non-empty
 * decoded values, an empty-frame flag, or an error message. Each outcome posts a fresh
 * ScanCodeUiState with only one field set.
 */
package evteren.ui.activity.scan.code

import android.media.Image
import com.google.mlkit.vision.common.InputImage
import com.otaliastudios.cameraview.frame.Frame
import com.allavio.provider.common.App
import hprt.com.evteren.R

internal class ScanCodeInCameraTask(
  private val frame: Frame,
  private val model: ScanCodeViewModel
) {
  operator fun invoke() {
    // Byte-array frames supply their own size, rotation and format; media-image frames are passed
    // with rotation 0.
    val inputImage = if (frame.dataClass == ByteArray::class.java) {
      InputImage.fromByteArray(
        frame.getData<ByteArray>(),
        /* width= */ frame.size.width,
        /* height= */frame.size.height,
        /* rotationDegrees= */frame.rotationToUser,
        frame.format
      )
    } else {
      InputImage.fromMediaImage(frame.getData<Image>(), 0)
    }
    // The frame is released once the asynchronous scan has completed.
    model.codeScanner.process(inputImage).addOnSuccessListener { barcodes ->
      try {
        // Barcodes with a null or empty display value are dropped first, so the !! cannot throw.
        val list = barcodes.filter { !it.displayValue.isNullOrEmpty() }.map { it.displayValue!! }
        if (list.isEmpty()) {
          model._uiState.postValue(ScanCodeUiState(frameCodeEmpty = true))
        } else {
          model._uiState.postValue(ScanCodeUiState(scanCodeList = list))
        }
      } catch (e: Exception) {
        e.printStackTrace()
        model._uiState.postValue(
          ScanCodeUiState(
            frameErrorMsg = App.CONTEXT.getString(R.string.scan_code_not_recognized_to_code)
          )
        )
      }
    }.addOnFailureListener {
      model._uiState.postValue(
        ScanCodeUiState(frameErrorMsg = App.CONTEXT.getString(R.string.scan_code_recognize_error))
      )
    }.addOnCompleteListener {
      frame.release()
    }
  }
}
