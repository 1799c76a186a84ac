/*
 * Supplies the app settings screen with the view given to its constructor and a newly created
 * SettingModel. Both are marked PerComponentScope, so a component using this module reuses one
 * instance of each.
 */
package evteren.mine.injection.module;

import com.allavio.print.injection.component.PerComponentScope;

import dagger.Module;
import dagger.Provides;

import evteren.mine.model.ISettingModel;
import evteren.mine.model.impl.SettingModel;
import evteren.mine.view.IAppSettingView;

@Module
public class AppSettingModule {

    private IAppSettingView appSettingView;

    public AppSettingModule(IAppSettingView appSettingView) {
        this.appSettingView = appSettingView;
    }

    @PerComponentScope
    @Provides
    IAppSettingView providesAppSettingView() {
        return appSettingView;
    }

    @PerComponentScope
    @Provides
    ISettingModel providesSettingModel() {
        return new SettingModel();
    }
}
