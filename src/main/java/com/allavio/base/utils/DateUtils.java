package com.allavio.base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date text for the screens ("yyyy-MM-dd HH:mm:ss", or the day alone) and the reverse.
 */
public class DateUtils {
    private static final String PATTERN_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String PATTERN_DAY = "yyyy-MM-dd";
    private static final DateUtils INSTANCE = new DateUtils();

    public static DateUtils getInstance() {
        return INSTANCE;
    }

    /** Milliseconds as "yyyy-MM-dd HH:mm:ss". */
    public String format(long time) {
        return new SimpleDateFormat(PATTERN_TIME, Locale.getDefault()).format(new Date(time));
    }

    /** Milliseconds as "yyyy-MM-dd". */
    public String formatDay(long time) {
        return new SimpleDateFormat(PATTERN_DAY, Locale.getDefault()).format(new Date(time));
    }

    /** Milliseconds in the given pattern; a pattern SimpleDateFormat rejects gives the full form. */
    public String getTime(long time, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
        } catch (IllegalArgumentException | NullPointerException e) {
            return format(time);
        }
    }

    /** "yyyy-MM-dd HH:mm:ss" (or "yyyy-MM-dd") text as milliseconds; unreadable text gives 0. */
    public long parse(String text) {
        if (text == null) {
            return 0;
        }
        for (String pattern : new String[]{PATTERN_TIME, PATTERN_DAY}) {
            try {
                Date date = new SimpleDateFormat(pattern, Locale.getDefault()).parse(text.trim());
                if (date != null) {
                    return date.getTime();
                }
            } catch (ParseException ignored) {
            }
        }
        return 0;
    }

    /** Midnight (local time) of the day the milliseconds fall in. */
    public long getZeroTime(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
