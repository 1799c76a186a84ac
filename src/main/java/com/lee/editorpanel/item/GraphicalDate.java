/*
 * Shows a date or time as text: a base timestamp plus day, hour and minute offsets, formatted with
 * the SimpleDateFormat pattern in timeType. resetGraphical recomputes that string every time it
 * runs, taking the current clock as the base when timeSource is TIME_SYSTEM, and then hands off to
 * the text rendering of GraphicalText. Setters store their value and, when sendEvent is set,
 * trigger that recomputation and post a change event. MementoDate snapshots the date fields
 * alongside the text fields, and resetByMemento restores them.
 */
package com.lee.editorpanel.item;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.util.Log;

import com.lee.editorpanel.utils.ImageUtils;
import com.lee.editorpanel.utils.LiveEventSendUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class GraphicalDate extends GraphicalText {
    /**
     * Values for timeSource. With TIME_SYSTEM, timeStamp is replaced by System.currentTimeMillis()
     * on every resetGraphical and memento restore; TIME_CUSTOM keeps timeStamp as set.
     */
    public static int TIME_SYSTEM = 0;
    public static int TIME_CUSTOM = 1;

    /**
     * SimpleDateFormat patterns for timeType; TIME_TYPE_3 is also the fallback when a pattern
     * cannot be parsed.
     */
    public static String TIME_TYPE_1 = "yyyy/MM/dd";
    public static String TIME_TYPE_2 = "yyyy-MM-dd";
    public static String TIME_TYPE_3 = "yyyy-MM-dd HH:mm:ss";
    public static String TIME_TYPE_4 = "HH:mm:ss";
    //指定时间戳
    private long timeStamp = System.currentTimeMillis();
    //时间偏移量
    private int hourOffSet;
    /**
     * Offsets are in whole days, hours and minutes and may be negative. They are multiplied by
     * long constants, so large values do not overflow int.
     */
    private int dayOffSet;
    private int minuteOffSet;
    //时间格式化字符串
    private String timeType = TIME_TYPE_1;
    //指定时间戳
    private long timeCustom;
    private int timeSource = TIME_SYSTEM;
    private String dateFormat;
    private String timeFormat;

    /**
     * Reused by resetGraphical, which sets its time on each call instead of allocating a new Date.
     */
    private Date date = new Date();
    /**
     * Built from the initial pattern; setTimeType and resetByMemento replace it.
     */
    private SimpleDateFormat format = new SimpleDateFormat(timeType, Locale.getDefault());

    public GraphicalDate(Context context) {
        this(context, 0, 0);
    }

    /**
     * The offsets are still zero here, so content is the current time in the default pattern. The
     * text bitmap is rendered first because its width and height size the item through initPoint;
     * decoding exceptions are swallowed.
     */
    public GraphicalDate(Context context, float x, float y) {
        super(context);
        content = format.format(new Date(timeStamp + (dayOffSet * 86400000L) + (hourOffSet * 3600000L) + (minuteOffSet * 60000L)));
        try {
            textBitmap = ImageUtils.decodeTextBitmap(context, content, textSize,
                    typeface, bold,
                    italic, deleteLine, underline, alignType, mirrorType == 1, blankMirror, wordSpacing, lineSpacing, doubleColor, getShowType());
        } catch (Exception ignored) {
        }
        if (textBitmap == null) {
            Log.e(TAG, "ignored.toString()");
        }
        initPoint(x, y, textBitmap.getWidth(), textBitmap.getHeight());
        measure();
    }

    public GraphicalDate(Context context, PointF lt, PointF lb, PointF rt, PointF rb) {
        super(context, lt, lb, rt, rb);
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public int getDayOffSet() {
        return dayOffSet;
    }

    public int getHourOffSet() {
        return hourOffSet;
    }

    public int getMinuteOffSet() {
        return minuteOffSet;
    }

    public String getTimeFormat() {
        return timeFormat;
    }

    public int getTimeSource() {
        return timeSource;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public String getTimeType() {
        return timeType;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
        if (sendEvent) {
            resetGraphical();
            LiveEventSendUtils.sendGraphicalChange(mContext);
        }
    }

    /**
     * The offset setters only store the value when sendEvent is off, and content keeps its old
     * text until the next resetGraphical.
     */
    public void setDayOffSet(int dayOffSet) {
        this.dayOffSet = dayOffSet;
        if (sendEvent) {
            resetGraphical();
            LiveEventSendUtils.sendGraphicalChange(mContext);
        }
    }

    public void setHourOffSet(int hourOffSet) {
        this.hourOffSet = hourOffSet;
        if (sendEvent) {
            resetGraphical();
            LiveEventSendUtils.sendGraphicalChange(mContext);
        }
    }

    public void setMinuteOffSet(int minuteOffSet) {
        this.minuteOffSet = minuteOffSet;
        if (sendEvent) {
            resetGraphical();
            LiveEventSendUtils.sendGraphicalChange(mContext);
        }
    }

    public void setTimeFormat(String timeFormat) {
        this.timeFormat = timeFormat;
        if (sendEvent) {
            resetGraphical();
            LiveEventSendUtils.sendGraphicalChange(mContext);
        }
    }

    /**
     * timeCustom takes the given value only in custom mode and is zeroed otherwise. The shown time
     * is computed from timeStamp, so switching to TIME_CUSTOM keeps whatever timeStamp last held.
     */
    public void setTimeSource(int timeSource, long timeCustom) {
        this.timeSource = timeSource;
        if (this.timeSource == TIME_CUSTOM) {
            this.timeCustom = timeCustom;
        } else {
            this.timeCustom = 0L;
        }
        if (sendEvent) {
            resetGraphical();
            LiveEventSendUtils.sendGraphicalChange(mContext);
        }
    }

    /**
     * Repeating the current value does nothing. In TIME_SYSTEM mode the stored value is replaced
     * by the clock at the next resetGraphical.
     */
    public void setTimeStamp(long timeStamp) {
        if (this.timeStamp != timeStamp) {
            this.timeStamp = timeStamp;
            if (this.timeSource == TIME_CUSTOM) {
                this.timeCustom = timeStamp;
            }
            if (sendEvent) {
                resetGraphical();
                LiveEventSendUtils.sendGraphicalChange(mContext);
            }
        }
    }

    /**
     * A pattern containing an unknown letter such as q makes SimpleDateFormat throw, and the
     * formatter falls back to TIME_TYPE_3. timeType keeps the given string, so getTimeType and
     * mementos still report it.
     */
    public void setTimeType(String timeType) {
        this.timeType = timeType;
        try {
            format = new SimpleDateFormat(timeType, Locale.getDefault());
        } catch (Exception e) {
            format = new SimpleDateFormat(TIME_TYPE_3, Locale.getDefault());
        }
        if (sendEvent) {
            resetGraphical();
            LiveEventSendUtils.sendGraphicalChange(mContext);
        }
    }

    @Override
    public int getGraphicalType() {
        // Matches the type check in resetByMemento and MementoDate.getMementoType.
        return 7;
    }

    @Override
    public BaseGraphical.BaseMemento getMemento() {
        return new MementoDate(this);
    }

    @Override
    public BaseGraphical.BaseMemento getRatioMemento(float ratio) {
        return new MementoDate(this, ratio);
    }

    /**
     * Mementos of any other type are ignored. hourOffSet is restored along with the other
     * offsets.
     */
    @Override
    public void resetByMemento(BaseGraphical.BaseMemento baseMemento) {
        // Checked before the cast, so a memento of another type cannot raise ClassCastException.
        if (baseMemento.getMementoType() != 7) {
            return;
        }
        MementoDate memento = (MementoDate) baseMemento;
        // The text state is restored first and the date fields after it, so the date fields win.
        super.resetByMemento(baseMemento);
        timeStamp = memento.timeStamp;
        // 时间格式化字符串
        timeType = memento.timeType;
        dayOffSet = memento.dayOffSet;
        hourOffSet = memento.hourOffSet;
        minuteOffSet = memento.minuteOffSet;
        timeSource = memento.timeSource;
        try {
            format = new SimpleDateFormat(timeType, Locale.getDefault());
        } catch (Exception e) {
            format = new SimpleDateFormat(TIME_TYPE_3, Locale.getDefault());
        }

        // A system-time item shows the current time after a restore, not the snapshot's time.
        if (timeSource == TIME_SYSTEM) {
            timeStamp = System.currentTimeMillis();
        }
        content = format.format(new Date(timeStamp + ((long) dayOffSet * 86400000L) + ((long) hourOffSet * 3600000L) + ((long) minuteOffSet * 60000L)));
        // Recomputes content again, with a fresh clock in system mode, and redraws.
        resetGraphical();
    }

    @Override
    protected void resetGraphical() {
        if (timeSource == TIME_SYSTEM) {
            timeStamp = System.currentTimeMillis();
        }
        // Example: dayOffSet 1 and hourOffSet -2 add 86,400,000 - 7,200,000 = 79,200,000 ms, so
        // the text shows 22 hours after timeStamp.
        long mills = timeStamp + (dayOffSet * 86400000L) + (hourOffSet * 3600000L) + (minuteOffSet * 60000L);
        date.setTime(mills);
        // content is set before super.resetGraphical, so the text rendering works from the new
        // string.
        content = format.format(date);
        Log.e(TAG, "**timeStamp->" + mills + " dayOffSet->" + dayOffSet + "  hourOffSet->" + hourOffSet + "  content:" + content);
        super.resetGraphical();
    }

    /**
     * Snapshot used for undo and ratio copies. Equality covers timestamp, pattern, source and day,
     * hour and minute offsets on top of the text fields.
     */
    public class MementoDate extends MementoText {
        // 指定时间戳
        private long timeStamp;
        // 时间格式化字符串
        private String timeType;
        private int timeSource;
        private int dayOffSet;
        private int hourOffSet;
        private int minuteOffSet;

        /**
         * Copies the date fields as they are; the ratio variant passes ratio only to MementoText
         * and leaves the time values unscaled.
         */
        public MementoDate(GraphicalDate graphicalDate) {
            super(graphicalDate);
            this.timeStamp = graphicalDate.timeStamp;
            this.hourOffSet = graphicalDate.hourOffSet;
            this.timeType = graphicalDate.timeType;
            this.timeSource = graphicalDate.timeSource;
            this.dayOffSet = graphicalDate.dayOffSet;
            this.minuteOffSet = graphicalDate.minuteOffSet;
        }

        public MementoDate(GraphicalDate graphicalDate, float ratio) {
            super(graphicalDate, ratio);
            this.timeStamp = graphicalDate.timeStamp;
            this.hourOffSet = graphicalDate.hourOffSet;
            this.timeType = graphicalDate.timeType;
            this.timeSource = graphicalDate.timeSource;
            this.dayOffSet = graphicalDate.dayOffSet;
            this.minuteOffSet = graphicalDate.minuteOffSet;
        }

        @Override
        public int getMementoType() {
            return 7;
        }

        /**
         * Two snapshots are equal only when the text state and all six date fields match; hashCode
         * uses the same fields, so the two stay consistent.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof MementoDate)) return false;
            if (!super.equals(o)) return false;
            MementoDate that = (MementoDate) o;
            return timeStamp == that.timeStamp && timeSource == that.timeSource && dayOffSet == that.dayOffSet && hourOffSet == that.hourOffSet && minuteOffSet == that.minuteOffSet && Objects.equals(timeType, that.timeType);
        }

        @Override
        public int hashCode() {
            return Objects.hash(super.hashCode(), timeStamp, timeType, timeSource, dayOffSet, hourOffSet, minuteOffSet);
        }

        public int getDayOffSet() {
            return dayOffSet;
        }

        public int getMinuteOffSet() {
            return minuteOffSet;
        }

        public int getTimeSource() {
            return timeSource;
        }

        public long getTimeStamp() {
            return timeStamp;
        }

        public String getTimeType() {
            return timeType;
        }
    }
}
