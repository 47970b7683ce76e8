/*
 * A loading dialog whose picture turns around its centre once a second without end; the animation
 * is built once and runs only between onStart and onStop.
 */
package com.velderel.bzcommunity.util;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.databinding.AnimDrawableDialogLayoutBinding;

/**
 * 加载中对话框：转动的 jiazaizhong 图片和一行文字（text）。
 */
public class AnimDrawableAlertDialog extends Dialog {
	private final AnimDrawableDialogLayoutBinding binding;
	private final RotateAnimation rotate;

	public AnimDrawableAlertDialog(Context context) {
		super(context);
		// Must come before setContentView, since Android rejects window features requested after
		// content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		binding = AnimDrawableDialogLayoutBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		binding.refreshingDrawableImg.setImageResource(R.mipmap.jiazaizhong);
		rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotate.setDuration(1000);
		rotate.setRepeatCount(Animation.INFINITE);
		// A linear interpolator keeps the speed constant, so the seam between turns does not show.
		rotate.setInterpolator(new LinearInterpolator());
	}

	public void text(String text) {
		binding.jztext.setText(text);
	}

	@Override
	protected void onStart() {
		super.onStart();
		binding.refreshingDrawableImg.startAnimation(rotate);
	}

	@Override
	protected void onStop() {
		// Cleared before super.onStop so the hidden dialog's picture stops animating.
		binding.refreshingDrawableImg.clearAnimation();
		super.onStop();
	}
}
