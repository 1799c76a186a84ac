package com.allavio.base.event;

import java.util.Map;

/**
 * Holds the map handed over after a successful spreadsheet analysis; each value is a
 * two-dimensional string array. name is the spreadsheet's name, url where it came from.
 */
public class ExcelEvent {
    private Map<String, String[][]> data;
    private String name;
    private String url;

    public Map<String, String[][]> getData() {
        return data;
    }

    public void setData(Map<String, String[][]> data) {
        this.data = data;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "ExcelEvent{" +
                "data=" + data +
                ", name=" + name +
                ", url=" + url +
                '}';
    }
}
