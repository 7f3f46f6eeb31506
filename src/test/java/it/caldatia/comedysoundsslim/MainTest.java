/*
 * Drives Main through Robolectric to check tab switching, the sound buttons each tab binds, the
 * suggestion dialog and the other-app button. Each test gets its activity from Start.main, which
 * resets the static selected tab and the player list before building Main, so no test sees state
 * left by another. Clicks go to views found by id, and their effects are read back from shadows:
 * background resource ids, started intents and the latest dialog.
 */
package it.caldatia.comedysoundsslim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	/**
	 * Returns the drawable resource id a tab's background was inflated from, which tells the
	 * active tab (tab_xml) from the others (inactive_tab_xml).
	 */
	private static int background(Main main, int tab) {
		return shadowOf(main.findViewById(tab).getBackground()).getCreatedFromResId();
	}

	@Test
	public void opensOnComedyAndSportRestartsOnSport() {
		Main main = Start.main();
		assertEquals(R.drawable.tab_xml, background(main, R.id.btnComedy));
		assertEquals(R.drawable.inactive_tab_xml, background(main, R.id.btnSFX));
		assertEquals(R.drawable.inactive_tab_xml, background(main, R.id.btnSport));
		assertNotNull(main.findViewById(R.id.laugh1));

		// Choosing another tab does not redraw in place: the activity finishes and starts a fresh
		// Main, so the test builds that next intent as a second activity and checks that it opened
		// on Sport with its own buttons.
		main.findViewById(R.id.btnSport).performClick();
		assertTrue(main.isFinishing());
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(Main.class.getName(), next.getComponent().getClassName());
		Main sport = Robolectric.buildActivity(Main.class, next).setup().get();
		assertEquals(R.drawable.tab_xml, background(sport, R.id.btnSport));
		assertEquals(R.drawable.inactive_tab_xml, background(sport, R.id.btnComedy));
		assertNotNull(sport.findViewById(R.id.golf));
		assertNull(sport.findViewById(R.id.laugh1));
	}

	@Test
	public void everyBoundSoundIsALabelledButtonOnOneTab() {
		Set<Object> sounds = new HashSet<Object>();
		int bound = 0;
		Start.main();
		for (int tab : new int[] { R.id.btnComedy, R.id.btnSFX, R.id.btnSport }) {
			// The tab is chosen by setting the static field before each build, so each new Main
			// inflates that tab's buttons.
			Main.selectedTab = tab;
			ViewGroup buttons = Robolectric.buildActivity(Main.class).setup().get()
					.findViewById(R.id.buttonsContainer);
			// Only children carrying a tag count as bound sounds.
			for (int i = 0; i < buttons.getChildCount(); i++)
				if (buttons.getChildAt(i).getTag() != null) {
					Button button = (Button) buttons.getChildAt(i);
					assertFalse(button.getText().toString().isEmpty());
					sounds.add(button.getTag());
					bound++;
				}
		}
		assertEquals(313, bound);
		// Equal counts mean no tag is bound twice, whether across tabs or within one.
		assertEquals(313, sounds.size());
	}

	@Test
	public void suggestSoundSendsTheTypedTextOnOkAndNothingOnCancel() {
		Main main = Start.main();
		main.findViewById(R.id.txtSuggestSound).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) dialog.findViewById(R.id.txtText)).setText("a duck");
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The dialog's button click is delivered through the main looper, so the looper is idled
		// before the started intent is read.
		shadowOf(Looper.getMainLooper()).idle();
		Intent chooser = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the actual send intent.
		Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, email.getAction());
		assertEquals("text/plain", email.getType());
		assertEquals("sounds@example.com", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		assertEquals("sound suggestion", email.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("a duck", email.getStringExtra(Intent.EXTRA_TEXT));

		main.findViewById(R.id.txtSuggestSound).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Cancel must start nothing, so no activity is queued even after the idle.
		assertNull(shadowOf(main).getNextStartedActivity());
	}

	@Test
	public void otherAppOpensTheMarket() {
		Main main = Start.main();
		main.findViewById(R.id.btnOtherPocketComedy).performClick();
		Intent market = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=com.example.pocketcomedy", market.getDataString());
	}
}
