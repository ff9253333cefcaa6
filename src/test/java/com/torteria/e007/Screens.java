/*
 * Test helpers that run the main looper after each action that posts work, so callbacks, toasts
 * and dialogs exist before assertions read them.
 */
package com.torteria.e007;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** Drives the screens as a user would: starts them, picks spinner entries, types and clicks. */
final class Screens {
	/** Starts the screen; dialog() then tells only of the dialogs shown from here on. */
	static <T extends Activity> T start(Class<T> screen) {
		ShadowAlertDialog.reset();
		// setup() takes the activity through create, start and resume, so its views and listeners
		// are live.
		T activity = Robolectric.buildActivity(screen).setup().get();
		idle();
		return activity;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void select(Activity a, int spinner, int position) {
		((Spinner) a.findViewById(spinner)).setSelection(position);
		// Selection callbacks may arrive through the looper, so running it makes the recomputed
		// totals visible.
		idle();
	}

	/**
	 * No idle here: setText takes effect at once, and the fields are read only on a later click.
	 */
	static void type(Activity a, int field, String text) {
		((TextView) a.findViewById(field)).setText(text);
	}

	static void click(Activity a, int button) {
		a.findViewById(button).performClick();
		idle();
	}

	static String text(Activity a, int view) {
		return ((TextView) a.findViewById(view)).getText().toString();
	}

	static AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static String title(AlertDialog dialog) {
		return shadowOf(dialog).getTitle().toString();
	}

	static String message(AlertDialog dialog) {
		return shadowOf(dialog).getMessage().toString();
	}
}
