package com.ly.tool.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具
 */
public class TimeUtils {

    private static final String[] NEAR_DAY_NAMES = {"今天", "明天", "后天"};
    private static final String[] WEEK_NAMES = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * Formats a time in milliseconds with the given pattern, e.g. "yyyy-MM-dd".
     */
    public static String parse(long millis, String pattern) {
        // SimpleDateFormat is not thread-safe, so each call makes its own formatter.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * Names a "yyyy-MM-dd" date: 今天, 明天 or 后天 for today and the next two days, otherwise its
     * weekday (周一 ... 周日). A date that cannot be read gives "".
     */
    public static String getDateName(String date) {
        Calendar target = Calendar.getInstance();
        try {
            target.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date));
        } catch (ParseException | NullPointerException e) {
            return "";
        }
        Calendar day = Calendar.getInstance();
        // Compares year and day of year, so the step over New Year still matches: on 31 December,
        // 1 January of the next year is 明天.
        for (String name : NEAR_DAY_NAMES) {
            if (day.get(Calendar.YEAR) == target.get(Calendar.YEAR)
                    && day.get(Calendar.DAY_OF_YEAR) == target.get(Calendar.DAY_OF_YEAR)) {
                return name;
            }
            day.add(Calendar.DATE, 1);
        }
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, hence the -1 and 周日 first. Past dates also get a
        // weekday name.
        return WEEK_NAMES[target.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
