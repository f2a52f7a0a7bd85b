/*
 * Small fixed-size popup menu with three buttons, placed just below an anchor view and centred on
 * it horizontally. Callers set the anchor with setClickView and a listener, then call show. Each
 * button click closes the popup and forwards to the matching listener method.
 */
package com.taldavio.gaojing.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.taldavio.gaojing.R;
import com.ly.tool.util.ScreenUtils;

public class LocalWindow extends PopupWindow implements View.OnClickListener {

    private Context context;

    private OnItemClickListener onItemClickListener;

    public LocalWindow setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    /**
     * Every constructor ends in init, so all instances get the same content view, size and button
     * wiring.
     */
    public LocalWindow(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public LocalWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public LocalWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private View contentView;

    private void init() {

        contentView = LayoutInflater.from(context).inflate(R.layout.local_popup, null);
        setContentView(contentView);
        contentView.setFocusable(true); // 设置内容视图可获得焦点
        contentView.setFocusableInTouchMode(true); // 设置内容视图触摸模式下可获得焦点
        // Fixed 105 by 107 dp size. show also uses this width to centre the popup under the
        // anchor.
        this.setWidth(ScreenUtils.dp2px(context, 105));
        this.setHeight(ScreenUtils.dp2px(context, 107));
        this.setFocusable(true);
        this.setOutsideTouchable(false);
        this.setBackgroundDrawable(new ColorDrawable());

        contentView.findViewById(R.id.llButton1).setOnClickListener(this);
        contentView.findViewById(R.id.llButton2).setOnClickListener(this);
        contentView.findViewById(R.id.llButton3).setOnClickListener(this);
    }

    private View clickView;

    /**
     * Must be called before show, which reads this view's screen position and size.
     */
    public LocalWindow setClickView(View clickView) {
        this.clickView = clickView;
        return this;
    }

    /**
     * x is the anchor's left edge plus half the width difference, and y is the anchor's bottom
     * edge, both in screen coordinates. For example, an anchor at (200, 300) that is 80 px wide
     * and 40 px tall, with a 210 px popup, gives x = 200 + (80 - 210) / 2 = 135 and y = 300 + 40 =
     * 340.
     */
    public void show() {

        int[] location = new int[2];

        clickView.getLocationOnScreen(location);

        int x = (clickView.getWidth() - getWidth()) / 2;
        int y = clickView.getHeight();
        showAtLocation(clickView,Gravity.START | Gravity.TOP, location[0] + x, location[1] + y);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // The popup is dismissed first, whichever view was clicked. The listener is optional, and
        // each branch skips the callback when it is unset.
        dismiss();
        switch (view.getId()) {
            case R.id.llButton1:
                if (onItemClickListener != null) {
                    onItemClickListener.onMenu1();
                }
                dismiss();
                break;
            case R.id.llButton2:
                if (onItemClickListener != null) {
                    onItemClickListener.onMenu2();
                }
                dismiss();
                break;
            case R.id.llButton3:
                if (onItemClickListener != null) {
                    onItemClickListener.onMenu3();
                }
                dismiss();
                break;
        }
    }

    public interface OnItemClickListener {
        void onMenu1();

        void onMenu2();

        void onMenu3();
    }

}
