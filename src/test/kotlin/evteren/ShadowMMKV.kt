package evteren

import android.content.Context
import com.tencent.mmkv.MMKV
import java.io.File
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * MMKV's native library is built for Android devices only, so a test JVM cannot load it: its
 * set-up (the only MMKV call the app makes, in BaseApplication) makes the root directory and
 * returns it. Registered for every test in robolectric.properties.
 */
@Implements(MMKV::class)
class ShadowMMKV {
    companion object {
        @JvmStatic
        @Implementation
        fun initialize(context: Context, rootDir: String): String {
            File(rootDir).mkdirs()
            return rootDir
        }
    }
}
