/*
 * Startup hook whose init, given the Application, only writes an info log message.
 */
package com.web.common;

import android.app.Application;

import com.allavio.base.common.IApplicationInit;
import com.allavio.base.utils.KLogger;

public class WebApplicationInit implements IApplicationInit {
    @Override
    public void init(Application mApp) {
        KLogger.i("WebApplicationInit");
    }
}
