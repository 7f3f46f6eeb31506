/*
 * Checks that sound buttons play through MediaPlayers held in Sounds.keepAlive, and that each
 * player is released and dropped when it ends or is stopped.
 */
package it.caldatia.comedysoundsslim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SoundsTest {

	@Test
	public void eachButtonPlaysItsOwnSoundUntilItEnds() {
		Main main = Start.main();
		main.findViewById(R.id.laugh1).performClick();
		main.findViewById(R.id.kiss).performClick();
		// Each click adds its own player in click order, so index 0 is the laugh and index 1 the
		// kiss.
		assertEquals(2, Sounds.keepAlive.size());
		MediaPlayer laugh = Sounds.keepAlive.get(0), kiss = Sounds.keepAlive.get(1);
		assertTrue(laugh.isPlaying() && kiss.isPlaying());
		assertEquals(R.raw.laugh1, shadowOf(laugh).getSourceResId());
		assertEquals(R.raw.kiss, shadowOf(kiss).getSourceResId());

		// Start.main gives every media source a 1000 ms duration, so 1500 ms on the main looper
		// lets both players finish and fire completion.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		assertTrue(Sounds.keepAlive.isEmpty());
		assertEquals(State.END, shadowOf(laugh).getState());
		assertEquals(State.END, shadowOf(kiss).getState());
	}

	@Test
	public void stopReleasesWhatPlays() {
		Main main = Start.main();
		main.findViewById(R.id.laugh1).performClick();
		MediaPlayer laugh = Sounds.keepAlive.get(0);
		// Stop must end the player long before its 1000 ms run is over.
		main.findViewById(R.id.btnStop).performClick();
		assertEquals(State.END, shadowOf(laugh).getState());
		assertTrue(Sounds.keepAlive.isEmpty());
	}
}
