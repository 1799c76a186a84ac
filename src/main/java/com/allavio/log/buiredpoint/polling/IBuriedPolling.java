/*
 * Start/stop contract for periodic upload pollers that share a five-minute period.
 */
package com.allavio.log.buiredpoint.polling;

public interface  IBuriedPolling {

    /**
     * 5分钟
     */
    long POLLING_PERIOD = 5 * 60 * 1000L;

    void startPolling();

    void stopPolling();
}
