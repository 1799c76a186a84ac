/*
 * Start-up hook for the print module; its init call only writes one info log line and sets up
 * nothing else.
 */
package com.allavio.print.common;

import android.app.Application;

import com.allavio.base.common.IApplicationInit;
import com.allavio.base.utils.KLogger;

public class PrintApplicationInit implements IApplicationInit {
    @Override
    public void init(Application app) {
        KLogger.i("PrintApplicationInit");
    }
}
