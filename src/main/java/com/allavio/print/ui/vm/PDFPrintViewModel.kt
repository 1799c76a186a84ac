/*
 * Holds the print rotation and the horizontal and vertical offsets as UnPeekLiveData, each set to
 * 0 at creation, plus a plain imageMode field that starts at 1.
 */
package com.allavio.print.ui.vm

import androidx.lifecycle.ViewModel

import com.kunminx.architecture.ui.callback.UnPeekLiveData

class PDFPrintViewModel : ViewModel() {
    @JvmField
    var imageMode = 1
    @JvmField
    var printRotation = UnPeekLiveData<Float>()
    @JvmField
    var horizontalOffset = UnPeekLiveData<Float>()
    @JvmField
    var verticalOffset = UnPeekLiveData<Float>()

    init {
        printRotation.value = 0f
        horizontalOffset.value = 0f
        verticalOffset.value = 0f
    }
}
