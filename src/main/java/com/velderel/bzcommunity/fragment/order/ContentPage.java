/*
 * Switches a frame between four child views so that exactly one is visible: a spinner, a
 * tap-to-retry error text, an empty text and the subclass's content. The page starts in the
 * loading state. Callers fetch data, hand the result to loadDataAndRefreshPage, and call reloading
 * before fetching again.
 */
package com.velderel.bzcommunity.fragment.order;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Collection;

/**
 * 订单页的内容区：加载中 / 加载失败 / 暂无数据 / 成功四种状态，成功时显示子类给的 createSuccessView()。
 * 失败和空页面点一下会调 ReloadListener 重新加载。
 */
public abstract class ContentPage extends FrameLayout {

    private static final int STATE_LOADING = 0, STATE_ERROR = 1, STATE_EMPTY = 2, STATE_SUCCESS = 3;

    private final View loadingView;
    private final View errorView;
    private final View emptyView;
    private final View successView;
    private ReloadListener reloadListener;

    public ContentPage(Context context) {
        super(context);
        loadingView = new ProgressBar(context);
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        errorView = textView(context, "加载失败，点击重试");
        emptyView = textView(context, "暂无数据");
        // Called from this constructor, so it runs before the subclass constructor body and its
        // field initializers. Any subclass field still holds its default value here and must not
        // be relied on.
        successView = createSuccessView();
        addView(successView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Every child exists by this point, so showState can set all four visibilities.
        showState(STATE_LOADING);
    }

    private TextView textView(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(Color.GRAY);
        textView.setGravity(Gravity.CENTER);
        // Clicks that come before setOnReloadListener are ignored; the error text and the empty
        // text share this handler.
        textView.setOnClickListener(v -> {
            if (reloadListener != null) {
                reloadListener.onReload();
            }
        });
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return textView;
    }

    public abstract View createSuccessView();

    public void setOnReloadListener(ReloadListener reloadListener) {
        this.reloadListener = reloadListener;
    }

    /**
     * 数据回来后刷新页面：null 是请求失败，空集合是没有数据，否则显示成功页面。
     */
    public void loadDataAndRefreshPage(Object data) {
        // Worked cases: null shows the error text, and an empty ArrayList shows the empty text. A
        // non-empty list, or any object that is not a Collection such as an empty array, shows the
        // content.
        if (data == null) {
            showState(STATE_ERROR);
        } else if (data instanceof Collection && ((Collection<?>) data).isEmpty()) {
            showState(STATE_EMPTY);
        } else {
            showState(STATE_SUCCESS);
        }
    }

    /**
     * 重新请求时先显示加载中。
     */
    public void reloading() {
        showState(STATE_LOADING);
    }

    private void showState(int state) {
        loadingView.setVisibility(state == STATE_LOADING ? VISIBLE : GONE);
        errorView.setVisibility(state == STATE_ERROR ? VISIBLE : GONE);
        emptyView.setVisibility(state == STATE_EMPTY ? VISIBLE : GONE);
        successView.setVisibility(state == STATE_SUCCESS ? VISIBLE : GONE);
    }

    public interface ReloadListener {
        void onReload();
    }
}
