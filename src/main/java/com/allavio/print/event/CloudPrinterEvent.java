/*
 * Wraps one CloudPrinter in a mutable field with a getter and a setter; the field stays null until
 * it is set.
 */
package com.allavio.print.event;

import com.allavio.print.data.bean.CloudPrinter;

public class CloudPrinterEvent {
    private CloudPrinter cloudPrinter;

    public CloudPrinter getCloudPrinter() {
        return cloudPrinter;
    }

    public void setCloudPrinter(CloudPrinter cloudPrinter) {
        this.cloudPrinter = cloudPrinter;
    }
}
