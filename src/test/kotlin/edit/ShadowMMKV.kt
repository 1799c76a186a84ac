package edit

import android.content.Context
import com.tencent.mmkv.MMKV
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * MMKV's native library is built for Android devices only, so on the test JVM its start-up (the one MMKV
 * call the app makes, in its Application) only reports the root directory it was given.
 */
@Implements(MMKV::class)
class ShadowMMKV {
    companion object {
        @JvmStatic
        @Implementation
        fun initialize(context: Context, rootDir: String): String = rootDir
    }
}
