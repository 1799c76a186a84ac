/*
 * Event holding one uid string, set only by the constructor.
 */
package com.allavio.print.event;

public class RFIDUidEvent {
    String uid;

    public RFIDUidEvent(String uid) {
        this.uid = uid;

    }

    public String getUid() {
        return uid;
    }
}
