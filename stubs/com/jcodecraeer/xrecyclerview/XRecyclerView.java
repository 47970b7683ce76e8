// Stand-in for XRecyclerView (com.jcodecraeer:xrecyclerview, not on Maven Central): an androidx
// RecyclerView that asks its LoadingListener to refresh when pulled down at the top and to load
// more when it comes to rest at the end. It draws no refresh header or loading footer.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class XRecyclerView extends RecyclerView {

    /** How far (in px) a pull at the top must go before it counts as a refresh. */
    private static final int PULL_DISTANCE = 150;

    private LoadingListener mLoadingListener;
    private boolean mPullRefreshEnabled = true;
    private boolean mLoadingMoreEnabled = true;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private float mDownY;
    /** Whether the last touch dragged down; coming to rest after that is not a load-more. */
    private boolean mDraggedDown;

    public XRecyclerView(Context context) {
        super(context);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No header is drawn, so the refresh indicator style has nothing to apply to. */
    public void setRefreshProgressStyle(int style) {
    }

    /** No footer is drawn, so the loading indicator style has nothing to apply to. */
    public void setLoadingMoreProgressStyle(int style) {
    }

    /** No header is drawn, so the pull arrow has nothing to apply to. */
    public void setArrowImageView(int resId) {
    }

    public void setPullRefreshEnabled(boolean enabled) {
        mPullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        mLoadingMoreEnabled = enabled;
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    /** Ends the refresh started by a pull, so the next pull can start another. */
    public void refreshComplete() {
        mRefreshing = false;
    }

    /** Ends the load started at the end of the list, so reaching the end again loads more. */
    public void loadMoreComplete() {
        mLoadingMore = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                mDraggedDown = ev.getY() > mDownY;
                if (mPullRefreshEnabled && !mRefreshing && mLoadingListener != null
                        && ev.getY() - mDownY > PULL_DISTANCE && !canScrollVertically(-1)) {
                    mRefreshing = true;
                    mLoadingListener.onRefresh();
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && !mDraggedDown && mLoadingMoreEnabled && !mLoadingMore
                && !mRefreshing && mLoadingListener != null && !canScrollVertically(1)) {
            mLoadingMore = true;
            mLoadingListener.onLoadMore();
        }
    }

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }
}
