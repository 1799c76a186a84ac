/*
 * Holds observable state for an image-printing screen: connection status, device name, label size,
 * threshold, the graphics to draw, the editor panel and the bitmap to print.
 */
package evteren.ui.activity.imageprint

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
    /**
     * These holders are var, so assigning a new one would leave observers attached to the old
     * instance.
     */
    var graphicalList: UnPeekLiveData<List<BaseGraphical>> = UnPeekLiveData<List<BaseGraphical>>()
    var editorPanel: UnPeekLiveData<EditorPanel> = UnPeekLiveData<EditorPanel>()
    var printBitmap: UnPeekLiveData<Bitmap> = UnPeekLiveData<Bitmap>()
    /**
     * Connection starts false and threshold at 128, so observers get values before anything else
     * sets them.
     */
    init {
        connect.value = false
        threshold.value = 128
    }
}
