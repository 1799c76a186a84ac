package com.allavio.log.data.protocol.request;

import com.allavio.base.data.protocol.IRequest;

import java.util.Objects;

/**
 * Upload of the counted operations: data is the JSON map from day key to the day's events.
 */
public class OperationRequest implements IRequest {
    //common params
    private String appId = "YOUR_APP_ID";

    private transient String appKey = "YOUR_APP_KEY";

    /**
     * The timestamp is in seconds, fixed when the object is constructed.
     */
    private String timestamp = String.valueOf(System.currentTimeMillis() / 1000);

    private String signature;

    // other params
    private String data;

    public String getTimestamp() {
        return timestamp;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * One operation code and how often it happened; two events are equal when their codes are.
     */
    public static class Event {
        private Integer eventId;
        private long eventCount;

        public Integer getEventId() {
            return eventId;
        }

        public void setEventId(Integer eventId) {
            this.eventId = eventId;
        }

        public long getEventCount() {
            return eventCount;
        }

        public void setEventCount(long eventCount) {
            this.eventCount = eventCount;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Event && Objects.equals(eventId, ((Event) o).eventId);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(eventId);
        }
    }
}
