package com.allavio.provider.data.bean;

/**
 * Reply of a template upload: code 200 saved, 405 a template of that name exists already.
 */
public class UploadTemplateResponse {
    private int code;
    private String message;
    private TemplateInfoNew data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public TemplateInfoNew getData() {
        return data;
    }
}
