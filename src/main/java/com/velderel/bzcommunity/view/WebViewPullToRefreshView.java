/*
 * Holds a fixed 60 dp text header at child index 0 and the content at index 1, both shifted down
 * by pullDistance in onLayout. Touches are intercepted once a downward drag passes the touch slop
 * and the content reports that it can be pulled down. onTouchEvent then grows pullDistance at half
 * the finger speed and switches between PULLING and RELEASE_TO_REFRESH at the header height.
 * Releasing past that point enters REFRESHING, holds the header open and calls the listener;
 * refreshFinish then shows the result and animates the header back to INIT.
 */
package com.velderel.bzcommunity.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 下拉刷新容器：头部是一行提示文字，内容是布局里放进来的那个子 View（Pullable 或
 * OnPullRefreshIsAbleListener 说能下拉时才开始拉）。松手超过头部高度就刷新，刷新完由页面调 refreshFinish。
 */
public class WebViewPullToRefreshView extends ViewGroup {

    /** refreshFinish 的参数：0 成功，其它失败 */
    public static final int SUCCEED = 0;

    /**
     * A release short of the threshold goes from PULLING back to INIT through scrollBack(0). A
     * refresh goes through REFRESHING and DONE, and the state becomes INIT again once the return
     * animation reaches 0.
     */
    private static final int INIT = 0, PULLING = 1, RELEASE_TO_REFRESH = 2, REFRESHING = 3, DONE = 4;

    private final TextView headView;
    private final int headHeight;
    private final int touchSlop;
    private OnRefreshListener onRefreshListener;
    private int state = INIT;
    private float pullDistance;
    private float downY, lastY;
    private ValueAnimator backAnimator;

    public WebViewPullToRefreshView(Context context) {
        this(context, null);
    }

    public WebViewPullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
        headView = new TextView(context);
        headView.setGravity(Gravity.CENTER);
        headView.setTextColor(Color.GRAY);
        headView.setText("下拉刷新");
        // Adding the header at index 0 reserves the first slot, so a child inflated from the
        // layout becomes index 1, which content() reads.
        addView(headView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, headHeight));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    /**
     * 刷新结束，refreshResult 为 SUCCEED(0) 表示成功；不在刷新中（比如页面第一次加载完）时不用管。
     */
    public void refreshFinish(int refreshResult) {
        if (state != REFRESHING) {
            return;
        }
        headView.setText(refreshResult == SUCCEED ? "刷新成功" : "刷新失败");
        state = DONE;
        // The result text stays visible for 500 ms before the header animates closed.
        postDelayed(() -> scrollBack(0), 500);
    }

    private View content() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private boolean contentCanPullDown() {
        View content = content();
        if (content instanceof Pullable) {
            return ((Pullable) content).canPullDown();
        }
        // A content view that implements neither interface is never pulled.
        return content instanceof OnPullRefreshIsAbleListener && ((OnPullRefreshIsAbleListener) content).canPullDown();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (state == REFRESHING) {
                    return false;
                }
                // Only downward movement from the press point counts. For example, with a slop of
                // 16 px, moving 20 px down over content at its top starts the pull. lastY is reset
                // here so the pull distance is measured from this point, not from downY.
                if (ev.getY() - downY > touchSlop && contentCanPullDown()) {
                    lastY = ev.getY();
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true on DOWN keeps the rest of the gesture coming to this view when no
                // child consumed it.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (state == REFRESHING) {
                    break;
                }
                // A new drag cancels any running return animation, so the header follows the
                // finger from its current offset.
                if (backAnimator != null) {
                    backAnimator.cancel();
                }
                // 阻尼：手指移动两像素，头部下来一像素
                pullDistance = Math.max(0, pullDistance + (ev.getY() - lastY) / 2);
                lastY = ev.getY();
                // Example: with headHeight at 180 px, the finger must travel 360 px to reach
                // RELEASE_TO_REFRESH, and dragging back above that point returns the state to
                // PULLING.
                state = pullDistance >= headHeight ? RELEASE_TO_REFRESH : PULLING;
                headView.setText(state == RELEASE_TO_REFRESH ? "释放立即刷新" : "下拉刷新");
                requestLayout();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == RELEASE_TO_REFRESH) {
                    state = REFRESHING;
                    headView.setText("正在刷新...");
                    // The header settles at its full height and stays there during the refresh,
                    // since moves are ignored in that state.
                    scrollBack(headHeight);
                    if (onRefreshListener != null) {
                        onRefreshListener.onRefresh();
                    }
                } else if (state != REFRESHING) {
                    scrollBack(0);
                }
                break;
        }
        return true;
    }

    private void scrollBack(float to) {
        if (backAnimator != null) {
            backAnimator.cancel();
        }
        backAnimator = ValueAnimator.ofFloat(pullDistance, to);
        backAnimator.setDuration(200);
        backAnimator.addUpdateListener(a -> {
            pullDistance = (float) a.getAnimatedValue();
            // The animation ends exactly on its target value, so only a return to 0 resets the
            // state; a return to headHeight during a refresh does not.
            if (pullDistance == 0 && state != REFRESHING) {
                state = INIT;
                headView.setText("下拉刷新");
            }
            requestLayout();
        });
        backAnimator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        headView.measure(width, MeasureSpec.makeMeasureSpec(headHeight, MeasureSpec.EXACTLY));
        View content = content();
        if (content != null) {
            // The content always gets this view's full height, so pulling moves it down past the
            // bottom edge instead of shrinking it.
            content.measure(width, MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int offset = (int) pullDistance;
        // At a pullDistance of 0, the header sits just above the top edge and out of view.
        headView.layout(0, offset - headHeight, r - l, offset);
        View content = content();
        if (content != null) {
            content.layout(0, offset, r - l, offset + content.getMeasuredHeight());
        }
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
