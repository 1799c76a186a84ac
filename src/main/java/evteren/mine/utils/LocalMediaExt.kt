package evteren.mine.utils

import android.os.Build

import com.luck.picture.lib.entity.LocalMedia

/**
 * Returns path on Android Q and later. On older versions it returns cutPath when the media was
 * cropped, and path otherwise.
 */
fun LocalMedia.usefulPath(): String {
    this.availablePath
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        this.path
    } else if (this.isCut) {
        this.cutPath
    } else {
        this.path
    }
}
