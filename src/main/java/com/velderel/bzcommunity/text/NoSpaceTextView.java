/*
 * TextView that trims the blank band above the first line and below the last line. After the
 * normal measure, it moves the top padding by the gap between the font's top metric and the first
 * line's ink bounds, and shrinks the measured height by the gap between the bottom metric and the
 * last line's ink bounds. A text change triggers one extra measure pass, so the measurement
 * includes the adjusted padding.
 */
package com.velderel.bzcommunity.text;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

public class NoSpaceTextView extends TextView {

    /**
     * Set by setText and cleared in removeSpace before the nested measure() call, so each text
     * change causes exactly one re-measure: the nested pass sees false and doesn't recurse again.
     */
    private boolean refreshMeasure = false;

    /**
     * Top-padding amount applied on the previous pass; subtracting it before adding the new value
     * keeps repeated measures from stacking. For example, padding 10 with headSpace -8 becomes 2,
     * and the next pass gives 2 - (-8) + (-8) = 2.
     */
    private int appliedHeadSpace = 0;

    public NoSpaceTextView(Context context) {
        super(context);
    }

    public NoSpaceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoSpaceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        removeSpace(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        refreshMeasure = true;
    }

    private void removeSpace(int widthMeasureSpec, int heightMeasureSpec) {
        // 所有行的内容
        String[] linesText = getLinesText();

        // Relies on the layout built by super.onMeasure having at least one line, since index 0 of
        // the array is read below.
        TextPaint paint = getPaint();
        Rect textRect = new Rect();
        // 获得第一行的内容
        String lineText = linesText[0];
        // 获得第一行内容的矩形范围
        paint.getTextBounds(lineText, 0, lineText.length(), textRect);
        // 获得度量信息
        Paint.FontMetricsInt fontMetricsInt = new Paint.FontMetricsInt();
        paint.getFontMetricsInt(fontMetricsInt);
        // 计算出头部的空白
        int headSpace = (fontMetricsInt.top - textRect.top);
        // 修改头部的padding,其他不变
        setPadding(getPaddingLeft(),
                getPaddingTop() - appliedHeadSpace + headSpace,
                getPaddingRight(),
                getPaddingBottom());
        appliedHeadSpace = headSpace;

        // 获得最后一行的内容
        lineText = linesText[linesText.length - 1];
        // 获得最后一行内容的矩形范围
        paint.getTextBounds(lineText, 0, lineText.length(), textRect);
        // 计算底部的空白
        int bottomSpace = (fontMetricsInt.bottom - textRect.bottom);
        // 修改控件的总高度,也就是测量高度
        setMeasuredDimension(getMeasuredWidth(),
                getMeasuredHeight() - bottomSpace);

        //判断是否需要重新测量
        if (refreshMeasure) {
            refreshMeasure = false;
            measure(widthMeasureSpec, heightMeasureSpec);
        }

    }


    /**
     * 获取控件中多行文本的内容
     */
    private String[] getLinesText() {
        // Each entry runs from the previous line's end to this line's Layout.getLineEnd, so it
        // keeps any trailing space or newline: "ab\ncd" breaking at the newline gives "ab\n" and
        // "cd".
        String[] linesText = new String[getLineCount()];
        // 文本内容
        String fullText = getText().toString();
        // 排版布局
        Layout layout = getLayout();
        // 每一行内容
        String lineText = "";
        // 行开始位置
        int lineStart = 0;
        // 行结束位置
        int lineEnd = 0;
        // 遍历每一行
        for (int i = 0; i < getLineCount(); i++) {
            // 获得当前行的结束位置
            lineEnd = layout.getLineEnd(i);
            // 根据开始和结束位置在文本内容得到当前行的内容
            lineText = fullText.substring(lineStart, lineEnd);
            // 更新行开始位置
            lineStart = lineEnd;
            // 保存当前行到数组
            linesText[i] = lineText;
        }
        return linesText;
    }
}
