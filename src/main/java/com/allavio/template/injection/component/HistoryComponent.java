/*
 * Declares the injector for HistoryFragment, which takes the fragment's view and model from
 * HistoryModule and its context, activity and RxHandler from ActivityComponent.
 */
package com.allavio.template.injection.component;

import com.allavio.print.injection.component.ActivityComponent;
import com.allavio.print.injection.component.PerComponentScope;
import com.allavio.template.injection.module.HistoryModule;
import com.allavio.template.ui.fragment.HistoryFragment;

import dagger.Component;

@PerComponentScope
@Component(dependencies = ActivityComponent.class, modules = HistoryModule.class)
public interface HistoryComponent {
    /**
     * 历史纸样
     */
    void inject(HistoryFragment historyFragment);


}
