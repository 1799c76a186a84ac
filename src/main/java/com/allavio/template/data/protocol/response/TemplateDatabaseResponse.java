/*
 * Read-only server reply with no setters. code and message report the outcome, and data holds one
 * TemplateDatabase with its column list and record maps.
 */
package com.allavio.template.data.protocol.response;

import com.allavio.template.data.bean.TemplateDatabase;

/**
 * The scan-print database opened by its password.
 */
public class TemplateDatabaseResponse {
    private int code;
    private String message;
    private TemplateDatabase data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public TemplateDatabase getData() {
        return data;
    }
}
