package hprt.com.evteren.mine.utils

import android.os.Build
import com.luck.picture.lib.entity.LocalMedia

/**
 * On Q and above availablePath is returned, the cut path when the media was cropped; below Q, the
 * cut path is used when the media was cropped.
 */
fun LocalMedia.usefulPath(): String {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        availablePath
    } else if (isCut) {
        cutPath
    } else {
        path
    }
}
