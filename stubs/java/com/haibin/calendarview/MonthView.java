// Stand-in for the calendar library com.haibin:calendarview (not served by any registry),
// written from this project's callers (CustomMonthView overrides these hooks and reads these paints
// and sizes): the 6 x 7 grid of one month, drawn cell by cell through the subclass's hooks.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

public abstract class MonthView extends View {
    protected Paint mCurMonthTextPaint = new Paint();
    protected Paint mOtherMonthTextPaint = new Paint();
    protected Paint mCurMonthLunarTextPaint = new Paint();
    protected Paint mOtherMonthLunarTextPaint = new Paint();
    protected Paint mSchemeTextPaint = new Paint();
    protected Paint mSchemeLunarTextPaint = new Paint();
    protected Paint mSelectTextPaint = new Paint();
    protected Paint mSelectedLunarTextPaint = new Paint();
    protected Paint mCurDayTextPaint = new Paint();
    protected Paint mCurDayLunarTextPaint = new Paint();
    /** Background of the selected day. */
    protected Paint mSelectedPaint = new Paint();
    protected int mItemWidth;
    protected int mItemHeight;
    /** Offset from a cell's top to the baseline that centres day text in it. */
    protected float mTextBaseLine;

    CalendarView mParent;
    private float mDownX, mDownY;

    public MonthView(Context context) {
        super(context);
        float day = sp(16), lunar = sp(10);
        // Text sizes and colours are fixed here, while the library takes them from the
        // CalendarView's XML attributes.
        setupText(mCurMonthTextPaint, day, 0xff333333);
        setupText(mOtherMonthTextPaint, day, 0xffcccccc);
        setupText(mCurMonthLunarTextPaint, lunar, 0xff999999);
        setupText(mOtherMonthLunarTextPaint, lunar, 0xffdddddd);
        setupText(mSchemeTextPaint, day, 0xff333333);
        setupText(mSchemeLunarTextPaint, lunar, 0xff999999);
        setupText(mSelectTextPaint, day, 0xffffffff);
        setupText(mSelectedLunarTextPaint, lunar, 0xffffffff);
        setupText(mCurDayTextPaint, day, 0xff1e88e5);
        setupText(mCurDayLunarTextPaint, lunar, 0xff1e88e5);
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0xff1e88e5);
    }

    private static void setupText(Paint p, float size, int color) {
        p.setAntiAlias(true);
        p.setTextAlign(Paint.Align.CENTER);
        p.setTextSize(size);
        p.setColor(color);
    }

    private float sp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, getResources().getDisplayMetrics());
    }

    /** Called once the cell sizes are known, before drawing. */
    protected void onPreviewHook() {
    }

    /** Draws the selected background; returning true lets the scheme be drawn on top of it. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec)
                : (int) (6 * TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, getResources().getDisplayMetrics()));
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mItemWidth = w / 7;
        mItemHeight = h / 6;
        Paint.FontMetrics m = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - m.descent + (m.bottom - m.top) / 2;
        onPreviewHook();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mParent == null || mItemWidth == 0) return;
        List<Calendar> items = mParent.getMonthItems();
        Calendar selected = mParent.getSelected();
        for (int i = 0; i < items.size(); i++) {
            Calendar c = items.get(i);
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            boolean hasScheme = c.hasScheme();
            boolean isSelected = c.equals(selected);
            if (isSelected) {
                if (onDrawSelected(canvas, c, x, y, hasScheme) && hasScheme) {
                    onDrawScheme(canvas, c, x, y);
                }
            } else if (hasScheme) {
                onDrawScheme(canvas, c, x, y);
            }
            onDrawText(canvas, c, x, y, hasScheme, isSelected);
        }
    }

    /** A tap picks the day under the finger; a horizontal swipe moves to the next or previous month. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - mDownX, dy = event.getY() - mDownY;
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(dx) > 3 * slop && Math.abs(dx) > Math.abs(dy)) {
                    // The library pages months with a ViewPager around its month views, but this
                    // stub reads a horizontal swipe in the month view itself and asks its parent
                    // to scroll.
                    mParent.scrollMonth(dx < 0 ? 1 : -1);
                } else if (Math.abs(dx) <= slop && Math.abs(dy) <= slop && mItemWidth > 0 && mItemHeight > 0) {
                    int col = Math.min(6, (int) (event.getX() / mItemWidth));
                    int row = Math.min(5, (int) (event.getY() / mItemHeight));
                    if (col >= 0 && row >= 0) {
                        performClick();
                        mParent.onDayTapped(mParent.getMonthItems().get(row * 7 + col));
                    }
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
