/*
 * Carries two long values, surplusTime and saveTime, with plain accessors. Both start at 0, and
 * the class computes nothing from them, leaving any use of them to callers.
 */
package com.allavio.user.data.bean;

public class ForgetPasswordInfo {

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
        return "ForgetPasswordInfo{" +
                "surplusTime=" + surplusTime +
                ", saveTime=" + saveTime +
                '}';
    }
}
