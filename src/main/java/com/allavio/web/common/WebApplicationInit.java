/*
 * Start-up hook for the web module. Its only work when init is called is logging one marker
 * message.
 */
package com.allavio.web.common;

import android.app.Application;

import com.allavio.base.common.IApplicationInit;
import com.allavio.base.utils.KLogger;

public class WebApplicationInit implements IApplicationInit {
    @Override
    public void init(Application app) {
        KLogger.log("WebApplicationInit");
    }
}
