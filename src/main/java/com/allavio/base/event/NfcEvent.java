/*
 * Immutable event object carrying one mac string, fixed at construction.
 */
package com.allavio.base.event;

public class NfcEvent {

    private String mac;

    public NfcEvent(String mac) {
        this.mac = mac;
    }

    public String getMac() {
        return mac;
    }
}
