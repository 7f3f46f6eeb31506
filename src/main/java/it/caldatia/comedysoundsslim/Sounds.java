/*
 * Plays a raw sound resource at a volume scaled to the music stream, and keeps each MediaPlayer in
 * the shared static keepAlive list until it is released. When playback completes, the player is
 * released 500 ms later on the Handler of the thread that called playSound. It is then removed
 * from the list and runOnComplete runs. stopAll releases every listed player and empties the list.
 */
package it.caldatia.comedysoundsslim;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;

import java.util.ArrayList;

public class Sounds {
	public static ArrayList<MediaPlayer> keepAlive = new ArrayList<MediaPlayer>();

	public static void playSound(int res, final Runnable runOnComplete,
			final Context context) {
		final Handler handler = new Handler();
		AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		if (am != null) {
			MediaPlayer mp = MediaPlayer.create(context, res);
			if (mp != null) {
				// Example: a stream volume of 5 out of a maximum of 15 gives 5/15 ≈ 0.33 for both
				// channels.
				float vol = (float) am.getStreamVolume(AudioManager.STREAM_MUSIC)
						/ am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
				mp.setVolume(vol, vol);
				mp.start();

				keepAlive.add(mp);

				mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					public synchronized void onCompletion(final MediaPlayer mp) {
						try {
							// release the player shortly after playback ends
							handler.postDelayed(new Runnable() {

								@Override
								public void run() {
									mp.release();
									keepAlive.remove(mp);
									if (runOnComplete != null)
										runOnComplete.run();
								}
							}, 500);

						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});

			}
		}
	}

	public static void stopAll() {
		for (int i = 0; i < keepAlive.size(); i++) {
			try {
				keepAlive.get(i).release();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		keepAlive.clear();
	}

}
