/*
 * Holder for web module constants. It currently declares no members.
 */
package com.allavio.web.common;

public class WebConstant {
}
