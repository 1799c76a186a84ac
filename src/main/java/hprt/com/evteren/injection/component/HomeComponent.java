/*
 * Declares the per-component scoped injector for HomeActivity, which draws context, activity and
 * Rx handler from ActivityComponent and the Home view and model from HomeModule.
 */
package hprt.com.evteren.injection.component;

import com.allavio.print.injection.component.ActivityComponent;
import com.allavio.print.injection.component.PerComponentScope;

import dagger.Component;

import hprt.com.evteren.injection.module.HomeModule;
import hprt.com.evteren.ui.activity.HomeActivity;

@PerComponentScope
@Component(dependencies = ActivityComponent.class,
           modules = HomeModule.class)
public interface HomeComponent {
    void inject(HomeActivity activity);
}
