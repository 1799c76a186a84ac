package evteren.mine.utils

import android.os.Build

import com.luck.picture.lib.entity.LocalMedia

/**
 * Returns availablePath on Android Q and later, which is cutPath when the media was cropped. On
 * older versions it returns cutPath when the media was cropped, and path otherwise.
 */
fun LocalMedia.usefulPath(): String {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        this.availablePath
    } else if (this.isCut) {
        this.cutPath
    } else {
        this.path
    }
}
