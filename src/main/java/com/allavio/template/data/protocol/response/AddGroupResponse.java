package com.allavio.template.data.protocol.response;

/**
 * Reply to adding a template group: code and message.
 */
public class AddGroupResponse {
    private int code;
    private String message;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }
}
