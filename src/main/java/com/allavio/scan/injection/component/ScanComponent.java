/*
 * Declares the per-component-scoped scan component, whose only method fills a ScanActivity's
 * dependencies.
 */
package com.allavio.scan.injection.component;

import com.allavio.base.injection.inject.PerComponentScope;
import com.allavio.scan.ui.activity.ScanActivity;

import dagger.Component;

@PerComponentScope
@Component()
public interface ScanComponent {
    void inject(ScanActivity activity);
}
