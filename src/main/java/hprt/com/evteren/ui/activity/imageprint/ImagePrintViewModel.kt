/*
 * Holds observable state for image printing: connection status, device name, label width and
 * height, threshold, the graphical items, the editor panel and the bitmap to print. Only connect
 * and threshold get starting values, false and 128; the other fields start empty until set.
 */
package hprt.com.evteren.ui.activity.imageprint

import android.graphics.Bitmap
import com.evbelor.lib.mvvm.base.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.lee.editorpanel.EditorPanel
import com.lee.editorpanel.item.BaseGraphical

class ImagePrintViewModel : BaseViewModel() {
    val connect = UnPeekLiveData<Boolean>()
    val deviceName = UnPeekLiveData<String>()
    val labelWidth = UnPeekLiveData<Float>()
    val labelHeight = UnPeekLiveData<Float>()

    val threshold = UnPeekLiveData<Int>()
    var graphicalList = UnPeekLiveData<MutableList<BaseGraphical>>()
    var editorPanel = UnPeekLiveData<EditorPanel>()
    var printBitmap = UnPeekLiveData<Bitmap>()

    init {
        connect.value = false
        threshold.value = 128
    }
}
