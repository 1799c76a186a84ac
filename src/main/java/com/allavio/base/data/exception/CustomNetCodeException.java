package com.allavio.base.data.exception;

/**
 * A service error whose text the app supplies: msgId is the string resource shown when the
 * service sends no message of its own.
 */
public class CustomNetCodeException extends NetCodeException {
    private final int msgId;

    public CustomNetCodeException(int code, String msg, int msgId) {
        super(code, msg);
        this.msgId = msgId;
    }

    public int getMsgId() {
        return msgId;
    }
}
