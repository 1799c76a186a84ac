/*
 * Dagger module for the settings screen. It returns the IAppSettingView given to its constructor
 * and builds a SettingModel to serve as the ISettingModel.
 */
package hprt.com.hmark.mine.injection.module;

import com.allavio.print.injection.component.PerComponentScope;

import dagger.Module;
import dagger.Provides;

import hprt.com.hmark.mine.model.ISettingModel;
import hprt.com.hmark.mine.model.impl.SettingModel;
import hprt.com.hmark.mine.view.IAppSettingView;

@Module
public class AppSettingModule {

    /**
     * The view is set once in the constructor and only ever read by providesAppSettingView, so the
     * module must be built with the view before the component is created.
     */
    private IAppSettingView appSettingView;

    public AppSettingModule(IAppSettingView appSettingView) {
        this.appSettingView = appSettingView;
    }

    @PerComponentScope
    @Provides
    IAppSettingView providesAppSettingView() {
        return appSettingView;
    }

    /**
     * Each call creates a new SettingModel; the scope annotation lets the component keep and reuse
     * the first one.
     */
    @PerComponentScope
    @Provides
    ISettingModel providesSettingModel() {
        return new SettingModel();
    }
}
