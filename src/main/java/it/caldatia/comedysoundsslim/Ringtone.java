package it.caldatia.comedysoundsslim;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class Ringtone {

	/**
	 * Copies a raw resource to outfilePath in 1 KB chunks. Any failure, including a resource that
	 * could not be opened and left soundFD null, ends in the catch with a toast and false. Either
	 * way the descriptor and both streams are closed.
	 */
	public static boolean exportResourceToSD(int resId, String outfilePath,
			Context context)

	{
		// reading resource and write it on SD
		File Soundfile = new File(outfilePath);
		Uri mUri = Uri.parse("android.resource://it.caldatia.comedysoundsslim/" + resId);

		ContentResolver mCr = context.getContentResolver();
		AssetFileDescriptor soundFD = null;

		try {
			soundFD = mCr.openAssetFileDescriptor(mUri, "r");
		} catch (FileNotFoundException e) {

		}

		try (AssetFileDescriptor openFD = soundFD;
				FileInputStream fis = soundFD.createInputStream();
				FileOutputStream fos = new FileOutputStream(Soundfile)) {
			byte[] readData = new byte[1024];
			int i = fis.read(readData);

			while (i != -1) {
				fos.write(readData, 0, i);
				i = fis.read(readData);
			}

			return true;

		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(context, "ERROR Exporting ringtone...",
					Toast.LENGTH_LONG).show();
		}
		return false;

	}

	public static void setRingtone(Context context, String RingtonePath,
			boolean isRingtoneOrNotification) {

		// Drops the "/mnt" prefix but keeps the slash: "/mnt/sdcard/a.ogg" becomes
		// "/sdcard/a.ogg".
		if (RingtonePath.startsWith("/mnt/"))
			RingtonePath = RingtonePath.substring(4);

		/* remove previous ringtone from media database */
		try {
			// Removes any earlier row with the same title and path so repeated calls do not pile
			// up duplicate media entries. A failure here is only logged and the insert still goes
			// ahead.
			Uri u = MediaStore.Audio.Media
					.getContentUriForPath(RingtonePath);
			context.getContentResolver().delete(u,
					"title=? and _data=?",
					new String[] { "my ringtone", RingtonePath });
		} catch (Exception e) {
			e.printStackTrace();
		}

		File soundFile = new File(RingtonePath);

		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA, RingtonePath);
		values.put(MediaStore.MediaColumns.TITLE, "my ringtone");
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/ogg");
		values.put(MediaStore.MediaColumns.SIZE, soundFile.length());
		values.put(MediaStore.Audio.Media.ARTIST, context.getString(R.string.app_name));
		values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
		values.put(MediaStore.Audio.Media.IS_ALARM, true);
		values.put(MediaStore.Audio.Media.IS_MUSIC, false);

		// Insert it into the database
		Uri uri = MediaStore.Audio.Media.getContentUriForPath(RingtonePath);

		// The new row becomes the default ringtone when the flag is true, otherwise the default
		// notification sound.
		Uri newUri = context.getContentResolver().insert(uri, values);

		RingtoneManager
				.setActualDefaultRingtoneUri(
						context,
						(isRingtoneOrNotification) ? RingtoneManager.TYPE_RINGTONE
								: RingtoneManager.TYPE_NOTIFICATION, newUri);

	}

}
