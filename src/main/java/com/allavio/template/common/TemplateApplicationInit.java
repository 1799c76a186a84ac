/*
 * Application-start hook for the template module: it logs that it ran, initializes LitePal with
 * the application so its database can be used, and sets the BRV model id to 9.
 */
package com.allavio.template.common;

import android.app.Application;

import com.drake.brv.utils.BRV;
import com.allavio.base.common.IApplicationInit;
import com.allavio.base.utils.KLogger;

import org.litepal.LitePal;

/**
 * @ClassName: TemplateApplicationInit
 */
public class TemplateApplicationInit implements IApplicationInit {
    @Override
    public void init(Application application) {
        KLogger.i("TemplateApplicationInit");
        //LitePal
        LitePal.initialize(application);
        BRV.INSTANCE.setModelId(9);
    }
}
