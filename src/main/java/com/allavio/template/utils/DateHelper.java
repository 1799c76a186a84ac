/*
 * Turns a "yyyy-MM-dd HH:mm:ss" timestamp into localized "minutes ago" or "hours ago" text,
 * returning null for times more than a day old.
 */
package com.allavio.template.utils;

import android.content.Context;

import hprt.com.evteren.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateHelper {

    private static final long MINUTE_TIME = 1000 * 60;
    private static final long HOUR_TIME = 60 * MINUTE_TIME;
    private static final long DAY_TIME = 24 * HOUR_TIME;

    /**
     * 获取差距时间
     *
     * @return 需要显示的差距时间
     */
    public static String getDateGone(Context context, long time) {
        // Elapsed milliseconds from the given time to now.
        long nowTime = System.currentTimeMillis() - time;
        // 超过一天返回null
        if (nowTime > DAY_TIME) {
            return null;
        } else {
            // 判断小时大小
            if (nowTime / HOUR_TIME < 1) {
                // Whole minutes, truncated: 150000 ms gives 2, and anything under 60000 ms gives 0
                // and the moment-ago text.
                long temp = (nowTime / MINUTE_TIME);
                if (temp == 0) {
                    return context.getString(R.string.template_text_moment_ago);
                }
                return temp + context.getString(R.string.template_text_minutes_ago);
            }
            // Example: 90 minutes gives 1 plus the hours-ago text; exactly 24 hours still reaches
            // here and gives 24.
            return nowTime / HOUR_TIME + context.getString(R.string.template_text_hours_ago);
        }
    }

    public static long getTime(String utilTime) {
        // Parses in the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date value;
        try {
            value = sdf.parse(utilTime);
        } catch (ParseException e) {
            // Unparseable text yields the current time, which getDateGone then reports as the
            // moment-ago text.
            return System.currentTimeMillis();
        }
        return value.getTime();
    }
}
