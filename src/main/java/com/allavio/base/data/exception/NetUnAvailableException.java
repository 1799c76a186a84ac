/*
 * Checked IOException with no message, so callers tell it apart by its type alone.
 */
package com.allavio.base.data.exception;

import java.io.IOException;

/**
 * 服务器异常
 */
public class NetUnAvailableException extends IOException {

    public NetUnAvailableException() {
        super();
    }
}
