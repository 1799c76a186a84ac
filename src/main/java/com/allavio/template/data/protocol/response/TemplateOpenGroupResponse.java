/*
 * Read-only server reply with no setters. code and message report the outcome, and data holds the
 * matching TemplateNet entries as one flat list.
 */
package com.allavio.template.data.protocol.response;

import com.allavio.provider.data.bean.TemplateNet;

import java.util.List;

/**
 * Templates found by a search.
 */
public class TemplateOpenGroupResponse {
    private int code;
    private String message;
    private List<TemplateNet> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<TemplateNet> getData() {
        return data;
    }
}
