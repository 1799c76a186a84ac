package com.allavio.edit.event;

import java.util.Map;

/**
 * Holds the map handed over after a successful spreadsheet analysis; each value is a
 * two-dimensional string array.
 */
public class ExcelEvent {
    private Map<String, String[][]> data;

    public Map<String, String[][]> getData() {
        return data;
    }

    public void setData(Map<String, String[][]> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ExcelEvent{" +
                "data=" + data +
                '}';
    }
}
