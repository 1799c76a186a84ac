/*
 * Carries a uid and a mileage string, both set by the constructor and read back through two
 * getters.
 */
package com.allavio.print.event;

public class RFIDUidMileageEvent {
    String uid;
    String mileage;
    public RFIDUidMileageEvent(String uid, String mileage) {
        this.uid = uid;
        this.mileage = mileage;
    }
    public String getUid() {
        return uid;
    }
    public String getMileage() {
        return mileage;
    }
}
