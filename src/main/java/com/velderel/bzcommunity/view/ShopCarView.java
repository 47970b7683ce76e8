/*
 * Binds the bottom cart bar once it is inflated, then lets the page drive it. setImageUrls is not
 * here; instead, setBehavior attaches the cart-list bottom sheet and the dimming view, showBadge
 * sets the item count, and updateAmount fills in the total, fees, checkout button and discount
 * hint. Tapping car_layout expands or collapses the sheet, but it only expands while the badge is
 * visible, so an empty cart never opens. The cart icon's window position is written into carLoc on
 * every layout.
 */
package com.velderel.bzcommunity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.bean.ShopGwcbean;
import com.velderel.bzcommunity.openshop.bean.MarketShop_youhui;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 店铺页底部的购物车条（view_car 的根）：角标、合计、配送费/餐盒费、去结算按钮；
 * 点购物车图标展开/收起购物车列表（BottomSheet），展开时 blackview 遮住页面。
 */
public class ShopCarView extends FrameLayout {

    /** 购物车图标在窗口中的位置，加购的小球飞到这里 */
    public int[] carLoc = new int[2];

    private ImageView ivShopCar;
    private TextView carBadge, tvAmount, chftext, jiagetishi, carNonselect;
    private LinearLayout amountContainer;
    private Button carLimit;
    /**
     * This stays null until setBehavior runs. toggleCar and showBadge both check for null, so the
     * bar still works without a sheet.
     */
    private BottomSheetBehavior<?> behavior;
    private View blackView;

    public ShopCarView(Context context) {
        super(context);
    }

    public ShopCarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ivShopCar = findViewById(R.id.iv_shop_car);
        carBadge = findViewById(R.id.car_badge);
        tvAmount = findViewById(R.id.tv_amount);
        chftext = findViewById(R.id.chftext);
        jiagetishi = findViewById(R.id.jiagetishi);
        carNonselect = findViewById(R.id.car_nonselect);
        amountContainer = findViewById(R.id.amount_container);
        carLimit = findViewById(R.id.car_limit);
        findViewById(R.id.car_layout).setOnClickListener(v -> toggleCar());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The location is read after super.onLayout so it reflects the final position. The same
        // array is filled each time rather than replaced, so a caller holding carLoc sees the
        // update.
        ivShopCar.getLocationInWindow(carLoc);
    }

    public void setBehavior(BottomSheetBehavior<?> behavior, View blackview) {
        this.behavior = behavior;
        this.blackView = blackview;
        // Tapping the overlay collapses the sheet, and onStateChanged then hides the overlay.
        blackview.setOnClickListener(v -> behavior.setState(BottomSheetBehavior.STATE_COLLAPSED));
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
                    blackView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // slideOffset runs from -1 (hidden) through 0 (collapsed) to 1 (expanded).
                // Clamping at 0 keeps the overlay transparent below the collapsed state and fades
                // it in while the sheet expands; for example, an offset of 0.5 gives alpha 0.5.
                blackView.setVisibility(View.VISIBLE);
                blackView.setAlpha(Math.max(0f, slideOffset));
            }
        });
    }

    private void toggleCar() {
        if (behavior == null) {
            return;
        }
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else if (carBadge.getVisibility() == View.VISIBLE) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * 角标显示购物车里的件数，0 件时不显示，并收起购物车列表。
     */
    public void showBadge(int total) {
        if (total > 0) {
            carBadge.setVisibility(View.VISIBLE);
            carBadge.setText(String.valueOf(total));
        } else {
            carBadge.setVisibility(View.GONE);
            // Collapsing here stops an empty list from staying open after the last item is
            // removed.
            if (behavior != null && behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }
    }

    /**
     * 刷新合计：goods 为空时显示“未选购商品”，否则显示合计和餐盒费；合计到了起送价（delivery）才能去结算，
     * 差多少显示在按钮上；提示行显示满减进度（youhui 按门槛从低到高），没有满减时显示当前活动名。
     */
    public void updateAmount(LinkedHashMap<ShopGwcbean, Integer> goods, BigDecimal amount, double delivery,
                             double packingFee, String activityName, List<MarketShop_youhui> youhui) {
        boolean empty = goods == null || goods.isEmpty();
        // lack is the minimum order value minus the total, and a positive value means the order is
        // short. Example: delivery 20 and amount 15.5 give lack 4.5, so the button is disabled and
        // reads 差¥4.50起送.
        BigDecimal lack = BigDecimal.valueOf(delivery).subtract(amount);
        carNonselect.setVisibility(empty ? View.VISIBLE : View.GONE);
        amountContainer.setVisibility(empty ? View.GONE : View.VISIBLE);
        // An empty cart disables checkout even when lack is zero or negative.
        carLimit.setEnabled(!empty && lack.signum() <= 0);
        carLimit.setText(!empty && lack.signum() > 0 ? "差¥" + lack.setScale(2, RoundingMode.HALF_UP).toPlainString() + "起送" : "去结算");
        tvAmount.setText("¥" + amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
        // A zero or negative packing fee clears the text instead of showing ¥0.00.
        chftext.setText(packingFee > 0 ? "餐盒费¥" + BigDecimal.valueOf(packingFee).setScale(2, RoundingMode.HALF_UP).toPlainString() : "");
        String tip = activityName;
        if (!empty && youhui != null) {
            // 满减：已满足的最高一档，或者离得最近的下一档
            for (MarketShop_youhui yh : youhui) {
                // Each tier that is met overwrites the tip, and the first unmet tier ends the
                // loop. Example: tiers 30/5 and 50/10 with amount 40 first set 已满30元减5元, then
                // replace it with 再买10.00元可减10元, which is the text shown.
                BigDecimal full = new BigDecimal(yh.full);
                if (amount.compareTo(full) >= 0) {
                    tip = "已满" + yh.full + "元减" + yh.reduce + "元";
                } else {
                    tip = "再买" + full.subtract(amount).setScale(2, RoundingMode.HALF_UP).toPlainString() + "元可减" + yh.reduce + "元";
                    break;
                }
            }
        }
        jiagetishi.setText(tip);
        // The hint row is hidden when no tip text is left, for example an empty cart with a null
        // activityName.
        jiagetishi.setVisibility(tip == null || tip.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
