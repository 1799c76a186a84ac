package com.allavio.provider.data.bean;

import java.util.List;

/**
 * Reply listing the templates of a consumable (by label size): code, message and the templates.
 */
public class TemplateOpenGroupResponseNew {
    private int code;
    private String message;
    private List<TemplateInfoNew> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<TemplateInfoNew> getData() {
        return data;
    }
}
