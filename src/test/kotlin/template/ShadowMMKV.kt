package template

import android.content.Context
import com.tencent.mmkv.MMKV
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * MMKV's Android native library cannot load on the test JVM; the app only initializes it (nothing
 * reads or writes MMKV), so the tests skip the native load.
 */
@Implements(MMKV::class)
object ShadowMMKV {
    @JvmStatic
    @Implementation
    fun initialize(context: Context, rootDir: String): String = rootDir
}
