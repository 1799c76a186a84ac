/*
 * Has the same shape as ForgetPasswordInfo: surplusTime and saveTime as longs defaulting to 0.
 * toString prints both, and no other logic here reads or checks them.
 */
package com.allavio.user.data.bean;

public class ModifyInfo {

    private long surplusTime;

    private long saveTime;

    public long getSaveTime() {
        return saveTime;
    }

    public long getSurplusTime() {
        return surplusTime;
    }

    public void setSaveTime(long saveTime) {
        this.saveTime = saveTime;
    }

    public void setSurplusTime(long surplusTime) {
        this.surplusTime = surplusTime;
    }

    @Override
    public String toString() {
        return "ModifyInfo{" +
                "surplusTime=" + surplusTime +
                ", saveTime=" + saveTime +
                '}';
    }
}
