// Stand-in for Android-PullToRefresh's PullToRefreshBase (com.handmark, not on Maven Central): a
// LinearLayout holding one scrolling view (ScrollView, ListView...). Children given in the layout
// go into that view. Dragging down at its top or up at its end and letting go asks the
// OnRefreshListener2 to refresh; onRefreshComplete() ends that refresh. No pull header is drawn.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /** How far (in px) a drag must go before it counts as a pull. */
    private static final int PULL_DISTANCE = 150;

    private final T mRefreshableView;
    private Mode mMode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> mOnRefreshListener;
    private boolean mRefreshing;
    private float mDownY;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mRefreshableView = createRefreshableView(context);
        super.addView(mRefreshableView, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The scrolling view this one wraps. */
    protected abstract T createRefreshableView(Context context);

    public T getRefreshableView() {
        return mRefreshableView;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener = listener;
    }

    public void onRefreshComplete() {
        mRefreshing = false;
    }

    /** Views from the layout are put inside the scrolling view. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        ((ViewGroup) mRefreshableView).addView(child, index, params);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - mDownY;
                if (!mRefreshing && mOnRefreshListener != null) {
                    if (dy > PULL_DISTANCE && mMode.fromStart()
                            && !mRefreshableView.canScrollVertically(-1)) {
                        mRefreshing = true;
                        mOnRefreshListener.onPullDownToRefresh(this);
                    } else if (dy < -PULL_DISTANCE && mMode.fromEnd()
                            && !mRefreshableView.canScrollVertically(1)) {
                        mRefreshing = true;
                        mOnRefreshListener.onPullUpToRefresh(this);
                    }
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /** Which pulls start a refresh. */
    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean fromStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean fromEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener2<V extends View> {
        /** Pulled down at the top. */
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        /** Pulled up at the end. */
        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }
}
