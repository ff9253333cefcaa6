/*
 * Works out the cumulative GPA after a subject is taken again. It takes the total hours and GPA
 * typed so far, removes the old degree's points for that subject's hours and adds the new degree's
 * points. The result goes to the shared GPA dialog. The degree and hours lists, parsing and
 * messages all come from SubjectsCalculator's static helpers.
 */
package com.torteria.e007;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * A subject taken again: its new degree replaces the old one in the cumulative GPA, and its hours
 * are counted once.
 */
public class RepeatedCourses extends Activity {
	GeneralFunctions gn = new GeneralFunctions();
	Gpa gpalang = new Gpa();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.repeatcourses);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		// In Arabic the layout's own texts stay; otherwise English texts replace them.
		final boolean ar = gpalang.language.equals("ar");
		Button calculate = (Button) findViewById(R.id.button1);
		if (!ar) {
			((TextView) findViewById(R.id.textView1)).setText("Degree of the subject before repeating it:");
			((TextView) findViewById(R.id.textView2)).setText("Hours of the subject:");
			((TextView) findViewById(R.id.textView3)).setText("Degree after repeating it:");
			((TextView) findViewById(R.id.textView4)).setText("Total hours:");
			((TextView) findViewById(R.id.textView5)).setText("Total gpa:");
			calculate.setText("GPA after repeating the subject");
		}
		final Spinner oldDegree = (Spinner) findViewById(R.id.spinner1);
		final Spinner hours = (Spinner) findViewById(R.id.spinner2);
		final Spinner newDegree = (Spinner) findViewById(R.id.spinner3);
		// One adapter serves both degree spinners, so both positions index the same POINTS
		// entries.
		ArrayAdapter<String> degreeAdapter = SubjectsCalculator.adapter(this, SubjectsCalculator.DEGREES);
		oldDegree.setAdapter(degreeAdapter);
		hours.setAdapter(SubjectsCalculator.adapter(this, SubjectsCalculator.HOURS));
		newDegree.setAdapter(degreeAdapter);

		calculate.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					double totalH = SubjectsCalculator.number(RepeatedCourses.this, R.id.editText1);
					double totalG = SubjectsCalculator.number(RepeatedCourses.this, R.id.editText2);
					if (totalG <= 4.0) {
						// Hours positions 0 to 3 stand for 2 to 5 hours.
						int h = hours.getSelectedItemPosition() + 2;
						// Example: 30 hours at 3.0 are 90 points. Replacing D (1.0) with A (4.0)
						// on a 3-hour subject gives 90 − 3 + 12 = 99, and 99 / 30 = 3.3.
						double points = totalG * totalH
								- SubjectsCalculator.POINTS[oldDegree.getSelectedItemPosition()] * h
								+ SubjectsCalculator.POINTS[newDegree.getSelectedItemPosition()] * h;
						// The total hours stay as typed because the subject is already counted in
						// them, and the empty level adds no level line.
						SubjectsCalculator.showGpa(RepeatedCourses.this, ar, gn.round2d(points / totalH), "", (int) totalH);
					} else
						SubjectsCalculator.toastAbove4(RepeatedCourses.this);
				} catch (NumberFormatException e) {
					SubjectsCalculator.toastFillBlanks(RepeatedCourses.this);
				}
			}
		});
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
}
