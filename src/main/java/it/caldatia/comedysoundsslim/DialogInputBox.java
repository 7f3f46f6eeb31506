/*
 * Shows a single text-entry alert dialog and keeps its EditText and an open flag in static fields,
 * so callers can read or replace the typed text through getText and setText, from the ok or cancel
 * Runnables or later. show must run before getText or setText, since txtText is only assigned
 * there. isOpened is set true by show and cleared by either button or by cancelling the dialog.
 */
package it.caldatia.comedysoundsslim;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

public class DialogInputBox {

	public static final int DIALOG_INPUT_BOX_TEXT_CODE = 99;

	/**
	 * Holds the EditText of the most recent show call; a second show replaces it.
	 */
	private static EditText txtText;

	private static boolean isOpened = false;

	public static String getText() {
		return txtText.getText().toString();
	}

	public static void setText(String string) {
		txtText.setText(string);
	}

	public static boolean isDialogOpened() {
		return isOpened;
	}

	public static void show(String text, String title, int icon,
			final Runnable okCode, final Runnable cancelCode, Context context) {
		isOpened = true;
		AlertDialog.Builder alert = new AlertDialog.Builder(context);

		// this is set the view from XML inside AlertDialog
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.dialog_inputbox, null);
		txtText = layout.findViewById(R.id.txtText);
		alert.setView(layout);

		alert.setTitle(title);
		alert.setIcon(icon);

		txtText.setText(text);

		alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				// okCode runs before dismiss, so it can still read the typed value through
				// getText.
				if (okCode != null)
					okCode.run();
				dialog.dismiss();
				isOpened = false;
			}

		});

		alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				if (cancelCode != null)
					cancelCode.run();
				dialog.cancel();
				isOpened = false;
			}
		});

		alert.setOnCancelListener(new DialogInterface.OnCancelListener() {

			@Override
			public void onCancel(DialogInterface dialog) {
				isOpened = false;

			}
		});

		alert.show();

	}
}
