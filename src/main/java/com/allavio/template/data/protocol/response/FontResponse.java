package com.allavio.template.data.protocol.response;

import com.allavio.template.data.bean.FontGroup;

import java.util.List;

/**
 * Reply of the font list (getNewFontList): code, message and the font groups.
 */
public class FontResponse {
    private int code;
    private String message;
    private List<FontGroup> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<FontGroup> getData() {
        return data;
    }
}
