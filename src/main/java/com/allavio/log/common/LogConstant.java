/*
 * Holds two API function keys, a request type string and an Android code.
 */
package com.allavio.log.common;

public interface LogConstant {
    interface ApiFun {
        String FUN_OPERATION = "buryingPoint";
        String FUN_PRINT_DATA = "printData";
    }

    String REQUEST_TYPE = "Operation";
    int ANDROID = 1;
}
