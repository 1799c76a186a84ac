package evteren.ui.activity.scan.code

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * The picture chosen (and cropped) in the gallery is searched for codes.
 */
class ScanCodeActivityResultListener(private val activity: ScanCodeActivity) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>) {
        activity.mScanCodeVM.scanCodeInPhoto(result.first().availablePath)
    }

    override fun onCancel() {}
}
