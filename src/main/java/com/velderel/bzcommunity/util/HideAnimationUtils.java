/*
 * Constructing it animates the view vertically by its own height over 400 ms: down into place when
 * Show is true, otherwise up out of place.
 */
package com.velderel.bzcommunity.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class HideAnimationUtils {

	private Boolean Show;
	private View view_title;

	public HideAnimationUtils(Boolean Show, View view_title) {
		this.Show = Show;
		this.view_title = view_title;
		ShowOrHideTitle();
	}

	private void ShowOrHideTitle() {

		int formY, toY;
		// Unboxing Show throws on null; before layout getHeight() returns 0, so the view does not
		// move.
		if (Show) {
			formY = -view_title.getHeight();
			toY = 0;
		} else {
			formY = 0;
			toY = -view_title.getHeight();
		}
		TranslateAnimation animation = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0,
				Animation.ABSOLUTE, formY, Animation.ABSOLUTE, toY);
		animation.setDuration(400);
		animation.setFillAfter(true);
		view_title.startAnimation(animation);
	}

}
