/*
 * Router service contract reporting printer connection and whether its RFID function is enabled.
 */
package com.allavio.provider.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IDeviceProvider extends IProvider {

    /**
     * 判断打印机是否打开了 rfid 功能
     */
    boolean isRfidEnable();

    boolean isConnected();
}
