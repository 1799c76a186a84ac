// Stand-in for the LitePal library (org.litepal), written from the project's callers: marks a field's column settings.
package org.litepal.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {
    /** The field is not stored. */
    boolean ignore() default false;

    boolean unique() default false;

    boolean nullable() default true;

    String defaultValue() default "";
}
