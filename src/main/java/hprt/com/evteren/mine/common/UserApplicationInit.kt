/*
 * Application-init hook for this module; its init only writes an info log line.
 */
package hprt.com.evteren.mine.common

import android.app.Application
import com.allavio.base.common.IApplicationInit
import com.allavio.base.utils.KLogger

class UserApplicationInit : IApplicationInit {

    override fun init(application: Application) {
        KLogger.i("UserApplicationInit")
    }
}
