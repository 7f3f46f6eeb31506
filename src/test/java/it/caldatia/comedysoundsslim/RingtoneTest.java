/*
 * Checks the long-press menu that exports a sound and sets it as the ringtone or notification
 * sound, against the in-memory media store that Start.main registers under the media authority.
 * Each test picks a context-menu item on a sound, then reads back the exported file under external
 * storage, the store's row for that path, the system default URI and the last toast.
 */
package it.caldatia.comedysoundsslim;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class RingtoneTest {

	private static String media() {
		return Environment.getExternalStorageDirectory() + "/media/";
	}

	/**
	 * The long click opens the view's context menu, and the item is then passed straight to
	 * onContextItemSelected, as a tap on the menu would.
	 */
	private static void choose(Main main, int sound, int item) {
		main.findViewById(sound).performLongClick();
		main.onContextItemSelected(new RoboMenuItem(item));
	}

	/**
	 * Rows are matched by the file path in _data, because the provider ignores the URI and reads
	 * its single table.
	 */
	private static Cursor rows(Main main, String path) {
		return main.getContentResolver().query(MediaStore.Audio.Media.getContentUriForPath(path), null,
				"_data=?", new String[] { path }, null);
	}

	private static Uri defaultSound(Main main, int type) {
		return RingtoneManager.getActualDefaultRingtoneUri(main, type);
	}

	@Test
	public void setsTheRingtone() throws Exception {
		Main main = Start.main();
		choose(main, R.id.laugh1, R.id.miSetRingtone);
		String path = media() + "pocket_comedy_ringtone.ogg";
		try (InputStream raw = main.getResources().openRawResource(R.raw.laugh1)) {
			assertArrayEquals(raw.readAllBytes(), Files.readAllBytes(new File(path).toPath()));
		}
		Cursor row = rows(main, path);
		assertTrue(row.moveToFirst());
		// The default ringtone must point at the very row that was inserted, since its URI ends in
		// that row's _id.
		assertEquals(row.getString(row.getColumnIndex("_id")), defaultSound(main, RingtoneManager.TYPE_RINGTONE).getLastPathSegment());
		assertEquals("audio/ogg", row.getString(row.getColumnIndex("mime_type")));
		assertEquals(main.getString(R.string.app_name), row.getString(row.getColumnIndex("artist")));
		assertEquals("Ringtone set !", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void setsTheNotificationSoundOnly() {
		Main main = Start.main();
		choose(main, R.id.kiss, R.id.miSetNotification);
		String path = media() + "pocket_comedy_notification.ogg";
		assertTrue(new File(path).exists());
		Cursor row = rows(main, path);
		assertTrue(row.moveToFirst());
		assertEquals(row.getString(row.getColumnIndex("_id")), defaultSound(main, RingtoneManager.TYPE_NOTIFICATION).getLastPathSegment());
		// Setting the notification sound must leave the ringtone default unset.
		assertNull(defaultSound(main, RingtoneManager.TYPE_RINGTONE));
		assertEquals("Notification sound set !", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void settingTwiceLeavesOneRow() {
		Main main = Start.main();
		choose(main, R.id.laugh1, R.id.miSetRingtone);
		choose(main, R.id.kiss, R.id.miSetRingtone);
		// Both sounds export to the same file name, so the second set must replace the row for
		// that path rather than add one.
		assertEquals(1, rows(main, media() + "pocket_comedy_ringtone.ogg").getCount());
	}

	@Test
	public void failedExportSetsNothing() throws Exception {
		Main main = Start.main();
		// A plain file created at the media directory's path blocks the export, so the test
		// expects the error toast, no row and no default.
		new File(media()).createNewFile();
		choose(main, R.id.laugh1, R.id.miSetRingtone);
		assertEquals("ERROR Exporting ringtone...", ShadowToast.getTextOfLatestToast());
		assertEquals(0, rows(main, media() + "pocket_comedy_ringtone.ogg").getCount());
		assertNull(defaultSound(main, RingtoneManager.TYPE_RINGTONE));
	}
}
