/*
 * Builds a ViewPager and a row of dot indicators in code, fills the pager from the imageUrls array
 * through an inner adapter, and recolours the dots on each page change. setImageUrls replaces the
 * array, rebuilds all pages and creates one dot per image. startPlay schedules a task that repeats
 * itself and advances one page per interval; detaching from the window cancels it. The adapter
 * reads imageUrls directly, so notifyDataSetChanged must follow any change to the array, as
 * setImageUrls does.
 */
package com.velderel.bzcommunity.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.velderel.bzcommunity.util.MyUrlUtilsImage;

/**
 * 商品图片轮播：setImageUrls 给图片地址（相对路径），startPlay 按秒自动翻页，底部圆点指示当前页。
 */
public class SlideShowView extends FrameLayout {

    private final ViewPager viewPager;
    private final LinearLayout dots;
    /**
     * The array starts empty so the adapter and the play task work before setImageUrls is called.
     */
    private String[] imageUrls = new String[0];
    private int intervalMs;

    private final Runnable playTask = new Runnable() {
        @Override
        public void run() {
            // The modulo wraps the index around: with 3 images, page 2 goes to page 0. With one
            // image or none, the page is left alone, but the task still reschedules itself.
            if (imageUrls.length > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % imageUrls.length);
            }
            // The task reschedules itself inside run, so one startPlay keeps it going until
            // removeCallbacks is called.
            postDelayed(this, intervalMs);
        }
    };

    public SlideShowView(Context context) {
        this(context, null);
    }

    public SlideShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        LayoutParams dotsParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dotsParams.bottomMargin = dp(8);
        addView(dots, dotsParams);
        viewPager.setAdapter(new ImageAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Dot i turns white only when it matches the selected page. The cast relies on
                // each dot's background being the GradientDrawable created in setImageUrls.
                for (int i = 0; i < dots.getChildCount(); i++) {
                    ((GradientDrawable) dots.getChildAt(i).getBackground()).setColor(i == position ? Color.WHITE : Color.GRAY);
                }
            }
        });
    }

    public void setImageUrls(String[] imageUrls) {
        this.imageUrls = imageUrls;
        viewPager.getAdapter().notifyDataSetChanged();
        viewPager.setCurrentItem(0);
        dots.removeAllViews();
        for (int i = 0; i < imageUrls.length; i++) {
            View dot = new View(getContext());
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(i == 0 ? Color.WHITE : Color.GRAY);
            dot.setBackground(circle);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
            params.leftMargin = params.rightMargin = dp(3);
            dots.addView(dot, params);
        }
    }

    /**
     * 每隔 seconds 秒翻到下一张，到最后一张后回到第一张。
     */
    public void startPlay(int seconds) {
        // For example, seconds 3 gives a 3000 ms delay, while 0 makes the task repost itself with
        // no delay each time.
        intervalMs = seconds * 1000;
        // Removing the task first stops a second startPlay from running two chains of the task at
        // once.
        removeCallbacks(playTask);
        postDelayed(playTask, intervalMs);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(playTask);
        super.onDetachedFromWindow();
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class ImageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageUrls.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page object is its own ImageView, so an identity comparison is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The URL is trimmed and expanded by MyUrlUtilsImage.getFullURL before loading. Glide
            // caches both the source and the transformed image on disk, and a light-grey
            // placeholder shows until the image loads.
            Glide.with(getContext()).load(MyUrlUtilsImage.getFullURL(imageUrls[position].trim()))
                    .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(new ColorDrawable(Color.LTGRAY)).into(imageView);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes notifyDataSetChanged drop and recreate every page, so a new
            // array shows its new images even at the same positions.
            return POSITION_NONE;
        }
    }
}
