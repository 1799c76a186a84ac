package com.allavio.provider.event;

/**
 * Posted on EventBus when a printer connects or disconnects.
 * connectType: 0 Bluetooth, 1 Wi-Fi (the value the services set); deviceName is the printer's
 * name, or the "not connected" text on a disconnect.
 */
public class ConnectEvent {
    private boolean connect;
    private String deviceName;
    private int connectType;

    public boolean isConnect() {
        return connect;
    }

    /**
     * Same value as isConnect(), for Kotlin callers that write event.connect.
     */
    public boolean getConnect() {
        return connect;
    }

    public void setConnect(boolean connect) {
        this.connect = connect;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getConnectType() {
        return connectType;
    }

    public void setConnectType(int connectType) {
        this.connectType = connectType;
    }

    @Override
    public String toString() {
        return "ConnectEvent{" +
                "connect=" + connect +
                ", deviceName='" + deviceName + '\'' +
                ", connectType=" + connectType +
                '}';
    }
}
