/*
 * Robolectric tests for the three- and five-subject screens. filled sets known degrees and hours,
 * and each test checks the semester toast, the cumulative dialog with its level, band edges, error
 * toasts, the up arrow, or the English or Arabic texts against hand-worked values.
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

@RunWith(RobolectricTestRunner.class)
public class ThreeFiveTest {

	/** A/3, B/4, C/2, then on Five D/5 and F/2 (degree and hours list positions). */
	static <T extends Activity> T filled(Class<T> screen) {
		T a = start(screen);
		// Degree positions index POINTS and hours positions add 2, so these are 4.0×3, 3.0×4,
		// 2.0×2, 1.0×5 and 0.0×2.
		int[] choices = {0, 1, 3, 2, 6, 0, 9, 3, 10, 0};
		int[] spinners = {R.id.spinner1, R.id.spinner2, R.id.spinner3, R.id.spinner4, R.id.spinner5, R.id.spinner6,
				R.id.spinner7, R.id.spinner8, R.id.spinner9, R.id.spinner10};
		// Three has only the first three subjects' six spinners.
		for (int i = 0; i < (screen == Three.class ? 6 : 10); i++)
			select(a, spinners[i], choices[i]);
		return a;
	}

	@Test
	public void semesterGpaIsTheHoursWeightedAverage() {
		Activity three = filled(Three.class);
		click(three, R.id.button1);
		// 12 + 12 + 4 = 28 points over 9 hours, which is 3.11.
		assertEquals("Semester GPA is: 3.11\n number of hours for this semester: 9", ShadowToast.getTextOfLatestToast());
		Activity five = filled(Five.class);
		click(five, R.id.button1);
		// Five adds D for 5 h and F for 2 h: 33 points over 16 hours, 2.0625, shown as 2.06.
		assertEquals("Semester GPA is: 2.06\n number of hours for this semester: 16", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void generalGpaAddsTheSemesterToThePreviousOne() {
		Activity three = filled(Three.class);
		type(three, R.id.editText1, "30");
		type(three, R.id.editText2, "3.0");
		// (30 × 3.0 + 28) / 39 = 3.0256…, so 3.03, which is at least 3.0 and thus Very good, over
		// 39 hours.
		click(three, R.id.button2);
		assertEquals("General GPA:", title(dialog()));
		assertEquals("Point Average cumulative year is: 3.03\nYour level id: Very good\nTotal hours that took: 39", message(dialog()));
		Activity five = filled(Five.class);
		type(five, R.id.editText1, "30");
		type(five, R.id.editText2, "3.0");
		click(five, R.id.button2);
		// (90 + 33) / 46 = 2.6739…, shown as 2.67, which falls in the 2.5 band, Good.
		assertEquals("Point Average cumulative year is: 2.67\nYour level is: Good\nTotal hours that took: 46", message(dialog()));
	}

	@Test
	public void aGpaOnABandEdgeStillGetsItsLevel() {
		// Every subject is left at A for 2 hours: 2.0 over as many hours again makes exactly 3.0.
		for (Class<? extends Activity> screen : new Class[] {Three.class, Five.class}) {
			Activity a = start(screen);
			// The typed hours equal the semester's: 6 for Three, 10 for Five.
			type(a, R.id.editText1, screen == Three.class ? "6" : "10");
			type(a, R.id.editText2, "2");
			click(a, R.id.button2);
			assertTrue(message(dialog()).startsWith("Point Average cumulative year is: 3\nYour level id: Very good\n"));
		}
	}

	@Test
	public void blankOrTooHighFieldsGiveToastsAndNoDialog() {
		for (Class<? extends Activity> screen : new Class[] {Three.class, Five.class}) {
			Activity a = start(screen);
			type(a, R.id.editText1, "30");
			// Only the hours are filled, so the empty GPA field fails to parse.
			click(a, R.id.button2);
			assertTrue(ShadowToast.getTextOfLatestToast().startsWith("fill blanks with numbers."));
			// A non-number fails the same way.
			type(a, R.id.editText2, "x");
			click(a, R.id.button2);
			assertTrue(ShadowToast.getTextOfLatestToast().startsWith("fill blanks with numbers."));
			// 4.5 parses but is above 4.0.
			type(a, R.id.editText2, "4.5");
			click(a, R.id.button2);
			assertTrue(ShadowToast.getTextOfLatestToast().contains("general GPA should be less than 4.0"));
			// No dialog means each refusal stopped before showGpa.
			assertNull(dialog());
		}
	}

	@Test
	public void upArrowCloses() {
		for (Class<? extends Activity> screen : new Class[] {Three.class, Five.class}) {
			Activity a = start(screen);
			// clickMenuItem with android.R.id.home reaches onOptionsItemSelected as the up arrow
			// would.
			shadowOf(a).clickMenuItem(android.R.id.home);
			assertTrue(a.isFinishing());
		}
	}

	@Test
	public void englishLabelsOutsideArabic() {
		for (Class<? extends Activity> screen : new Class[] {Three.class, Five.class}) {
			Activity a = start(screen);
			assertEquals("Degrees:", text(a, R.id.textView1));
			assertEquals("Total gpa before this semester:", text(a, R.id.textView5));
			assertEquals("Your year cumulative rate calculation", text(a, R.id.button2));
		}
	}

	@Test
	@Config(qualifiers = "ar")
	public void arabicKeepsTheLayoutAndAnswersInArabic() {
		for (Class<? extends Activity> screen : new Class[] {Three.class, Five.class}) {
			Activity a = start(screen);
			// Under the Arabic qualifier onCreate skips the English texts, so the labels match the
			// Arabic string resources.
			assertEquals(a.getString(R.string.degreeofsubject), text(a, R.id.textView1));
			assertEquals(a.getString(R.string.tothours), text(a, R.id.textView4));
			click(a, R.id.button1);
			assertTrue(ShadowToast.getTextOfLatestToast().startsWith("المعدل التراكمي الفصلي:"));
			type(a, R.id.editText1, screen == Three.class ? "6" : "10");
			type(a, R.id.editText2, "2");
			click(a, R.id.button2);
			assertEquals("المعدل التراكمي العام:", title(dialog()));
			// Hours are 6 + 6 on Three and 10 + 10 on Five; 3.0 gives the Very good line in
			// Arabic.
			assertTrue(message(dialog()).endsWith("تقديرك هو: جيد جدا\nومجموع الساعات التي أخذتها: " + (screen == Three.class ? 12 : 20)));
		}
	}
}
