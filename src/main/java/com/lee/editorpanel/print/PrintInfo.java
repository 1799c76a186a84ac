/*
 * Holds the state of one print job: the items to print, the index being printed, the total count
 * and a PrintState. Getters and setters only, with no checks, so index and count stay consistent
 * only if callers keep them so.
 */
package com.lee.editorpanel.print;

import java.util.List;

public class PrintInfo {
    List<PrintItem> printItems;
    int currentPrintIndex, totalPrintCount;
    String printMode;
    PrintState printState;


    public int getCurrentPrintIndex() {
        return currentPrintIndex;
    }

    public List<PrintItem> getPrintItems() {
        return printItems;
    }

    public PrintState getPrintState() {
        return printState;
    }

    public int getTotalPrintCount() {
        return totalPrintCount;
    }

    public void setCurrentPrintIndex(int currentPrintIndex) {
        this.currentPrintIndex = currentPrintIndex;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getPrintItems.
     */
    public void setPrintItems(List<PrintItem> printItems) {
        this.printItems = printItems;
    }

    public void setPrintState(PrintState printState) {
        this.printState = printState;
    }

    public void setTotalPrintCount(int totalPrintCount) {
        this.totalPrintCount = totalPrintCount;
    }
}
