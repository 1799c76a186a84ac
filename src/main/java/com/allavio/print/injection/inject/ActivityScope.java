/*
 * Runtime-retained scope annotation; bindings marked with it get one instance per component that
 * carries this scope.
 */
package com.allavio.print.injection.inject;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Documented
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {

}
