/*
 * Defines another runtime-retained scope annotation, for bindings held once per component
 * instance.
 */
package com.allavio.base.injection.inject;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface PerComponentScope {
}
