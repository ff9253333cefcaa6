/*
 * Robolectric tests for the two-, four-, six- and seven-subject screens and for RepeatedCourses.
 * They pick spinner entries, type previous totals, click buttons and compare the toast or dialog
 * text with hand-worked values. Each screen starts fresh, so dialog() sees only its own dialogs.
 */
package com.torteria.e007;

import static com.torteria.e007.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Two, Four, Six and Seven, and the repeated-subject case. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {
	static final Class<?>[] SCREENS = {Two.class, Four.class, Six.class, Seven.class};
	/**
	 * These are the same ids as SubjectsCalculator's tables, so subject i is DEGREES[i] with
	 * HOURS[i].
	 */
	static final int[] DEGREES = {R.id.spinner1, R.id.spinner3, R.id.spinner5, R.id.spinner7, R.id.spinner9, R.id.spinner12, R.id.spinner15};
	static final int[] HOURS = {R.id.spinner2, R.id.spinner4, R.id.spinner6, R.id.spinner8, R.id.spinner10, R.id.spinner18, R.id.spinner21};

	@Test
	public void semesterGpaCountsEverySubject() {
		// Subject i takes the i-th degree (A, A-, B+, …) and 2 + i % 4 hours.
		int[] subjects = {2, 4, 6, 7};
		// Two: A for 2 h and A- for 3 h give 8 + 11.1 = 19.1 points over 5 h, which is 3.82. Each
		// further screen adds subjects the same way; Seven ends at 67.6 over 23 h, which is 2.94.
		String[] expected = {"3.82", "3.38", "3.14", "2.94"};
		int[] hours = {5, 14, 19, 23};
		for (int s = 0; s < SCREENS.length; s++) {
			Activity a = start((Class<? extends Activity>) SCREENS[s]);
			for (int i = 0; i < subjects[s]; i++) {
				// Each selection recomputes every subject, so the final totals do not depend on
				// which callbacks fire.
				select(a, DEGREES[i], i);
				select(a, HOURS[i], i % 4);
			}
			click(a, R.id.button1);
			assertEquals("Semester GPA is: " + expected[s] + "\n number of hours for this semester: " + hours[s],
					ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void generalGpaAndItsErrorToasts() {
		// Every subject is left at A for 2 hours.
		String[] expected = {"3.12", "3.21", "3.29", "3.32"};
		int[] hours = {34, 38, 42, 44};
		for (int s = 0; s < SCREENS.length; s++) {
			Activity a = start((Class<? extends Activity>) SCREENS[s]);
			// Both fields are still blank here, so parsing fails.
			click(a, R.id.button2);
			assertTrue(ShadowToast.getTextOfLatestToast().startsWith("fill blanks with numbers."));
			type(a, R.id.editText1, "30");
			type(a, R.id.editText2, "4.1");
			click(a, R.id.button2);
			assertTrue(ShadowToast.getTextOfLatestToast().contains("general GPA should be less than 4.0"));
			// start cleared earlier dialogs, so null shows the refused input opened none.
			assertNull(dialog());
			type(a, R.id.editText2, "3");
			click(a, R.id.button2);
			assertEquals("Point Average cumulative year is: " + expected[s] + "\nYour level is: Very good\nTotal hours that took: " + hours[s],
					message(dialog()));
			// 2.0 over as many hours as the subjects make exactly 3.0, a band's edge.
			type(a, R.id.editText1, String.valueOf(hours[s] - 30));
			type(a, R.id.editText2, "2");
			click(a, R.id.button2);
			// The formatter drops trailing zeros, hence 3 rather than 3.00.
			assertTrue(message(dialog()).startsWith("Point Average cumulative year is: 3\nYour level is: Very good\n"));
		}
	}

	@Test
	public void upArrowClosesAndTextsAreEnglishOutsideArabic() {
		for (Class<?> screen : new Class<?>[] {Two.class, Four.class, Six.class, Seven.class, RepeatedCourses.class}) {
			Activity a = start((Class<? extends Activity>) screen);
			assertEquals(screen == RepeatedCourses.class ? "Total hours:" : "Total hours before this semester:", text(a, R.id.textView4));
			shadowOf(a).clickMenuItem(android.R.id.home);
			assertTrue(a.isFinishing());
		}
	}

	@Test
	@Config(qualifiers = "ar")
	public void arabicKeepsTheLayoutTexts() {
		for (Class<?> screen : SCREENS) {
			Activity a = start((Class<? extends Activity>) screen);
			// Under the Arabic qualifier the English replacements are skipped, so the views keep
			// their layout strings.
			assertEquals(a.getString(R.string.numberOfdehourses), text(a, R.id.textView2));
			assertEquals(a.getString(R.string.calculatforsimister), text(a, R.id.button1));
			click(a, R.id.button1);
			assertTrue(ShadowToast.getTextOfLatestToast().startsWith("المعدل التراكمي الفصلي:"));
		}
	}

	@Test
	public void repeatedSubjectReplacesItsOldDegree() {
		RepeatedCourses a = start(RepeatedCourses.class);
		// Old degree D (1.0), 3 hours, new degree A (4.0).
		select(a, R.id.spinner1, 9);
		select(a, R.id.spinner2, 1);
		select(a, R.id.spinner3, 0);
		type(a, R.id.editText1, "30");
		type(a, R.id.editText2, "3.0");
		click(a, R.id.button1);
		assertEquals("General GPA:", title(dialog()));
		// (30 × 3.0 − 3 + 12) / 30 = 3.3. RepeatedCourses passes no level, and the hours stay 30.
		assertEquals("Point Average cumulative year is: 3.3\nTotal hours that took: 30", message(dialog()));
	}

	@Test
	public void repeatedSubjectErrorToasts() {
		RepeatedCourses a = start(RepeatedCourses.class);
		type(a, R.id.editText2, "3.0");
		click(a, R.id.button1);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("fill blanks with numbers."));
		type(a, R.id.editText1, "30");
		type(a, R.id.editText2, "4.2");
		click(a, R.id.button1);
		assertTrue(ShadowToast.getTextOfLatestToast().contains("general GPA should be less than 4.0"));
		assertNull(dialog());
	}
}
