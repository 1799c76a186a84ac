/*
 * Read-only server reply with no setters. code and message report the outcome, and data holds the
 * list of Group objects, each carrying its own templates.
 */
package com.allavio.template.data.protocol.response;

import com.allavio.template.data.bean.Group;

import java.util.List;

/**
 * The user's cloud template groups, each with its templates.
 */
public class TemplateConsumerNewResponse {
    private int code;
    private String message;
    private List<Group> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<Group> getData() {
        return data;
    }
}
