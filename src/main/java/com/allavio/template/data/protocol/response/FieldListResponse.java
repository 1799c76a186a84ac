package com.allavio.template.data.protocol.response;

import com.allavio.provider.data.bean.FieldData;

/**
 * Reply of the server database's field list (getName): code, message and the fields.
 */
public class FieldListResponse {
    private int code;
    private String message;
    private FieldData data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public FieldData getData() {
        return data;
    }
}
