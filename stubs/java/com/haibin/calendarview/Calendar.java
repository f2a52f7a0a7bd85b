// Stand-in for the calendar library com.haibin:calendarview (not served by any registry),
// written from this project's callers (CustomMonthView, CalendarActivity): one day of the month grid.
package com.haibin.calendarview;

import android.icu.util.ChineseCalendar;

import java.util.GregorianCalendar;
import java.util.TimeZone;

/** One day cell: the Gregorian date, its Chinese lunar text and festivals, and its state in the shown month. */
public class Calendar {
    private static final String[] LUNAR_MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月",
            "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
    /** Solar terms in order of the sun's ecliptic longitude, 0° (春分) in steps of 15°. */
    private static final String[] SOLAR_TERMS = {"春分", "清明", "谷雨", "立夏", "小满", "芒种", "夏至",
            "小暑", "大暑", "立秋", "处暑", "白露", "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至",
            "小寒", "大寒", "立春", "雨水", "惊蛰"};
    private static final String[][] GREGORIAN_FESTIVALS = {{"0101", "元旦"}, {"0214", "情人节"},
            {"0308", "妇女节"}, {"0312", "植树节"}, {"0501", "劳动节"}, {"0504", "青年节"},
            {"0601", "儿童节"}, {"0801", "建军节"}, {"0910", "教师节"}, {"1001", "国庆节"}, {"1225", "圣诞节"}};
    private static final String[][] LUNAR_FESTIVALS = {{"0101", "春节"}, {"0115", "元宵节"},
            {"0505", "端午节"}, {"0707", "七夕"}, {"0815", "中秋节"}, {"0909", "重阳节"}, {"1208", "腊八节"}};

    private final int year;
    private final int month;
    private final int day;
    boolean currentMonth;
    boolean currentDay;
    private String lunarDay;
    private String traditionFestival;
    private String solarTerm;

    /**
     * Package-private here; the library's Calendar is built with a public constructor and setters.
     */
    Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() { return year; }

    /** 1 to 12. */
    public int getMonth() { return month; }

    public int getDay() { return day; }

    public boolean isCurrentMonth() { return currentMonth; }

    /** Whether this is today. */
    public boolean isCurrentDay() { return currentDay; }

    public boolean isWeekend() {
        int w = toGregorian(0).get(java.util.Calendar.DAY_OF_WEEK);
        return w == java.util.Calendar.SATURDAY || w == java.util.Calendar.SUNDAY;
    }

    /** No marks are set on days here, so there is never a scheme. */
    public String getScheme() { return ""; }

    /**
     * Always 0 here; the library returns the colour set with the day's scheme.
     */
    public int getSchemeColor() { return 0; }

    public boolean hasScheme() { return false; }

    /** The text under the day number: a festival or solar term when there is one, else the lunar day. */
    public String getLunar() {
        String s = getGregorianFestival();
        if (s.isEmpty()) s = getTraditionFestival();
        if (s.isEmpty()) s = getSolarTerm();
        if (s.isEmpty()) {
            computeLunar();
            s = lunarDay;
        }
        return s;
    }

    public String getGregorianFestival() {
        String key = String.format("%02d%02d", month, day);
        for (String[] f : GREGORIAN_FESTIVALS) if (f[0].equals(key)) return f[1];
        return "";
    }

    public String getTraditionFestival() {
        computeLunar();
        return traditionFestival;
    }

    /** The solar term that begins on this day (China time), from the sun's apparent longitude. */
    public String getSolarTerm() {
        if (solarTerm == null) {
            long start = midnightChinaMillis();
            double a = sunLongitude(start), b = sunLongitude(start + 86400000L);
            if (b < a) b += 360;
            int term = (int) Math.floor(b / 15.0);
            solarTerm = term * 15.0 > a ? SOLAR_TERMS[term % 24] : "";
        }
        return solarTerm;
    }

    private void computeLunar() {
        if (lunarDay != null) return;
        ChineseCalendar cc = new ChineseCalendar(toGregorian(0).getTime());
        int lm = cc.get(ChineseCalendar.MONTH) + 1;
        int ld = cc.get(ChineseCalendar.DAY_OF_MONTH);
        boolean leap = cc.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
        if (ld == 1) {
            lunarDay = (leap ? "闰" : "") + LUNAR_MONTHS[lm - 1];
        } else if (ld <= 10) {
            lunarDay = "初" + DIGITS[ld - 1];
        } else if (ld < 20) {
            lunarDay = "十" + DIGITS[ld - 11];
        } else if (ld == 20) {
            lunarDay = "二十";
        } else if (ld < 30) {
            lunarDay = "廿" + DIGITS[ld - 21];
        } else {
            lunarDay = "三十";
        }
        traditionFestival = "";
        if (!leap) {
            String key = String.format("%02d%02d", lm, ld);
            for (String[] f : LUNAR_FESTIVALS) if (f[0].equals(key)) traditionFestival = f[1];
        }
        // 除夕: the last day of the twelfth month, i.e. the day before the first of the first month.
        ChineseCalendar next = new ChineseCalendar(toGregorian(1).getTime());
        if (next.get(ChineseCalendar.MONTH) == 0 && next.get(ChineseCalendar.DAY_OF_MONTH) == 1
                && next.get(ChineseCalendar.IS_LEAP_MONTH) == 0) {
            traditionFestival = "除夕";
        }
    }

    private GregorianCalendar toGregorian(int addDays) {
        GregorianCalendar g = new GregorianCalendar(year, month - 1, day, 12, 0);
        g.add(java.util.Calendar.DAY_OF_MONTH, addDays);
        return g;
    }

    private long midnightChinaMillis() {
        GregorianCalendar g = new GregorianCalendar(TimeZone.getTimeZone("GMT+8"));
        g.clear();
        g.set(year, month - 1, day);
        return g.getTimeInMillis();
    }

    /** Apparent ecliptic longitude of the sun in degrees (low-precision almanac formula, about 0.01°). */
    private static double sunLongitude(long millis) {
        double n = (millis / 86400000.0 + 2440587.5) - 2451545.0;
        double l = 280.460 + 0.9856474 * n;
        double g = Math.toRadians(357.528 + 0.9856003 * n);
        double lambda = l + 1.915 * Math.sin(g) + 0.020 * Math.sin(2 * g);
        return ((lambda % 360) + 360) % 360;
    }

    /** The day as yyyyMMdd, for range checks. */
    int key() { return year * 10000 + month * 100 + day; }

    @Override
    public boolean equals(Object o) {
        return o instanceof Calendar && ((Calendar) o).key() == key();
    }

    @Override
    public int hashCode() { return key(); }

    @Override
    public String toString() { return String.format("%d-%02d-%02d", year, month, day); }
}
