/*
 * Declares the single MeFragment injection entry point, which DaggerMeComponent in this package
 * implements.
 */
package com.allavio.user.injection.component;

import com.allavio.base.injection.inject.PerComponentScope;
import com.allavio.user.ui.fragment.MeFragment;

import dagger.Component;

@PerComponentScope
@Component
public interface MeComponent {
   void injectMeFragment(MeFragment meFragment) ;
}
