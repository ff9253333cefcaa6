/*
 * Menu screen for a grade-point calculator where the user picks a number of subjects, or a
 * repeated-subjects case, from a spinner, and the start button opens the matching activity. The
 * spinner listener stores the pick in chose, and the start button's handler reads it, so a
 * selection must happen before the tap counts. While chose is still 1 the handler only shows a
 * warning dialog. Labels, dialogs and menu titles are in Arabic when the device language is "ar"
 * and in English otherwise. The options menu offers rating, version, credits, exit and a share
 * action.
 */
package com.torteria.e007;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ShareActionProvider;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Gpa extends Activity implements AdapterView.OnItemSelectedListener{

	/**
	 * Set in onCreateOptionsMenu from the share item's action provider, which then shares the
	 * intent from getDefaultShareIntent.
	 */
	private ShareActionProvider mShareActionProvider;
	/**
	 * Dispatch code for the start button: 1 means no count chosen, 2 to 7 the subject count, and 8
	 * the repeated-subjects screen. It starts at 1, so a tap before any selection only warns.
	 */
	private int chose=1;
	/**
	 * Read once when the activity object is created, so a later locale change is not seen here;
	 * "ar" selects Arabic text, and any other code selects English.
	 */
	protected String language=Locale.getDefault().getLanguage();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gpa);
		
		

		AppRatter.app_launched(this);
	
		
		Button btn2=(Button) findViewById(R.id.button2);
		// The layout's own label is kept for Arabic; only other locales overwrite it.
		if(!language.equals("ar"))//english
			btn2.setText("Information about degrees");
		btn2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The dialog shows the fixed grade-to-point scale, where for example B+ counts 3.3
				// and F counts 0.
				AlertDialog alert=new AlertDialog.Builder(Gpa.this).create();
				String message;

				if(language.equals("ar"))//arabic
				{
					alert.setTitle("معلومات:");
					message="هذا البرنامج يقوم بإحتساب المعدل الفصلي والتراكمي إعتمادا على النموذج التالي:\n"+"A=4\nA-=3.7\nB+=3.3\nB=3\nB-=2.7\nC+=2.3\nC=2\nC-=1.7\nD+=1.3\nD=1\nF=0";
					alert.setMessage(message);
					alert.setButton("أعي ذلك", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dd, int which) {
							dd.cancel();	
						}
					});
				}

				else
				{
					alert.setTitle("Information:");
					message="This program calculate the GPA according to this form:\n\n"+"A=4\nA-=3.7\nB+=3.3\nB=3\nB-=2.7\nC+=2.3\nC=2\nC-=1.7\nD+=1.3\nD=1\nF=0";
					alert.setMessage(message);
					alert.setButton("OK", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dd, int which) {
							dd.cancel();	
						}
					});
				}

				alert.show();
			}
		});
		Spinner spn=(Spinner) findViewById(R.id.spinner1);
		spn.setOnItemSelectedListener(this);
		// Entry order is the contract with onItemSelected: position 0 is the prompt, positions 1
		// to 6 are two to seven subjects, and position 7 is the repeated case.
		List <String> subject=new ArrayList<String>();
		if(language.equals("ar"))//arabic
		{
			subject.add("إختر عدد المواد");
			subject.add("مادتان");
			subject.add("ثلاث مواد");
			subject.add("أربع مواد");
			subject.add("خمس مواد");
			subject.add("ست مواد");
			subject.add("سبع مواد");
			subject.add("حالة الإعادة");
		}
		else
		{
			subject.add("Choose number of subjects");
			subject.add("Two subjects");
			subject.add("Three subjects");
			subject.add("Four subjects");
			subject.add("Five subjects");
			subject.add("Six subjects");
			subject.add("Seven subjects");
			subject.add("Repeated subjects case");		
		}
		
		ArrayAdapter<String> dataAdapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,subject);
		dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		spn.setAdapter(dataAdapter);

		Button start=(Button) findViewById(R.id.button1);
		if(!language.equals("ar"))
			start.setText("Start calculation");
		start.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// For example, picking "Four subjects" (position 3) sets chose to 4, so this
				// switch starts Four.
				switch(chose)
				{
				// No activity starts for this case; the user must first pick a real count.
				case 1:{AlertDialog dialog=new AlertDialog.Builder(Gpa.this).create();
				if(language.equals("ar"))
				{
					dialog.setTitle("تنبيه !");
					dialog.setMessage("يجب أن تختار عدد معين من المواد");
					dialog.setButton("حسنا", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface alert, int which) {
							alert.cancel();
						}
					});
				}
				else
				{
					dialog.setTitle("* Notification *");
					dialog.setMessage("You must choose number of subjects.");
					dialog.setButton("OK", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface alert, int which) {
							alert.cancel();
						}
					});
				}
				dialog.show();

				}
				break;

				case 2:{Intent two=new Intent(Gpa.this,Two.class);
				startActivity(two);
				}
				break;
				case 3:{Intent three=new Intent(Gpa.this,Three.class);
				startActivity(three);
				}
				break;
				case 4:{Intent four=new Intent(Gpa.this,Four.class);
				startActivity(four);
				}
				break;
				case 5:{Intent five=new Intent(Gpa.this,Five.class);
				startActivity(five);
				}
				break;
				case 6:{Intent six=new Intent(Gpa.this,Six.class);
				startActivity(six);
				}
				break;
				case 7:{Intent seven=new Intent(Gpa.this,Seven.class);
				startActivity(seven);
				}
				break;
				case 8:{Intent eight=new Intent(Gpa.this,RepeatedCourses.class);
				startActivity(eight);
				}
				break;
				}//switch

			}//start on click
		});


	}
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,long id) {
		((TextView)parent.getChildAt(0)).setTextColor(Color.argb(255, 98, 54, 8));
		// Each case sets chose to position + 1; any position outside 0 to 7 leaves the previous
		// value in place.
		switch(position)
		{
		case 0:chose=1;break;
		case 1:chose=2;break;
		case 2:chose=3;break;
		case 3:chose=4;break;
		case 4:chose=5;break;
		case 5:chose=6;break;
		case 6:chose=7;break;
		case 7:chose=8;break;
		}//switch
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {



	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
		getMenuInflater().inflate(R.menu.gpa, menu);
		// getItem works by position in the inflated menu, so these renames depend on the item
		// order in the menu resource; position 3 keeps its resource title.
		if(!language.equals("ar"))//english
		{//change name of menus
			menu.getItem(4).setTitle("Exit");
			menu.getItem(1).setTitle("Version");
			menu.getItem(2).setTitle("App Programmer");
			menu.getItem(0).setTitle("Rate app");
		}
		MenuItem item = menu.findItem(R.id.share);
		// The share item's action provider must be a ShareActionProvider for this cast to succeed.
		mShareActionProvider = (ShareActionProvider) item.getActionProvider();
		mShareActionProvider.setShareIntent(getDefaultShareIntent());
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		boolean handled=true;

		switch (item.getItemId()) {
		
		case R.id.rate:Intent i=new Intent(Intent.ACTION_VIEW); 
		i.setData(Uri.parse("market://details?id=com.torteria.e007"));
		startActivity(i);        
		break;
		
		case R.id.version:
			Toast.makeText(getApplicationContext(),"version 1.5.0", Toast.LENGTH_LONG).show();
			break;
		case R.id.developer:Toast.makeText(getApplicationContext(),"مصمم التطبيق: جون دو\n App design: John Doe", Toast.LENGTH_LONG).show();
		break;
		// finish closes only this activity, not the rest of the task.
		case R.id.exit:finish();
		break;
		default:handled = super.onOptionsItemSelected(item);
		}
		return handled;
	}


	/**
	 * Builds a plain-text send intent whose subject holds a two-language download line and whose
	 * text holds the store address.
	 */
	private Intent getDefaultShareIntent(){
		Intent intent=new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT,"Download GPA calculator from the market:\n حمل تطبيق حسابة المعدل التراكمي من سوق بلاي:\n");
		intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.torteria.e007");
		return intent;
	}

}
