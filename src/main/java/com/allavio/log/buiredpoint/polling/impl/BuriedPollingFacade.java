/*
 * Holds one operation poller and one print-data poller, both created in the constructor.
 */
package com.allavio.log.buiredpoint.polling.impl;

import com.allavio.log.buiredpoint.polling.IBuriedPolling;

public class BuriedPollingFacade implements IBuriedPolling {

    private final IBuriedPolling operationPolling;
    private final IBuriedPolling printDataPolling;

    /**
     * Each facade instance creates its own pair of pollers, so two facades never share timers.
     */
    public BuriedPollingFacade() {
        this.operationPolling = new OperationPolling();
        this.printDataPolling = new PrintDataPolling();
    }


    @Override
    public void startPolling() {
    }

    @Override
    public void stopPolling() {
    }

}
