package com.allavio.print.data.bean;

import java.io.Serializable;

/** A printer that answered the Wi-Fi discovery broadcast: its name and IP address. */
public class BroadcastItem implements Serializable {
    private String name;
    private String ip;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    @Override
    public String toString() {
        return "BroadcastItem{name='" + name + "', ip='" + ip + "'}";
    }
}
