/*
 * Implements the application init hook for the user module; init only writes a debug log line.
 */
package com.allavio.user.common;

import android.app.Application;

import com.allavio.base.common.IApplicationInit;
import com.allavio.base.utils.KLogger;

public class UserApplicationInit implements IApplicationInit {

    @Override
    public void init(Application application) {
        KLogger.d("UserApplicationInit");
    }
}
