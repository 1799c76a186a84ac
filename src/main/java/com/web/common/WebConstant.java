/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.web.common;

public class WebConstant {
}
