/*
 * Unchecked exception carrying a message id plus a list of arguments for that message, appended
 * one at a time with addData.
 */
package com.allavio.base.data.exception;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义 动态数据异常
 */
public class CustomDynamicDataException extends IllegalStateException {
    private int msgId;
    /**
     * Starts empty. getData returns this same list, so a caller's changes show up in the
     * exception.
     */
    private List<Object> data = new ArrayList<>();

    public CustomDynamicDataException(int msgId) {
        this.msgId = msgId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public int getMsgId() {
        return this.msgId;
    }

    public void addData(Object data) {
        this.data.add(data);
    }

    public List<Object> getData() {
        return this.data;
    }
}
