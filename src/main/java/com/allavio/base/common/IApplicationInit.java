/*
 * Startup hook for a module: ApplicationConfig.inject builds each listed implementer reflectively
 * and calls init once.
 */
package com.allavio.base.common;

import android.app.Application;

public interface IApplicationInit {
    /**
     * Implementers need a public no-argument constructor, or inject cannot create them.
     */
    void init(Application application);
}
