/*
 * A KObserver for Boolean streams, built with null in place of a view: failures are logged at
 * debug level and successes are ignored.
 */
package com.allavio.user.presenter;

import com.allavio.base.rx.KObserver;
import com.allavio.base.utils.KLogger;

class LogOnlyObserver extends KObserver<Boolean> {

    @Override
    protected void onFailure(String errorMsg) {
        KLogger.debug(errorMsg);
    }

    @Override
    protected void onSuccess(Boolean result) {

    }

    protected LogOnlyObserver() {
        super(null);
    }
}
