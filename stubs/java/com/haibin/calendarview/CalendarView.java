// Stand-in for the calendar library com.haibin:calendarview (not served by any registry),
// written from this project's callers (CalendarActivity, ActivityCalendarBinding, activity_calendar.xml):
// a week header over one month grid drawn by the MonthView subclass named in app:month_view.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

public class CalendarView extends LinearLayout {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        /** A tapped day lies outside the range given to setRange. */
        void onCalendarOutOfRange(Calendar calendar);

        /** A day was selected; isClick is true only when the user tapped it. */
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private final MonthView mMonthView;
    private final int mCurYear, mCurMonth, mCurDay;
    private int mShowYear, mShowMonth;
    private int mMin = 0, mMax = Integer.MAX_VALUE;
    private Calendar mSelected;
    private final List<Calendar> mItems = new ArrayList<>();
    private OnMonthChangeListener mMonthChangeListener;
    private OnCalendarSelectListener mSelectListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        mCurYear = now.get(java.util.Calendar.YEAR);
        mCurMonth = now.get(java.util.Calendar.MONTH) + 1;
        mCurDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        mShowYear = mCurYear;
        mShowMonth = mCurMonth;
        mSelected = new Calendar(mCurYear, mCurMonth, mCurDay);

        LinearLayout week = new LinearLayout(context);
        int h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
        // The week here always starts on Sunday; the library lets the layout choose Monday or
        // Saturday.
        for (String w : WEEK) {
            TextView t = new TextView(context);
            t.setText(w);
            t.setGravity(Gravity.CENTER);
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            t.setTextColor(0xff666666);
            week.addView(t, new LayoutParams(0, h, 1));
        }
        addView(week, new LayoutParams(LayoutParams.MATCH_PARENT, h));

        mMonthView = createMonthView(context, attrs);
        mMonthView.mParent = this;
        addView(mMonthView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        buildMonth();
    }

    /** Instantiates the MonthView subclass whose class name the layout gives in app:month_view. */
    private static MonthView createMonthView(Context context, AttributeSet attrs) {
        String name = null;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("month_view".equals(attrs.getAttributeName(i))) name = attrs.getAttributeValue(i);
        }
        // This stub throws without app:month_view; the library then uses its default month view.
        if (name == null || name.isEmpty()) {
            throw new IllegalStateException("CalendarView needs app:month_view naming a MonthView subclass");
        }
        try {
            return (MonthView) Class.forName(name).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create month view " + name, e);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a fixed height, the grid takes its own default height instead of the weighted share.
        LayoutParams lp = (LayoutParams) mMonthView.getLayoutParams();
        boolean exact = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY;
        lp.height = exact ? 0 : LayoutParams.WRAP_CONTENT;
        lp.weight = exact ? 1 : 0;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** Limits selectable days to [min, max] (months 1 to 12) and the months that can be shown. */
    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        mMin = minYear * 10000 + minYearMonth * 100 + minYearDay;
        mMax = maxYear * 10000 + maxYearMonth * 100 + maxYearDay;
        int show = mShowYear * 100 + mShowMonth;
        if (show < mMin / 100) {
            mShowYear = minYear;
            mShowMonth = minYearMonth;
        } else if (show > mMax / 100) {
            mShowYear = maxYear;
            mShowMonth = maxYearMonth;
        }
        if (mSelected != null && !isInRange(mSelected)) {
            mSelected = null;
        }
        buildMonth();
    }

    /** Today's year. */
    public int getCurYear() { return mCurYear; }

    /** Today's month, 1 to 12. */
    public int getCurMonth() { return mCurMonth; }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    /** Reports the day already selected (today when in range) at once, as not clicked. */
    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
        if (listener != null && mSelected != null) {
            listener.onCalendarSelect(mSelected, false);
        }
    }

    boolean isInRange(Calendar c) {
        return c.key() >= mMin && c.key() <= mMax;
    }

    List<Calendar> getMonthItems() { return mItems; }

    Calendar getSelected() { return mSelected; }

    void onDayTapped(Calendar c) {
        if (!isInRange(c)) {
            if (mSelectListener != null) mSelectListener.onCalendarOutOfRange(c);
            return;
        }
        mSelected = c;
        if (c.getYear() != mShowYear || c.getMonth() != mShowMonth) {
            showMonth(c.getYear(), c.getMonth());
        } else {
            mMonthView.invalidate();
        }
        if (mSelectListener != null) mSelectListener.onCalendarSelect(c, true);
    }

    /** Moves the shown month by delta, staying within the months of the range. */
    void scrollMonth(int delta) {
        int index = mShowYear * 12 + (mShowMonth - 1) + delta;
        int year = index / 12, month = index % 12 + 1;
        int ym = year * 100 + month;
        if (ym < mMin / 100 || ym > mMax / 100) return;
        showMonth(year, month);
    }

    private void showMonth(int year, int month) {
        mShowYear = year;
        mShowMonth = month;
        buildMonth();
        if (mMonthChangeListener != null) mMonthChangeListener.onMonthChange(year, month);
    }

    /** Fills the 42 cells of the shown month, starting on the Sunday on or before its first day. */
    private void buildMonth() {
        mItems.clear();
        GregorianCalendar g = new GregorianCalendar(mShowYear, mShowMonth - 1, 1);
        g.add(java.util.Calendar.DAY_OF_MONTH, -(g.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY));
        for (int i = 0; i < 42; i++) {
            Calendar c = new Calendar(g.get(java.util.Calendar.YEAR), g.get(java.util.Calendar.MONTH) + 1,
                    g.get(java.util.Calendar.DAY_OF_MONTH));
            c.currentMonth = c.getYear() == mShowYear && c.getMonth() == mShowMonth;
            c.currentDay = c.getYear() == mCurYear && c.getMonth() == mCurMonth && c.getDay() == mCurDay;
            mItems.add(c);
            g.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        mMonthView.invalidate();
    }
}
