/*
 * Computes the screen position of a popup from its anchor view. The content is measured at its
 * natural size. The popup is placed just below the anchor, or directly above it when the space
 * below is shorter than the content. Its x is clamped so its right edge stays on screen.
 */
package com.taldavio.gaojing.utils;

import android.view.View;

import com.ly.tool.util.ScreenUtils;

public class PopupWindowUtil {
    public static int[] calculatePopWindowPos(final View anchorView, final View contentView) {
        final int windowPos[] = new int[2];
        final int anchorLoc[] = new int[2];
        // 获取锚点View在屏幕上的左上角坐标位置
        anchorView.getLocationOnScreen(anchorLoc);
        final int anchorHeight = anchorView.getHeight();
        // 获取屏幕的高宽
        final int screenHeight = ScreenUtils.getScreenHeight(anchorView.getContext());
        final int screenWidth = ScreenUtils.getScreenWidth(anchorView.getContext());
        // 测量contentView
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        final int contentHeight = contentView.getMeasuredHeight();
        final int contentWidth = contentView.getMeasuredWidth();
        // 判断下方空间是否足够，不够则向上弹出
        final boolean isNeedShowUp = (screenHeight - anchorLoc[1] - anchorHeight < contentHeight);
        // 防止弹出窗口超出屏幕右边界
        int xoff = anchorLoc[0];
        // Clamp example: screen 1080 wide, content 400, anchor x 900 gives xoff 680.
        if (anchorLoc[0] > (screenWidth - contentWidth)) {
            xoff = (screenWidth - contentWidth);
        }
        if (isNeedShowUp) {
            windowPos[0] = xoff;
            // Above means the popup's bottom touches the anchor's top: anchor at y 1700 with
            // content 300 gives y 1400.
            windowPos[1] = anchorLoc[1] - contentHeight;
        } else {
            windowPos[0] = xoff;
            windowPos[1] = anchorLoc[1] + anchorHeight;
        }
        return windowPos;
    }
}
