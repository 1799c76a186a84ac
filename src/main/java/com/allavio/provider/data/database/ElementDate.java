package com.allavio.provider.data.database;

import android.graphics.PointF;

/**
 * A date/time element of a saved label: the system time (or timeStamp when not systemTime),
 * moved by dayOffset days and minuteOffset minutes, shown in timeType.
 */
public class ElementDate extends TextStyleElement {

    private long timeStamp; //时间戳
    private String timeType; //时间格式
    private int dayOffset; //日期偏移
    private int minuteOffset; //分钟偏移
    private boolean systemTime; //系统时间或固定时间

    public ElementDate(PointF pointLT, PointF pointLB, PointF pointRT, PointF pointRB) {
        super(pointLT, pointLB, pointRT, pointRB);
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getTimeType() {
        return timeType;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }

    public int getDayOffset() {
        return dayOffset;
    }

    public void setDayOffset(int dayOffset) {
        this.dayOffset = dayOffset;
    }

    public int getMinuteOffset() {
        return minuteOffset;
    }

    public void setMinuteOffset(int minuteOffset) {
        this.minuteOffset = minuteOffset;
    }

    public boolean isSystemTime() {
        return systemTime;
    }

    public void setSystemTime(boolean systemTime) {
        this.systemTime = systemTime;
    }

    /** An unsaved copy (id 0) with the same format, style and place, for a copied label. */
    public ElementDate copy() {
        ElementDate date = copyTextStyleTo(new ElementDate(new PointF(ltX, ltY), new PointF(lbX, lbY), new PointF(rtX, rtY), new PointF(rbX, rbY)));
        date.timeStamp = timeStamp;
        date.timeType = timeType;
        date.dayOffset = dayOffset;
        date.minuteOffset = minuteOffset;
        date.systemTime = systemTime;
        return date;
    }
}
