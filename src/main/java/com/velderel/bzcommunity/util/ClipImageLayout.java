/*
 * Stacks two full-size children: a MyZoomImageView, and after it, so drawn over it, a ClipFrame
 * that shades everything outside a centred square and outlines the square. The frame only paints;
 * it does not cut the picture.
 */
package com.velderel.bzcommunity.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * 裁剪图片的布局：底下是可缩放拖动的图片，上面画一个居中的正方形裁剪框，框外变暗。
 */
public class ClipImageLayout extends RelativeLayout {

    public ClipImageLayout(Context context) {
        this(context, null);
    }

    public ClipImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutParams full = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(new MyZoomImageView(context), full);
        // A copy of the params, so each child has its own LayoutParams object.
        addView(new ClipFrame(context), new LayoutParams(full));
    }

    private static class ClipFrame extends View {

        private final Paint shade = new Paint();
        private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);

        ClipFrame(Context context) {
            super(context);
            shade.setColor(0x99000000);
            border.setColor(Color.WHITE);
            border.setStyle(Paint.Style.STROKE);
            // 2 dp expressed in pixels.
            border.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int w = getWidth(), h = getHeight();
            // The square is four fifths of the shorter side: on 1080 x 1920 it is 864 wide at left
            // 108, top 528.
            int side = Math.min(w, h) * 4 / 5;
            int left = (w - side) / 2, top = (h - side) / 2;
            // Four strips, above, below, left and right of the square, leave the square itself
            // unshaded.
            canvas.drawRect(0, 0, w, top, shade);
            canvas.drawRect(0, top + side, w, h, shade);
            canvas.drawRect(0, top, left, top + side, shade);
            canvas.drawRect(left + side, top, w, top + side, shade);
            canvas.drawRect(left, top, left + side, top + side, border);
        }
    }
}
