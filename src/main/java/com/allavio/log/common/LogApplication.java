/*
 * Application subclass for the log module whose host-process initialization hook does nothing.
 */
package com.allavio.log.common;

import com.allavio.base.common.BaseApplication;

public class LogApplication extends BaseApplication {

    @Override
    public void initInHostProcess() {
    }

}
