/*
 * Turns camera frames or gallery image files into lists of barcode display values, and publishes
 * each outcome as a new ScanContentUiState through uiState. Both scan methods run inside
 * launchOnUI, build an ML Kit InputImage, hand it to the injected BarcodeScanner and post results
 * from the task's listeners. Camera scanning reports an empty frame separately from an error.
 * Photo scanning first posts a loading state and reports every non-result as photoErrorMsg. Only
 * _uiState is shared, and because postValue keeps just the latest pending value, quick successive
 * posts may reach observers as one.
 */
package com.allavio.scan.ui.activity

import android.graphics.BitmapFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.evbelor.lib.mvvm.base.BaseViewModel
import com.otaliastudios.cameraview.frame.Frame

class ScanContentViewModel(private val codeScanner: BarcodeScanner) : BaseViewModel() {
    /**
     * Each post carries a fresh state object with exactly one field set, so observers get a single
     * outcome per emission rather than an accumulated state.
     */
    private val _uiState = MutableLiveData<ScanContentUiState>()

    /**
     * Read-only view of _uiState for observers, so only this class can post new states.
     */
    val uiState: LiveData<ScanContentUiState>
        get() = _uiState

    /**
     * 识别相机拍摄的内容
     */
    fun scanCodeInCamera(frame: Frame) {
        launchOnUI {
            // ByteArray frames carry raw preview bytes, so the width, height, rotation and format
            // must be passed explicitly; any other frame takes the media-image path with rotation
            // 0.
            val image: InputImage = if (frame.dataClass == ByteArray::class.java) {
                InputImage.fromByteArray(
                    frame.getData(),
                    frame.getSize().getWidth(),
                    frame.getSize().getHeight(),
                    frame.getRotationToUser(),
                    frame.getFormat()
                )
            } else {
                InputImage.fromMediaImage(
                    frame.getData(),
                    0
                )
            }
            // The frame is released once detection completes, successfully or not, so its data
            // stays valid while ML Kit works.
            codeScanner.process(image)
                .addOnCompleteListener { frame.release() }
                .addOnSuccessListener { result: List<Barcode> ->
                    try {
                        // Barcodes with a null or empty display value are dropped, so the !! below
                        // cannot throw; for example, values "A", null and "" yield ["A"].
                        val codeList = result.filter { !it.getDisplayValue().isNullOrEmpty() }
                            .map { it.getDisplayValue()!! }
                        // A frame where nothing readable was found reports frameCodeEmpty rather than an
                        // error, so the camera can keep scanning.
                        if (codeList.isEmpty()) {
                            _uiState.postValue(
                                ScanContentUiState(
                                    frameCodeEmpty = true
                                )
                            )
                        } else {
                            _uiState.postValue(
                                ScanContentUiState(
                                    scanCodeList = codeList
                                )
                            )
                        }
                    } catch (e: Exception) {
                        // Any exception while mapping the results becomes an unrecognized-code
                        // message instead of escaping the success listener.
                        e.printStackTrace()
                        _uiState.postValue(
                            ScanContentUiState(
                                frameErrorMsg = com.allavio.provider.common.App.CONTEXT.getString(
                                    hprt.com.evteren.R.string.scan_code_not_recognized_to_code
                                )
                            )
                        )
                    }
                }
                .addOnFailureListener { _ ->
                    _uiState.postValue(
                        ScanContentUiState(
                            frameErrorMsg = com.allavio.provider.common.App.CONTEXT.getString(
                                hprt.com.evteren.R.string.scan_code_recognize_error
                            )
                        )
                    )
                }
        }
    }

    /**
     * 识别相册内容
     */
    fun scanCodeInPhoto(imagePath: String) {
        launchOnUI {
            // The loading state is posted before decoding; if decoding fails at once, postValue
            // may replace it with the error before observers ever see it.
            _uiState.postValue(
                ScanContentUiState(
                    showLoad = true
                )
            )
            // decodeFile returns null for a missing or undecodable file, and the check below turns
            // that into a recognize-error message.
            val bitmap = BitmapFactory.decodeFile(imagePath)
            if (bitmap == null) {
                _uiState.postValue(
                    ScanContentUiState(
                        photoErrorMsg = com.allavio.provider.common.App.CONTEXT.getString(
                            hprt.com.evteren.R.string.scan_code_recognize_error
                        )
                    )
                )
                // Returning here keeps a null bitmap away from ML Kit, so no scan task is started
                // for this path.
                return@launchOnUI
            }
            // The bitmap is passed with rotation 0, because no orientation data is read from the
            // file here.
            val image = InputImage.fromBitmap(bitmap, 0)
            codeScanner.process(image)
                .addOnSuccessListener { result: List<Barcode> ->
                    try {
                        val codeList = result.filter { !it.getDisplayValue().isNullOrEmpty() }
                            .map { it.getDisplayValue()!! }
                        // Unlike the camera path, an empty result here is reported as
                        // photoErrorMsg rather than as an empty-frame flag.
                        if (codeList.isEmpty()) {
                            _uiState.postValue(
                                ScanContentUiState(
                                    photoErrorMsg = com.allavio.provider.common.App.CONTEXT.getString(
                                        hprt.com.evteren.R.string.scan_code_not_recognized_to_code
                                    )
                                )
                            )
                        } else {
                            _uiState.postValue(
                                ScanContentUiState(
                                    scanCodeList = codeList
                                )
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        _uiState.postValue(
                            ScanContentUiState(
                                photoErrorMsg = com.allavio.provider.common.App.CONTEXT.getString(
                                    hprt.com.evteren.R.string.scan_code_not_recognized_to_code
                                )
                            )
                        )
                    }
                }
                .addOnFailureListener { error ->
                    _uiState.postValue(
                        ScanContentUiState(
                            photoErrorMsg = com.allavio.provider.common.App.CONTEXT.getString(
                                hprt.com.evteren.R.string.scan_code_recognize_error
                            )
                        )
                    )
                }
        }
    }
}
