package com.allavio.provider.data.bean;

/**
 * One value of a server database row: key is the column, value its content.
 */
public class DataField {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
