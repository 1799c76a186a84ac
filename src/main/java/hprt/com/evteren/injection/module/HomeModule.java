/*
 * Supplies the Home screen's view, fixed at construction, and a new HomeModel on each call. Both
 * are marked PerComponentScope, so a component caches one of each.
 */
package hprt.com.evteren.injection.module;

import com.allavio.print.injection.component.PerComponentScope;

import dagger.Module;
import dagger.Provides;

import hprt.com.evteren.model.IHomeModel;
import hprt.com.evteren.model.impl.HomeModel;
import hprt.com.evteren.presenter.view.IHomeView;

@Module
public class HomeModule {

    private IHomeView homeView;

    public HomeModule(IHomeView homeView) {
        this.homeView = homeView;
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
