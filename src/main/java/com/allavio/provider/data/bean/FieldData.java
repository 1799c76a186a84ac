/*
 * Gson-mapped holder that pairs a name with a list of FieldItem entries, read from the JSON keys
 * "name" and "data", with plain unchecked getters and setters.
 */
package com.allavio.provider.data.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FieldData {

    @SerializedName("data")
    private List<FieldItem> data;
    @SerializedName("name")
    private String name;

    public List<FieldItem> getData() {
        return data;
    }

    public String getName() {
        return name;
    }

    public void setData(List<FieldItem> data) {
        this.data = data;
    }

    public void setName(String name) {
        this.name = name;
    }
}
