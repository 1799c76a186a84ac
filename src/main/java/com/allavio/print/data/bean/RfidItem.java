/*
 * Holds one RFID memory area and its data, and turns it into the SDK's RFIDBeen for printing.
 * mapBean picks the length, address and memory codes from the area type. When the data can grow,
 * it then applies the stored step once for each count in its argument, so batch copies get
 * successive values.
 */
package com.allavio.print.data.bean;

import HPRTAndroidSDK.bean.RFIDBeen;

import com.allavio.base.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class RfidItem {

    public enum Type {
        /**
         * 电子产品代码
         */
        EPC,
        /**
         * 内核芯片唯一ID码
         */
        TID,
        /**
         * 用户区
         */
        USER,
        /**
         * 密码区
         */
        REU
    }

    /**
     * No TID entry is stored, so a lookup for TID returns null. Each length set in mapBean is
     * twice the value here: EPC 12 against 24, USER 256 against 512, REU 4 against 8.
     */
    public static final Map<Type, Integer> LENGTH_MAP = new HashMap<>();

    static {
        LENGTH_MAP.put(RfidItem.Type.EPC, 12);
        LENGTH_MAP.put(RfidItem.Type.USER, 256);
        LENGTH_MAP.put(RfidItem.Type.REU, 4);
    }

    private final Type type;
    /**
     * RFID 数据区
     */
    private String data;
    /**
     * 批量打印自增步长
     */
    private int incStep;

    /**
     * The argument is how many increments to apply, while the field incStep is the size of each
     * one. For example, argument 3 with a step of 2 makes three numberAdd calls of 2 each, and
     * argument 0 leaves the data unchanged.
     */
    public RFIDBeen mapBean(int incStep) {
        RFIDBeen rfidBeen = new RFIDBeen();
        switch (type) {
            case EPC:
                rfidBeen.length = 24;
                rfidBeen.address = 2;
                rfidBeen.memory = 1;
                break;
            // Unlike the other cases, TID sets no address, so the RFIDBeen keeps whatever address
            // it starts with.
            case TID:
                rfidBeen.length = 12;
                rfidBeen.memory = 2;
                break;
            case USER:
                rfidBeen.length = 512;
                rfidBeen.address = 0;
                rfidBeen.memory = 3;
                break;
            case REU:
                rfidBeen.length = 8;
                rfidBeen.address = 0;
                rfidBeen.memory = 0;
                break;
        }
        rfidBeen.data = this.data;
        // When StringUtils reports that the data cannot grow, it is copied unchanged whatever the
        // argument is.
        if (StringUtils.stringCanGrowth(data)) {
            // 按份数累加自增步长
            for (int i = 0; i < incStep; i++) {
                rfidBeen.data = StringUtils.numberAdd(rfidBeen.data, this.incStep, 0);
            }
        }
        return rfidBeen;
    }

    /**
     * The type is final and fixed here, so the memory area can never change after construction.
     */
    public RfidItem(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    public String getData() {
        return data;
    }

    public RfidItem setData(String data) {
        this.data = data;
        return this;
    }

    public int getIncStep() {
        return incStep;
    }

    public RfidItem setIncStep(int incStep) {
        this.incStep = incStep;
        return this;
    }
}
