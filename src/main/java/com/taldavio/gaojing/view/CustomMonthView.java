/*
 * Draws each day cell of the calendar library's month grid. A cell gets a faint border, an
 * optional scheme text at the top right, the day number, and a lunar line. Colours depend on
 * weekend, current month, selection, today and festivals. The constructor sets up the paints and
 * dp sizes, while onPreviewHook sets the sizes that depend on the cell. onDrawSelected draws a
 * rectangle behind the cell and onDrawText draws the rest; onDrawScheme draws nothing.
 */
package com.taldavio.gaojing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class CustomMonthView extends MonthView {
   
   
    /**
     * Bold white 8 dp paint for the scheme text; each cell overwrites its colour with that day's
     * scheme colour.
     */
    private Paint mTextPaint = new Paint();
    private Paint mSolarTermTextPaint = new Paint();
    private Paint mRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mPointPaint = new Paint();
    private Paint mCurrentDayPaint = new Paint();
    /**
     * Set in onPreviewHook and used only for the circle around today.
     */
    private int mRadius;
    private float mCircleRadius;
    private int mPadding;
    private float mPointRadius;
    /**
     * Baseline offset inside the scheme circle, computed once in the constructor from the scheme
     * paint's font metrics.
     */
    private float mSchemeBaseLine;
    private Paint mSchemeBasicPaint = new Paint();
    private int currentMonth = 0;
   
    /**
     * Sizes that come from the display density are fixed here; values tied to the cell size wait
     * for onPreviewHook.
     */
    public CustomMonthView(Context context) {
        super(context);

        mTextPaint.setTextSize(dipToPx(context, 8));
        mTextPaint.setColor(0xFFFFFFFF);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(true);
       

        mSolarTermTextPaint.setColor(0xffe92f3a);
        mSolarTermTextPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
        mSolarTermTextPaint.setAntiAlias(true);
        mSolarTermTextPaint.setTextAlign(Paint.Align.CENTER);

        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setFakeBoldText(true);
        // 标记背景设为透明
        mSchemeBasicPaint.setColor(Color.parseColor("#00ffffff"));
        mCurrentDayPaint.setAntiAlias(true);
        mCurrentDayPaint.setStyle(Paint.Style.FILL);
        // 设置当前日期颜色
        mCurrentDayPaint.setColor(0xffffffff);

        mPointPaint.setAntiAlias(true);
        mPointPaint.setStyle(Paint.Style.FILL);
        mPointPaint.setTextAlign(Paint.Align.CENTER);
        //设置点的颜色
        mPointPaint.setColor(0xffff0000);


        mRectPaint.setStyle(Paint.Style.STROKE);
        mRectPaint.setStrokeWidth(dipToPx(context, 0.5f));
        // A half-transparent grey stroke of 0.5 dp draws the border of each cell.
        mRectPaint.setColor(0x88dbdde4);
        // 标记圆的半径
        mCircleRadius = dipToPx(getContext(), 7);
        //  标记与格子边框的间距
        mPadding = dipToPx(getContext(), 8);
        mPointRadius = dipToPx(context, 2);

        Paint.FontMetrics metrics = mSchemeBasicPaint.getFontMetrics();
        // Circle radius minus descent, plus half the full font height, plus 1 dp, roughly centres
        // a line of text in the circle.
        mSchemeBaseLine = mCircleRadius - metrics.descent + (metrics.bottom - metrics.top) / 2 + dipToPx(getContext(), 1);

    }

   
   
    /**
     * Copies the lunar text size to the solar-term paint. Sets mRadius to slightly under half the
     * shorter cell side using integer steps: a 120×100 cell gives 100/11 = 9, times 5 = 45.
     */
    @Override
    protected void onPreviewHook() {
        //节气文字大小与农历文字一致
        mSolarTermTextPaint.setTextSize(mCurMonthLunarTextPaint.getTextSize());
        //半径
        mRadius = Math.min(mItemWidth, mItemHeight) / 11 * 5;
    }


    /**
     * The selection is a plain rectangle covering the whole cell in the library's selected paint.
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y,
                                     boolean hasScheme) {
        //画矩形的选择框
        canvas.drawRect(x, y, x + mItemWidth, y + mItemHeight, mSelectedPaint);
        return true;
    }

    /**
     * @param hasScheme     是否有标记
     * @param isSelected 是否选中
     */
    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y,
                              boolean hasScheme, boolean isSelected) {
        //  MonthView的一个dayItem框的中心点
        int centerX = x + (mItemWidth / 2);
        // centerY is used only for the today circle. Day numbers are drawn a sixth of a cell above
        // the text baseline, and lunar text a tenth below it.
        int centerY = y + (mItemHeight / 2);
        //日期 圆心Y
        int cyMonth = y - mItemHeight / 6;
        // 天干地支圆心Y
        int cyLunar = y;

        //周围框
        canvas.drawRect(x, cyLunar, x + mItemWidth, cyLunar + mItemHeight, mRectPaint);
        
           
              // The scheme text is left-aligned and starts one circle radius left of the right
              // padding. Its baseline is raised by a fixed 16 px, not dp.
              if(hasScheme){
                //  标记的相关操作
                canvas.drawCircle(x + mItemWidth - mPadding - mCircleRadius / 2, y + mPadding + mCircleRadius,
                        mCircleRadius, mSchemeBasicPaint);

                //  标记文字
                mTextPaint.setColor(calendar.getSchemeColor());
                canvas.drawText(calendar.getScheme(), x + mItemWidth - mPadding - mCircleRadius
                        , y + mPadding + mSchemeBaseLine - 16, mTextPaint);

           }

            //本月周末与其他日期的颜色

          if (calendar.isWeekend() && calendar.isCurrentMonth()) {
          // These shared paints are recoloured on every cell, and both branches set all four so no
          // colour leaks from the previous cell. Only current-month weekends get a red day number,
          // and lunar text stays grey.
          mCurMonthTextPaint.setColor(0xffe30003);
          mCurMonthLunarTextPaint.setColor(0xff999999);
          mSchemeTextPaint.setColor(0xffe30003);
          mSchemeLunarTextPaint.setColor(0xff999999);
          } else {
           mCurMonthTextPaint.setColor(0xff333333);
           mCurMonthLunarTextPaint.setColor(0xff999999);
           mSchemeTextPaint.setColor(0xff333333);
           mSchemeLunarTextPaint.setColor(0xff999999);
           }


        // Selected cells use the selection paints, with the same day and lunar offsets as the
        // other branches.
        if(isSelected){
            //如果选中
            canvas.drawText(String.valueOf(calendar.getDay()),
                    centerX,
                    mTextBaseLine + y - mItemHeight / 6,
                    mSelectTextPaint);
            canvas.drawText(calendar.getLunar(),
                    centerX,
                    mTextBaseLine + y + mItemHeight / 10,
                    mSelectedLunarTextPaint);

        }else if(hasScheme){
         
            canvas.drawText(String.valueOf(calendar.getDay()), centerX, mTextBaseLine + cyMonth,
                    calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);
                
                // The red solar-term paint is chosen when the concatenation of solar term,
                // traditional festival and Gregorian festival is non-empty.
                canvas.drawText(calendar.getLunar(), centerX, mTextBaseLine + cyLunar + mItemHeight / 10,
                        !TextUtils.isEmpty(calendar.getSolarTerm() + calendar.getTraditionFestival() + calendar.getGregorianFestival())
                                ? mSolarTermTextPaint : mSchemeLunarTextPaint);



        }else{
            //  绘制日期和农历
                canvas.drawText(String.valueOf(calendar.getDay()), centerX, mTextBaseLine + cyMonth,
                calendar.isCurrentDay() ? 
                                mCurDayTextPaint :
                           calendar.isCurrentMonth() ? 
                                        mCurMonthTextPaint : mOtherMonthTextPaint);
                // Paint priority is today first, then the current month, where festivals are red
                // and the rest normal, then days of other months.
                canvas.drawText(calendar.getLunar(), centerX, mTextBaseLine + cyLunar + mItemHeight / 10,
                calendar.isCurrentDay() ? 
                                          mCurDayLunarTextPaint :
                                          calendar.isCurrentMonth() ?
                                               !TextUtils.isEmpty(calendar.getSolarTerm() + calendar.getTraditionFestival() + calendar.getGregorianFestival())
                                                 ? mSolarTermTextPaint : mCurMonthLunarTextPaint
                                                 : mOtherMonthLunarTextPaint);
        }


        // Only when today's cell belongs to a neighbouring month's page: a white circle and the
        // day number centred on the cell.
        if (calendar.isCurrentDay() && !calendar.isCurrentMonth()) {
         
            canvas.drawCircle(centerX, centerY, mRadius, mCurrentDayPaint);
            canvas.drawText(String.valueOf(calendar.getDay()), centerX, centerY, mCurDayTextPaint);
        }

    }

    /**
     * Rounds to the nearest pixel: 0.5 dp at density 1.5 is 0.75 + 0.5 = 1.25, which gives 1.
     */
    private static int dipToPx(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Left empty because scheme marks are drawn inside onDrawText.
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

    }


}
