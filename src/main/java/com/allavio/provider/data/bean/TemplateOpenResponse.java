package com.allavio.provider.data.bean;

/**
 * Reply carrying one template: code, message and the template.
 */
public class TemplateOpenResponse {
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
