/*
 * Start-up hook whose init only writes one info log line and sets up no other state.
 */
package com.allavio.edit.common;

import android.app.Application;

import com.allavio.base.common.IApplicationInit;
import com.allavio.base.utils.KLogger;

public class EditApplicationInit implements IApplicationInit {
    @Override
    public void init(Application application) {
        KLogger.i("EditApplicationInit");
    }
}
