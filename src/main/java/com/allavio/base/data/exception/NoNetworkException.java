/*
 * Checked IOException with no message or cause. Catch blocks separate it from other I/O failures
 * by type.
 */
package com.allavio.base.data.exception;

import java.io.IOException;

/**
 * 没网异常
 */
public class NoNetworkException extends IOException {

    public NoNetworkException() {
        super();
    }
}
