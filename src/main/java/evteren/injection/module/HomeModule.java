/*
 * Supplies the home screen's view, which is the instance passed to the constructor, and a new
 * HomeModel as its model. Both are marked per-component scope, so one component reuses a single
 * instance of each.
 */
package evteren.injection.module;

import com.allavio.print.injection.component.PerComponentScope;

import dagger.Module;
import dagger.Provides;

import evteren.model.IHomeModel;
import evteren.model.impl.HomeModel;
import evteren.presenter.view.IHomeView;

@Module
public class HomeModule {
    private IHomeView homeView;

    public HomeModule(IHomeView view) {
        homeView = view;
    }

    @PerComponentScope
    @Provides
    IHomeView providesHomeView() {
        return homeView;
    }

    @PerComponentScope
    @Provides
    IHomeModel providesHomeModel() {
        return new HomeModel();
    }

}
