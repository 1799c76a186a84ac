package hprt.com.evteren.mine.utils

import android.os.Build
import com.luck.picture.lib.entity.LocalMedia

/**
 * On Q and above the cut path is ignored and path is always returned; below Q, the cut path is
 * used when the media was cropped.
 */
fun LocalMedia.usefulPath(): String {
    availablePath
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        path
    } else if (isCut) {
        cutPath
    } else {
        path
    }
}
