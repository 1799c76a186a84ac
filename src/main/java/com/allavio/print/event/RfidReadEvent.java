/*
 * Event holding a list of RFIDBeen entries; it keeps the passed reference, so later changes to
 * that list show through getData.
 */
package com.allavio.print.event;

import HPRTAndroidSDK.bean.RFIDBeen;

import java.util.List;

public class RfidReadEvent {
    private List<RFIDBeen> data;

    public RfidReadEvent(List<RFIDBeen> data){
        this.data = data;
    }

    public List<RFIDBeen> getData() {
        return data;
    }

    public void setData(List<RFIDBeen> data) {
        this.data = data;
    }
}
