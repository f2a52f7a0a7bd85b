/*
 * Draws the 26 letters in equal horizontal bands of the view's height and maps a touch's y
 * position to one band. choose holds the highlighted band, or -1 while no finger is down.
 * onTouchEvent updates choose and the overlay, and onDraw reads it to colour and bold that letter.
 * The listener and the overlay are optional, and both are called only when the band changes, so
 * sliding within one letter reports it once.
 */
package com.taldavio.gaojing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Vertical letter index A-Z. Touching or sliding over it reports the letter under the finger to
 * the listener and shows that letter in the overlay TextView until the finger is lifted.
 */
public class SideLetterBar extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 matches no band index, so no letter is highlighted.
     */
    private int choose = -1;
    private TextView overlay;
    private OnLetterChangedListener onLetterChangedListener;

    public SideLetterBar(Context context) {
        this(context, null);
    }

    public SideLetterBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideLetterBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOverlay(TextView overlay) {
        this.overlay = overlay;
    }

    public void setOnLetterChangedListener(OnLetterChangedListener onLetterChangedListener) {
        this.onLetterChangedListener = onLetterChangedListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = (float) getHeight() / LETTERS.length;
        float density = getResources().getDisplayMetrics().density;
        // The text fills 80% of a band but never exceeds 12 dp: a 520 px tall bar has 20 px bands,
        // which gives 16 px unless 12 dp is smaller.
        paint.setTextSize(Math.min(cell * 0.8f, 12 * density));
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#007CF8") : Color.parseColor("#6F7073"));
            paint.setFakeBoldText(i == choose);
            // ascent is negative, so (cell - ascent - descent) / 2 puts the middle of the glyph at
            // the middle of its band.
            float y = cell * i + (cell - paint.ascent() - paint.descent()) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // For example, y = 130 on a 520 px bar gives 130 / 520 * 26 = 6.5, which is cut to 6, the
        // letter G.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        // Clamping keeps a finger that slides above or below the bar on A or Z instead of indexing
        // outside the array.
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (index != choose) {
                    choose = index;
                    if (onLetterChangedListener != null) {
                        onLetterChangedListener.onLetterChanged(LETTERS[index]);
                    }
                    if (overlay != null) {
                        overlay.setText(LETTERS[index]);
                        overlay.setVisibility(VISIBLE);
                    }
                    invalidate();
                }
                // Returning true for DOWN lets the view receive the MOVE and UP events that
                // follow.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting or cancelling resets choose, so touching the same letter again reports
                // it anew.
                choose = -1;
                if (overlay != null) {
                    overlay.setVisibility(GONE);
                }
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);
    }
}
