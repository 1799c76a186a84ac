/*
 * Event carrying one FirmwareInfo; the field stays null until setFirmwareInfo is called, since no
 * constructor takes it.
 */
package com.allavio.print.event;

import com.allavio.print.data.bean.FirmwareInfo;

/**
 * @Description: 固件更新的事件,用来传递固件信息
 */
public class FirmwareEvent {

    private FirmwareInfo firmwareInfo;

    public FirmwareInfo getFirmwareInfo() {
        return firmwareInfo;
    }

    public void setFirmwareInfo(FirmwareInfo firmwareInfo) {
        this.firmwareInfo = firmwareInfo;
    }
}
