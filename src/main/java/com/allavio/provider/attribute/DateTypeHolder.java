/*
 * Declares an empty public class with no fields, constructors or methods beyond the default one.
 */
package com.allavio.provider.attribute;

public class DateTypeHolder {
}
