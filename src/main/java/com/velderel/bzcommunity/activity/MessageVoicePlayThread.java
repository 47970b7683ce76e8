/*
 * Plays one raw sound resource on its own thread. run creates a MediaPlayer for the given resource
 * id, starts it and releases it in the completion listener; any creation or start failure is
 * printed instead of thrown.
 */
package com.velderel.bzcommunity.activity;

import android.content.Context;
import android.media.MediaPlayer;

public class MessageVoicePlayThread extends Thread {
	private final Context context;
	private final int raw;

	public MessageVoicePlayThread(Context context, int raw) {
		this.context = context;
		this.raw = raw;
	}

	@Override
	public void run() {
		super.run();
		playMusic();
	}

	private synchronized void  playMusic() {
		try {
			MediaPlayer mediaPlayer = MediaPlayer.create(context, raw);
			mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					mp.release();
				}
			});
			mediaPlayer.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
