/*
 * Declares the home screen's per-component-scoped injector, which uses bindings from HomeModule
 * and from a required ActivityComponent to fill a HomeActivity.
 */
package evteren.injection.component;

import com.allavio.print.injection.component.ActivityComponent;
import com.allavio.print.injection.component.PerComponentScope;

import dagger.Component;

import evteren.injection.module.HomeModule;
import evteren.ui.activity.HomeActivity;

@PerComponentScope
@Component(modules = HomeModule.class, dependencies = ActivityComponent.class)
public interface HomeComponent {
    void inject(HomeActivity activity);
}
