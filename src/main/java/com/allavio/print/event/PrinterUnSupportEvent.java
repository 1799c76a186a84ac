/*
 * Event carrying an int error type; the no-argument constructor leaves it at 0, the same as an
 * explicit 0.
 */
package com.allavio.print.event;

public class PrinterUnSupportEvent {
    int errType;

    public PrinterUnSupportEvent() {
    }

    public PrinterUnSupportEvent(int errType){
        this.errType = errType;
    }

    public int getErrType() {
        return errType;
    }

    public void setErrType(int errType) {
        this.errType = errType;
    }
}
