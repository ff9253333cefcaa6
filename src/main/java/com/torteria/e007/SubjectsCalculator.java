/*
 * Drives every fixed-count GPA screen: a subclass gives a layout and a subject count, and onCreate
 * binds that many pairs of degree and hours spinners. Each spinner change recomputes the
 * semester's points and hours into sum and hsum, which both buttons read. One button toasts the
 * semester GPA; the other blends it with the typed previous hours and GPA and shows the cumulative
 * GPA and its level in a dialog. RepeatedCourses also uses the static helpers.
 */
package com.torteria.e007;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;

/**
 * The screen that Three is for three subjects, for any count: Two, Four, Six and Seven name only
 * their layout and number of subjects. Subject n takes its degree from DEGREE_IDS[n-1] and its
 * hours from HOURS_IDS[n-1].
 */
public abstract class SubjectsCalculator extends Activity implements AdapterView.OnItemSelectedListener {
	/**
	 * Subject i uses DEGREE_IDS[i] and HOURS_IDS[i]. The tables hold seven entries, so a subclass
	 * may ask for at most seven subjects, or onCreate indexes past them.
	 */
	static final int[] DEGREE_IDS = {R.id.spinner1, R.id.spinner3, R.id.spinner5, R.id.spinner7, R.id.spinner9, R.id.spinner12, R.id.spinner15};
	static final int[] HOURS_IDS = {R.id.spinner2, R.id.spinner4, R.id.spinner6, R.id.spinner8, R.id.spinner10, R.id.spinner18, R.id.spinner21};
	/** The degree list and its points, A=4 … F=0, as in Three. */
	static final String[] DEGREES = {"A", "A-", "B+", "B", "B-", "C+", "C", "C-", "D+", "D", "F"};
	/**
	 * POINTS[k] is the value of DEGREES[k], so a degree spinner's position indexes it directly.
	 */
	static final double[] POINTS = {4.0, 3.7, 3.3, 3.0, 2.7, 2.3, 2.0, 1.7, 1.3, 1.0, 0.0};
	/**
	 * Hours positions 0 to 3 mean 2 to 5 hours, which is why position + 2 gives the hours.
	 */
	static final String[] HOURS = {"2", "3", "4", "5"};

	GeneralFunctions gn = new GeneralFunctions();
	Gpa gpalang = new Gpa();

	private final int layout;
	private final Spinner[] degrees, hours;
	/**
	 * sum holds points times hours over all subjects and hsum holds the hours; only onItemSelected
	 * writes them.
	 */
	double sum;
	int hsum;

