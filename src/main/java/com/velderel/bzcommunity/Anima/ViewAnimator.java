/*
 * Collects property animators for one view and plays them together as a single AnimatorSet when
 * start is called. Duration, interpolator and stop callback are stored on the builder and applied
 * to the whole set, so their order relative to the path or translationY calls does not matter.
 * Only the last interpolator or callback set is kept. The default duration is 300 ms.
 */
package com.velderel.bzcommunity.Anima;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.graphics.Path;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * 链式写法的属性动画：ViewAnimator.animate(view).translationY(0, 100).duration(200).start()。
 */
public class ViewAnimator {

    private final View view;
    private final List<Animator> animators = new ArrayList<>();
    private long duration = 300;
    private TimeInterpolator interpolator;
    /**
     * Optional callback run from the set's end listener; if it is left null, nothing runs at the
     * end.
     */
    private Stop stop;

    private ViewAnimator(View view) {
        this.view = view;
    }

    public static ViewAnimator animate(View view) {
        return new ViewAnimator(view);
    }

    /**
     * 沿路径移动（路径坐标作为 translationX / translationY）。
     */
    public ViewAnimator path(Path path) {
        // This two-property overload feeds each path point's x and y into translationX and
        // translationY together.
        animators.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_X, View.TRANSLATION_Y, path));
        return this;
    }

    public ViewAnimator translationY(float... y) {
        // The values go straight to ofFloat. A single value animates from the current translation,
        // and several values act as keyframes.
        animators.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, y));
        return this;
    }

    public ViewAnimator accelerate() {
        interpolator = new AccelerateInterpolator();
        return this;
    }

    public ViewAnimator decelerate() {
        interpolator = new DecelerateInterpolator();
        return this;
    }

    public ViewAnimator duration(long duration) {
        this.duration = duration;
        return this;
    }

    public ViewAnimator onStop(Stop stop) {
        this.stop = stop;
        return this;
    }

    public void start() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        // The set's duration overrides any duration on the child animators.
        set.setDuration(duration);
        if (interpolator != null) {
            set.setInterpolator(interpolator);
        }
        // onAnimationEnd also fires after a cancel, so the stop callback runs in either case.
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (stop != null) {
                    stop.onStop();
                }
            }
        });
        set.start();
    }

    public interface Stop {
        void onStop();
    }
}
