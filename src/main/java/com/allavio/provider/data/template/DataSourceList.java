package com.allavio.provider.data.template;

import com.google.gson.annotations.SerializedName;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * Where an object's content comes from: one "value" element per source (fixed text, an
 * increment, an Excel column or a bound record).
 */
public class DataSourceList {

    @XStreamImplicit(itemFieldName = "value")
    @SerializedName("value")
    private List<Value> dataSourceList;

    public List<Value> getDataSourceList() {
        return dataSourceList;
    }

    public void setDataSourceList(List<Value> dataSourceList) {
        this.dataSourceList = dataSourceList;
    }
}
