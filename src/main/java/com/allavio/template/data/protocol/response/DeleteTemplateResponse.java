package com.allavio.template.data.protocol.response;

/**
 * Reply to deleting a cloud template: code and message.
 */
public class DeleteTemplateResponse {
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
