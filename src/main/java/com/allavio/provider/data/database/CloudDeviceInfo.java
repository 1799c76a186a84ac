/*
 * LitePal-persisted record of four strings (a JSON text, a model name, an SN list and an IMEI),
 * each stored and returned as given, with no parsing or checks. The fields are package-private, so
 * classes in this package can also write them directly without the setters.
 */
package com.allavio.provider.data.database;

import org.litepal.crud.LitePalSupport;

public class CloudDeviceInfo extends LitePalSupport {

    String json;

    String modelName;

    String snList;

    String imei;

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getSnList() {
        return snList;
    }

    public void setSnList(String snList) {
        this.snList = snList;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }
}
