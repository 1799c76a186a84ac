package com.allavio.template.data.protocol.response;

/**
 * Reply that carries no data: code and message.
 */
public class EmptyDataResponse {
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
