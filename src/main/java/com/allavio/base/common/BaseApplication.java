package com.allavio.base.common;

import com.allavio.print.injection.component.AppComponent;
import com.allavio.print.injection.component.DaggerAppComponent;
import com.allavio.print.injection.module.AppModule;
import com.blankj.utilcode.util.ProcessUtils;

/**
 * Application base of the modules: builds the Dagger AppComponent that the MVP screens
 * (MvpActivity, MvpFragment) depend on, and runs initInHostProcess only in the app's own
 * process, not in the processes that mini-programs run in.
 */
public class BaseApplication extends com.evbelor.lib.mvvm.app.BaseApplication {

    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
        if (ProcessUtils.isMainProcess()) {
            initInHostProcess();
        }
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * Start-up work of the app process.
     */
    public void initInHostProcess() {
    }
}