	/**
	 * Only the arrays are sized here; the spinners are looked up in onCreate once the layout
	 * exists.
	 */
	protected SubjectsCalculator(int layout, int subjects) {
		this.layout = layout;
		degrees = new Spinner[subjects];
		hours = new Spinner[subjects];
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(layout);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		final boolean ar = gpalang.language.equals("ar");
		if (!ar) {
			((TextView) findViewById(R.id.textView2)).setText("Hours:");
			((TextView) findViewById(R.id.textView1)).setText("Degrees:");
			((TextView) findViewById(R.id.textView3)).setText("To calculate general GPA fill blanks with numbers:");
			((TextView) findViewById(R.id.textView4)).setText("Total hours before this semester:");
			((TextView) findViewById(R.id.textView5)).setText("Total gpa before this semester:");
		}
		ArrayAdapter<String> degreeAdapter = adapter(this, DEGREES);
		ArrayAdapter<String> hoursAdapter = adapter(this, HOURS);
		for (int i = 0; i < degrees.length; i++) {
			degrees[i] = (Spinner) findViewById(DEGREE_IDS[i]);
			hours[i] = (Spinner) findViewById(HOURS_IDS[i]);
			// With the listener in place, the selection each spinner reports when first laid out
			// fills sum and hsum for the defaults, A at 2 hours. So both buttons work before any
			// pick.
			degrees[i].setOnItemSelectedListener(this);
			hours[i].setOnItemSelectedListener(this);
			degrees[i].setAdapter(degreeAdapter);
			hours[i].setAdapter(hoursAdapter);
		}

		Button calculate = (Button) findViewById(R.id.button1);
		if (!ar)
			calculate.setText("Your quarterly rate calculation");
		calculate.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Example: 28 points over 9 hours is 3.111…, which rounds to 3.11.
				String gpa = format(gn.SemesterGpa(sum / hsum));
				if (ar)
					Toast.makeText(getBaseContext(), "المعدل التراكمي الفصلي:" + gpa + " وعدد الساعات لهذا الفصل:  " + hsum, Toast.LENGTH_LONG).show();
				else
					Toast.makeText(getBaseContext(), "Semester GPA is: " + gpa + "\n number of hours for this semester: " + hsum, Toast.LENGTH_LONG).show();
			}
		});

		Button generalGpa = (Button) findViewById(R.id.button2);
		if (!ar)
			generalGpa.setText("Your year cumulative rate calculation");
		generalGpa.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					// A blank or non-numeric field throws NumberFormatException, caught below, so
					// no dialog appears.
					double totalH = number(SubjectsCalculator.this, R.id.editText1);
					double totalG = number(SubjectsCalculator.this, R.id.editText2);
					// Exactly 4.0 passes; only larger values are refused.
					if (totalG <= 4.0) {
						double credits = hsum + totalH;
						// Adds the previous points to this semester's and divides by all hours.
						// Example: 30 hours at 3.0 plus 28 points in 9 hours give 118 / 39 =
						// 3.0256…, so 3.03 over 39 hours.
						double genralNewGpa = gn.round2d((totalG * totalH + sum) / credits);
						// The cast drops any fraction of the typed hours from the shown total.
						showGpa(SubjectsCalculator.this, ar, genralNewGpa, level(genralNewGpa, ar), (int) credits);
					} else
						toastAbove4(SubjectsCalculator.this);
				} catch (NumberFormatException e) {
					toastFillBlanks(SubjectsCalculator.this);
				}
			}
		});
	}

	/** Every selection sums all subjects again, so sum and hsum always follow the spinners. */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// Resetting first keeps repeated callbacks from adding a subject twice.
		sum = 0;
		hsum = 0;
		for (int i = 0; i < degrees.length; i++) {
			int h = hours[i].getSelectedItemPosition() + 2;
			sum += POINTS[degrees[i].getSelectedItemPosition()] * h;
			hsum += h;
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The action-bar up button enabled in onCreate closes this screen.
		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	static ArrayAdapter<String> adapter(Activity a, String[] items) {
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(a, android.R.layout.simple_spinner_item, items);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		return adapter;
	}

	static double number(Activity a, int editText) {
		// Double.parseDouble throws NumberFormatException for empty or non-numeric text; callers
		// turn it into the fill-blanks toast.
		return Double.parseDouble(((EditText) a.findViewById(editText)).getText().toString());
	}

	static String format(double x) {
		// A default-locale DecimalFormat with at most two fraction digits drops trailing zeros, so
		// 3.0 shows as 3 and 3.30 as 3.3.
		DecimalFormat d = new DecimalFormat();
		d.setMaximumFractionDigits(2);
		return d.format(x);
	}

	/** Three's level bands, each from its lower edge: a GPA below 0 gets no level line. */
	static String level(double g, boolean ar) {
		int band;
		// For example, 2.67 falls in band 2, Good, and exactly 3.0 in band 1, Very good.
		if (g >= 3.5) band = 0;
		else if (g >= 3.0) band = 1;
		else if (g >= 2.5) band = 2;
		else if (g >= 2.0) band = 3;
		else if (g >= 0.0) band = 4;
		else return "";
		// Both word arrays are ordered by band, and the leading newline puts the level on its own
		// line.
		return ar ? "\nتقديرك هو: " + new String[] {"ممتاز", "جيد جدا", "جيد ", "مقبول", "تحت الملاحظة"}[band]
				: "\nYour level is: " + new String[] {"Excellent", "Very good", "Good", "Acceptable", "under observation"}[band];
	}

	static void showGpa(Activity a, boolean ar, double gpa, String level, int hours) {
		AlertDialog totgpa = new AlertDialog.Builder(a).create();
		totgpa.setTitle(ar ? "المعدل التراكمي العام:" : "General GPA:");
		// An empty level leaves only the GPA and hours lines.
		totgpa.setMessage(ar ? "معدلك التراكمي الكلي هو:" + format(gpa) + level + "\nومجموع الساعات التي أخذتها: " + hours
				: "Point Average cumulative year is: " + format(gpa) + level + "\nTotal hours that took: " + hours);
		totgpa.setButton(ar ? "حسنا" : "OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface ok, int which) {
				ok.cancel();
			}
		});
		totgpa.show();
	}

	static void toastAbove4(Activity a) {
		// Both error toasts carry Arabic and English text, so they take no language flag.
		Toast.makeText(a.getBaseContext(), "المعدل أكبر من 4.0، يجب أن يكون في حدود 4.0\n general GPA should be less than 4.0 or equal to 4.0.", Toast.LENGTH_SHORT).show();
	}

	static void toastFillBlanks(Activity a) {
		Toast.makeText(a.getBaseContext(), "fill blanks with numbers.\n إملأ الخانات بالأرقام", Toast.LENGTH_LONG).show();
	}
}
