/*
 * Waits 200 ms, then opens the printer-connection guide route when App.isCn is true. In either
 * case it records the home guide status as shown.
 */
package evteren.ui.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.allavio.edit.utils.EditorPrefs
import com.allavio.provider.common.App
import kotlinx.coroutines.delay

internal suspend fun HomeFragment.checkGuideAfterDelay() {
    delay(200)
    if (App.isCn) {
        //第一次启动引导连接打印机
        ARouter.getInstance().build("/PrintModule/GConnectActivity").navigation()
    }
    EditorPrefs.saveHomeGuideStatus(true)
}
