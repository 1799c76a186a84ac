package com.allavio.base.data.exception;

/**
 * A service answered with an error code; msg is the service's own message.
 */
public class NetCodeException extends IllegalStateException {
    private final int code;
    private final String msg;

    public NetCodeException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
