package com.velderel.bzcommunity.smart;

import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * 刷新头部View接口
 */
public interface RefreshHeader{

    void onPulling(float percent, int offset, int headerHeight, int extendHeight);

    void onReleasing(float percent, int offset, int headerHeight, int extendHeight);
    /**
     * 释放（保持Header松开后的高度）
     * @param refreshLayout 刷新布局
     * @param height 显示高度
     * @param maxDragHeight 最大拉动高度
     */
    void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight);
    /**
     * 开始动画（开始刷新或者开始加载动画）
     * @param refreshLayout 刷新布局
     * @param height 显示高度
     * @param maxDragHeight 最大拉动高度
     */
    void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight);
    /**
     * 动画结束
     * @param refreshLayout 刷新布局
     * @param success 数据是否成功刷新或加载
     * @return 完成动画所需时间 如果返回 Integer.MAX_VALUE 将取消本次完成事件，继续保持动画
     */
    int onFinish(RefreshLayout refreshLayout, boolean success);

    /**
     * 设置主题颜色
     * @param primaryColors 主题颜色 ARGB
     */
    void setPrimaryColors(int... primaryColors);

    /**
     * 内部View（宿主View）
     */
    View getView();
    /**
     * 获取变换方式
     */
    SpinnerStyle getSpinnerStyle();

    void onInitialized(RefreshKernel kernel, int height, int extendHeight);

    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
    /**
     * 是否支持水平拖动 【影响】1、会不会有拖动过程 2、会不会有回弹过程
     */
    boolean isSupportHorizontalDrag();

    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);
}
