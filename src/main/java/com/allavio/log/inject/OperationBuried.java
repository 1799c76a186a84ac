/*
 * Marks a method with an integer operation code; runtime retention keeps the code readable through
 * reflection.
 */
package com.allavio.log.inject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 操作标记
 *
 */

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface OperationBuried {
    int operationCode();
}
