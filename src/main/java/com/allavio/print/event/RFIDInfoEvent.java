/*
 * Event carrying RFID info, a printer model and a printer status, read through getters only.
 */
package com.allavio.print.event;

import HPRTAndroidSDK.bean.RFIDInfo;

import com.allavio.print.data.bean.PrinterStatus;

public class RFIDInfoEvent {
    private RFIDInfo info;
    private PrinterStatus printerStatus;
    private String model;

    /**
     * Each constructor fills only its own arguments and leaves the rest null, so a receiver must
     * null-check whichever getter it uses; the single-argument form leaves model and printerStatus
     * null.
     */
    public RFIDInfoEvent(RFIDInfo info, String model) {
        this.info = info;
        this.model = model;
    }

    public RFIDInfoEvent(String model, PrinterStatus printerStatus) {
        this.model = model;
        this.printerStatus = printerStatus;
    }

    public RFIDInfoEvent(RFIDInfo info) {
        this.info = info;
    }

    public RFIDInfo getRfidInfo() {
        return info;
    }

    public String getModel() {
        return model;
    }

    public PrinterStatus getPrinterStatus() {
        return printerStatus;
    }
}
