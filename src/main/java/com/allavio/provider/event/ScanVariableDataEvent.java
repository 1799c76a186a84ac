/*
 * Carries one PrtLabel, which stays null until setPrtLabel is called after the no-arg constructor.
 */
package com.allavio.provider.event;

import com.allavio.provider.data.template.PrtLabel;

public class ScanVariableDataEvent {
    private PrtLabel prtLabel;

    public ScanVariableDataEvent() {
    }

    public PrtLabel getPrtLabel() {
        return prtLabel;
    }

    public void setPrtLabel(PrtLabel prtLabel) {
        this.prtLabel = prtLabel;
    }
}
