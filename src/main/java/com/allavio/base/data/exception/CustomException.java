/*
 * Unchecked exception identified only by a message id. No text is passed to the superclass, so
 * getMessage is null.
 */
package com.allavio.base.data.exception;

/**
 * 自定义静态数据异常
 */
public class CustomException extends IllegalStateException {
    private int msgId;

    public CustomException(int msgId) {
        this.msgId = msgId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public int getMsgId() {
        return this.msgId;
    }
}
