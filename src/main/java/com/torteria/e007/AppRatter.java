/*
 * Counts app launches in a private preferences file and, from the third launch on, shows a dialog
 * asking the user to rate the app. It keeps asking until the user picks Rate or No, thanks. The
 * launch count and the opt-out flag live only in that file, so each call to app_launched reads and
 * updates them.
 */
package com.torteria.e007;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/** Asks, from a few launches of the app on, to rate it in the market. */
public class AppRatter {
	static final String PREFS = "apprater";
	static final String LAUNCH_COUNT = "launch_count";
	static final String DONT_SHOW_AGAIN = "dontshowagain";
	static final int LAUNCHES_UNTIL_PROMPT = 3;

	public static void app_launched(Context ctx) {
		SharedPreferences prefs = ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		if (prefs.getBoolean(DONT_SHOW_AGAIN, false))
			return;
		// Counting before the compare keeps launches 1 and 2 silent and makes launch 3 the first
		// to prompt. Once the user opts out, the count stops growing.
		long launches = prefs.getLong(LAUNCH_COUNT, 0) + 1;
		prefs.edit().putLong(LAUNCH_COUNT, launches).apply();
		if (launches >= LAUNCHES_UNTIL_PROMPT)
			showRateDialog(ctx, prefs);
	}

	static void showRateDialog(final Context ctx, final SharedPreferences prefs) {
		new AlertDialog.Builder(ctx)
		.setTitle("قيم التطبيق\nRate the app")
		.setMessage("إذا أعجبك التطبيق فقيمه من فضلك، لن يأخذ ذلك أكثر من دقيقة. شكرا لك!\n"
				+ "If you enjoy this app, please take a moment to rate it. Thanks for your support!")
		.setPositiveButton("قيم / Rate", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// Rate and No, thanks both store the opt-out. Later has no listener, so it only
				// closes the dialog and the next launch prompts again.
				prefs.edit().putBoolean(DONT_SHOW_AGAIN, true).apply();
				ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.torteria.e007")));
			}
		})
		.setNeutralButton("لاحقا / Later", null)
		.setNegativeButton("لا شكرا / No, thanks", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				prefs.edit().putBoolean(DONT_SHOW_AGAIN, true).apply();
			}
		})
		.show();
	}
}
