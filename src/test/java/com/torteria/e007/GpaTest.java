/*
 * Robolectric tests for the Gpa start screen. Choosing a subject count opens the matching
 * calculator, and the information dialog lists the grade scale. The options menu rates, shows
 * info, shares and exits. Texts switch between English and the Arabic layout strings, and the
 * rating prompt follows AppRatter's launch counting.
 */
package com.torteria.e007;

import static com.torteria.e007.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ActivityChooserModel;
import android.widget.ShareActionProvider;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GpaTest {

	@Test
	public void startOpensTheChosenCalculatorOrWarns() {
		Gpa gpa = start(Gpa.class);
		// Spinner positions 1 to 7 open these screens in this order.
		Class<?>[] screens = {Two.class, Three.class, Four.class, Five.class, Six.class, Seven.class, RepeatedCourses.class};
		for (int position = 1; position <= 7; position++) {
			select(gpa, R.id.spinner1, position);
			click(gpa, R.id.button1);
			Intent started = shadowOf(gpa).getNextStartedActivity();
			assertEquals(screens[position - 1].getName(), started.getComponent().getClassName());
		}
		// Position 0 is the prompt entry, so no screen starts and a notice dialog appears instead.
		select(gpa, R.id.spinner1, 0);
		click(gpa, R.id.button1);
		assertNull(shadowOf(gpa).getNextStartedActivity());
		assertEquals("* Notification *", title(dialog()));
		assertEquals("You must choose number of subjects.", message(dialog()));
	}

	@Test
	public void informationShowsTheGradeScale() {
		Gpa gpa = start(Gpa.class);
		click(gpa, R.id.button2);
		assertEquals("Information:", title(dialog()));
		assertTrue(message(dialog()).endsWith("A=4\nA-=3.7\nB+=3.3\nB=3\nB-=2.7\nC+=2.3\nC=2\nC-=1.7\nD+=1.3\nD=1\nF=0"));
	}

	@Test
	public void menuRatesShowsVersionAndDesignerSharesAndExits() {
		Gpa gpa = start(Gpa.class);
		assertEquals("Rate app", shadowOf(gpa).getOptionsMenu().getItem(0).getTitle().toString());
		assertTrue(shadowOf(gpa).clickMenuItem(R.id.rate));
		// The Rate menu item opens the same market details link as AppRatter's Rate button.
		assertEquals("market://details?id=com.torteria.e007", shadowOf(gpa).getNextStartedActivity().getDataString());
		shadowOf(gpa).clickMenuItem(R.id.version);
		assertEquals("version 1.5.0", ShadowToast.getTextOfLatestToast());
		shadowOf(gpa).clickMenuItem(R.id.developer);
		assertTrue(ShadowToast.getTextOfLatestToast().contains("App design"));

		assertTrue(shadowOf(gpa).getOptionsMenu().findItem(R.id.share).getActionProvider() instanceof ShareActionProvider);
		// setShareIntent stores the intent in the chooser model of the default history file, which
		// is where the test reads it back.
		Intent share = ActivityChooserModel.get(gpa, ShareActionProvider.DEFAULT_SHARE_HISTORY_FILE_NAME).getIntent();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=com.torteria.e007"));

		shadowOf(gpa).clickMenuItem(R.id.exit);
		assertTrue(gpa.isFinishing());
	}

	@Test
	public void englishTextsReplaceTheLayoutsOutsideArabic() {
		Gpa gpa = start(Gpa.class);
		assertEquals("Choose number of subjects", ((Spinner) gpa.findViewById(R.id.spinner1)).getItemAtPosition(0));
		assertEquals("Start calculation", text(gpa, R.id.button1));
		assertEquals("Information about degrees", text(gpa, R.id.button2));
	}

	@Test
	@Config(qualifiers = "ar")
	public void arabicKeepsTheLayoutsTexts() {
		Gpa gpa = start(Gpa.class);
		assertEquals("إختر عدد المواد", ((Spinner) gpa.findViewById(R.id.spinner1)).getItemAtPosition(0));
		assertEquals(gpa.getString(R.string.start), text(gpa, R.id.button1));
		assertEquals(gpa.getString(R.string.click), text(gpa, R.id.button2));
		// Under the Arabic qualifier the spinner's first entry and the menu title stay in Arabic.
		assertEquals("قيم التطبيق", shadowOf(gpa).getOptionsMenu().getItem(0).getTitle().toString());
		click(gpa, R.id.button1);
		assertEquals("تنبيه !", title(dialog()));
	}

	@Test
	public void rateDialogFromTheThirdLaunchUntilNoThanks() {
		// Preferences persist across starts within one test, so these are launches 1 and 2, and
		// launch 3 prompts.
		start(Gpa.class);
		start(Gpa.class);
		assertNull(dialog());
		start(Gpa.class);
		AlertDialog rate = dialog();
		assertTrue(rate.isShowing());
		assertTrue(message(rate).contains("rate it"));
		// Later stores nothing, so launch 4 still passes the count check and asks again.
		rate.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		// idle lets the dismissal posted by the button click run before the next start.
		idle();
		start(Gpa.class);
		rate = dialog();
		assertNotNull("later asks again", rate);
		// No, thanks stores the opt-out, so the next start returns before any dialog.
		rate.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		start(Gpa.class);
		assertNull(dialog());
	}
}
