/*
 * Android screen that works out a semester GPA from three course rows, each a grade spinner paired
 * with an hours spinner, and a cumulative GPA that folds in previous totals typed into two text
 * fields. Every spinner change goes through onItemSelected, which stores that row's grade points
 * or hours and then recomputes the shared fields sum (grade points times hours) and hsum (total
 * hours). The two button listeners read those fields only when clicked, so they always use the
 * latest selections. Labels and button texts are set in English unless gpalang.language equals
 * "ar".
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
import java.util.ArrayList;
import java.util.List;



public class Three extends Activity  implements AdapterView.OnItemSelectedListener {
	GeneralFunctions gn = new GeneralFunctions();
	Gpa gpalang = new Gpa();
	
	double points , credits;
	private TextView numofhours;
	private TextView numofdegress;
	private TextView toCalculate;
	private TextView thours;
	private TextView tgpa;

	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.three);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		 // For "ar" these label lookups are skipped, and the texts already in the layout are left
		 // unchanged.
		 if (!gpalang.language.equals("ar")) {
		numofhours = (TextView) findViewById(R.id.textView2);
		numofhours.setText("Hours:");
		
		numofdegress = (TextView) findViewById(R.id.textView1);
		numofdegress.setText("Degrees:");
		
		toCalculate = (TextView) findViewById( R.id.textView3 );
		toCalculate.setText( "To calculate general GPA fill blanks with numbers:" );
		
		thours = (TextView) findViewById( R.id.textView4 );
		thours.setText( "Total hours before this semester:" );
		
		tgpa = (TextView) findViewById( R.id.textView5 );
		tgpa.setText( "Total gpa before this semester:" );
		 }
		
   //spinners
		Spinner degree1 = (Spinner) findViewById(R.id.spinner1);
		Spinner degree2 = (Spinner) findViewById(R.id.spinner3);
	    Spinner hours1 = (Spinner) findViewById(R.id.spinner2);
	    Spinner hours2 = (Spinner) findViewById(R.id.spinner4);
	    
	    Spinner degree3 = (Spinner) findViewById(R.id.spinner5);
	    Spinner hours3 = (Spinner) findViewById(R.id.spinner6);
	    
	  
	    // The activity is the single listener for all six spinners; onItemSelected tells them
	    // apart by view id.
	    degree1.setOnItemSelectedListener(this);
	    degree2.setOnItemSelectedListener(this);
	    degree3.setOnItemSelectedListener(this);
	    hours1.setOnItemSelectedListener(this);
	    hours2.setOnItemSelectedListener(this);
	    hours3.setOnItemSelectedListener(this);

	 //hours   
		List<String> hours = new ArrayList<String>();
		hours.add("2");
		hours.add("3");
		hours.add("4");
		hours.add("5");
		 
		// One adapter holding the choices 2 to 5 is shared by all three hours spinners, so the
		// strings matched in onItemSelected must stay in step with this list.
		ArrayAdapter<String> hoursAdapter = new ArrayAdapter<String>(this,
	    android.R.layout.simple_spinner_item, hours);
    	hoursAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	
    	hours1.setAdapter(hoursAdapter);
	    hours2.setAdapter(hoursAdapter);
	    hours3.setAdapter(hoursAdapter);

	//degrees
		List<String> degree = new ArrayList<String>();
	    degree.add("A");
	    degree.add("A-");
	    degree.add("B+");
	    degree.add("B");
	    degree.add("B-");
	    degree.add("C+");
	    degree.add("C");
	    degree.add("C-");
	    degree.add("D+");
	    degree.add("D");
	    degree.add("F");
	     
	    
	    
	    // The grade strings here must match the literals compared in onItemSelected exactly, or
	    // that row keeps its previous points.
	    ArrayAdapter<String> degreeAdapter = new ArrayAdapter<String>(this,
	    android.R.layout.simple_spinner_item, degree);
	    degreeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	
	
	    degree1.setAdapter(degreeAdapter);
	    degree2.setAdapter(degreeAdapter);
	    degree3.setAdapter(degreeAdapter);
		 
	    // Both click listeners share this one formatter and set its two-digit fraction limit
	    // before each format call.
	    final DecimalFormat d = new DecimalFormat( );
	//calculate semester rate
    Button calculate = (Button) findViewById( R.id.button1 );
    if (!gpalang.language.equals("ar")) {
	calculate.setText( "Your quarterly rate calculation" );
    }
	calculate.setOnClickListener( new View.OnClickListener() {
			
			
		    public void onClick( View v ) {
		    	
		    	// Uses the fields as the last spinner events left them. For example, A for 3
		    	// hours, B for 3 and C for 4 gives sum = 12 + 9 + 8 = 29 and hsum = 10, so the
		    	// value passed is 2.9.
		    	gpa = gn.SemesterGpa( sum/hsum );
		    	d.setMaximumFractionDigits( 2 );
		    	
		    if (!gpalang.language.equals("ar")) {
		    	  Toast.makeText( getBaseContext(), "Semester GPA is: "+ d.format( gpa )+ "\n number of hours for this semester: " +hsum+ "", Toast.LENGTH_LONG ).show();
		    	}
		    	
		    else
		    	{
		    	 Toast.makeText( getBaseContext(), "المعدل التراكمي الفصلي:"+ d.format( gpa )+ " وعدد الساعات لهذا الفصل:  " + hsum, Toast.LENGTH_LONG ).show();
		    	}
		    	
		    	
		    	
		    
		    }
		} );
		//calculate general rate
	    Button generalGpa = (Button) findViewById( R.id.button2 );
	    if (!gpalang.language.equals("ar")) {
	    	generalGpa.setText( "Your year cumulative rate calculation" );
		    }

	    generalGpa.setOnClickListener( new View.OnClickListener() {
				
			    public void onClick( View v ) {
			    	// Any exception in this block, including parseDouble on an empty or
			    	// non-numeric field, ends in the catch toast below.
			    	try{
		  double totalG;
		  double totalH;
		  EditText totalHours = (EditText) findViewById( R.id.editText1 );
		  EditText totalGpa = (EditText) findViewById( R.id.editText2 );
		  String totalGpaint = totalGpa.getText().toString();
		  totalG = Double.parseDouble(totalGpaint);
		  String totalHoursint = totalHours.getText().toString();
		  totalH = Double.parseDouble(totalHoursint);
		 
		  // Only the upper bound of the previous GPA is checked; the hours value is not checked.
		  if(totalG<=4.0){
		   // Previous GPA times previous hours recovers the earlier grade points, so they can be
		   // added to this semester's sum before dividing again.
		   points = (totalG*totalH);
		   points = points+sum;
		   credits = hsum+ totalH;	    
		   // Continuing the example, a previous 3.0 over 30 hours gives points 90 + 29 = 119 and
		   // credits 40, so 119 / 40 = 2.975 before rounding.
		   final double genralNewGpa = 	gn.round2d(points/credits);

		  	String msg = "";
		   if (gpalang.language.equals("ar")) {
			   
			  
		   // Each band takes its lower edge. If the average fits none of them (below 0), msg
		   // stays empty and the dialog shows only the number and hours.
		   if (genralNewGpa >= 3.5){
			    msg = "\nتقديرك هو: ممتاز";
		   }
		   else if (genralNewGpa >= 3.0 && genralNewGpa < 3.5 ){
			   msg = "\nتقديرك هو: جيد جدا";
		   }
		   else if (genralNewGpa >= 2.5 && genralNewGpa < 3.0 ){
			   msg = "\nتقديرك هو: جيد ";
		   }
		   else if (genralNewGpa >= 2.0 && genralNewGpa < 2.5 ){
			   msg = "\nتقديرك هو: مقبول";
		   }
		   else if (genralNewGpa >= 1.0 && genralNewGpa < 2.0 ){
			   msg = "\nتقديرك هو: تحت الملاحظة";
		   }
		   else if (genralNewGpa >= 0.0 && genralNewGpa < 1.0 ){
			   msg = "\nتقديرك هو: تحت الملاحظة";
		   }
		   
		   
		   
		 //show message 
			final AlertDialog totgpa = new AlertDialog.Builder(Three.this).create();

			
			 
				totgpa.setTitle("المعدل التراكمي العام:");
				
				d.setMaximumFractionDigits( 2 );
				// The cast drops any fraction of the hours total, so 40.5 shows as 40.
				int cr =(int) credits;
				totgpa.setMessage("معدلك التراكمي الكلي هو:"+ d.format( genralNewGpa )+ ""+ msg +"\nومجموع الساعات التي أخذتها: "+cr +"");
				
				totgpa.setButton( "حسنا", new DialogInterface.OnClickListener() {
					   public void onClick( DialogInterface ok, int which ) {
						   ok.cancel();
					   }
					} );
				totgpa.show();
		  }else{
			  
			   // Same bands as the Arabic branch; the two lowest bands give the same text.
			   if (genralNewGpa >= 3.5){
				    msg = "\nYour level is is: Excellent";
			   }
			   else if (genralNewGpa >= 3.0 && genralNewGpa < 3.5 ){
				   msg = "\nYour level id: Very good";
			   }
			   else if (genralNewGpa >= 2.5 && genralNewGpa < 3.0 ){
				   msg = "\nYour level is: Good";
			   }
			   else if (genralNewGpa >= 2.0 && genralNewGpa < 2.5 ){
				   msg = "\nYour level is : Acceptable";
			   }
			   else if (genralNewGpa >= 1.0 && genralNewGpa < 2.0 ){
				   msg = "\nYour level is: under observation";
			   }
			   else if (genralNewGpa >= 0.0 && genralNewGpa < 1.0 ){
				   msg = "\nYour level is: under observation";
			   }
			   
			   
			   
			 //show message 
				final AlertDialog totgpa = new AlertDialog.Builder(Three.this).create();

				 
					totgpa.setTitle("General GPA:");
					
					d.setMaximumFractionDigits( 2 );
					int cr =(int) credits;
					totgpa.setMessage("Point Average cumulative year is: "+ d.format( genralNewGpa )+ ""+ msg +"\nTotal hours that took: "+cr +"");
					
					totgpa.setButton( "OK", new DialogInterface.OnClickListener() {
						   public void onClick( DialogInterface ok, int which ) {
							   ok.cancel();
						   }
						} );
					totgpa.show();
			  
		  }
		  }else{
		    
		   // Shown only when the previous GPA exceeds 4.0, with the message in both languages.
		   Toast.makeText( getBaseContext(), "المعدل أكبر من 4.0، يجب أن يكون في حدود 4.0\n general GPA should be less than 4.0 or equal to 4.0.", Toast.LENGTH_SHORT ).show();
		  }
			  
  	
    
			  }
			
			catch(Exception e){
				// The message is in both languages because this path does not check the language
				// setting.
				Toast.makeText( getBaseContext(), "fill blanks with numbers." +
						"" +
						"\n إملأ الخانات بالأرقام", Toast.LENGTH_LONG ).show();
			}
			    }
			    
			} );
	    
	
		
		
	}
	/**
	 * Grade points per row (dg1 to dg3), their products with hours, and the totals read by the
	 * button listeners; all start at zero until a spinner reports a selection.
	 */
	double gpa, dg1, dg2, dg3, sum, first, second, third;
	/**
	 * Hours per row and their total; these stay zero for a row until its hours spinner reports a
	 * selection.
	 */
	int hu1, hu2, hu3,hsum;
	    
	

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		
		 // The parent id selects the row and whether the value is a grade or an hours count; only
		 // that one field changes on each call.
		 switch (parent.getId()) {
	    case R.id.spinner1:
	    	String d1 = parent.getItemAtPosition(position).toString();
	    	// Letter grades map to points from 4.0 for A down to 1.0 for D, and 0.0 for F; a
	    	// string outside this list leaves dg1 unchanged.
	    	if (d1.equals("A")) {dg1 = 4.0;} else if (d1.equals("A-")) {dg1 = 3.7;} 
	    	else if (d1.equals("B+")){dg1 =3.3; }
	    	else if (d1.equals("B")) {dg1 = 3.0;} else if (d1.equals("B-")) {dg1 = 2.7;} 
	    	else if (d1.equals("C+")){dg1 =2.3; }
	    	else if (d1.equals("C")) {dg1 = 2.0;} else if (d1.equals("C-")) {dg1 = 1.7;} 
	    	else if (d1.equals("D+")){dg1 =1.3; }
	    	else if (d1.equals("D")) {dg1 = 1.0;} else if (d1.equals("F")) {dg1 = 0.0;} 
        break;
	    case R.id.spinner3:
	    	String d2 = parent.getItemAtPosition(position).toString();
	    	if (d2.equals("A")) {dg2 = 4.0;} else if (d2.equals("A-")) {dg2 = 3.7;} 
	    	else if (d2.equals("B+")){dg2 =3.3; }
	    	else if (d2.equals("B")) {dg2 = 3.0;} else if (d2.equals("B-")) {dg2 = 2.7;} 
	    	else if (d2.equals("C+")){dg2 =2.3; }
	    	else if (d2.equals("C")) {dg2 = 2.0;} else if (d2.equals("C-")) {dg2 = 1.7;} 
	    	else if (d2.equals("D+")){dg2 =1.3; }
	    	else if (d2.equals("D")) {dg2 = 1.0;} else if (d2.equals("F")) {dg2 = 0.0;} 
	    	break;
	    case R.id.spinner5:
	    	String d3 = parent.getItemAtPosition(position).toString();
	    	if (d3.equals("A")) {dg3 = 4.0;} else if (d3.equals("A-")) {dg3 = 3.7;} 
	    	else if (d3.equals("B+")){dg3 =3.3; }
	    	else if (d3.equals("B")) {dg3 = 3.0;} else if (d3.equals("B-")) {dg3 = 2.7;} 
	    	else if (d3.equals("C+")){dg3 =2.3; }
	    	else if (d3.equals("C")) {dg3 = 2.0;} else if (d3.equals("C-")) {dg3 = 1.7;} 
	    	else if (d3.equals("D+")){dg3 =1.3; }
	    	else if (d3.equals("D")) {dg3 = 1.0;} else if (d3.equals("F")) {dg3 = 0.0;}
	    	break;
	    case R.id.spinner2:
	    	String h1 = parent.getItemAtPosition(position).toString();
	    	// The hours string is mapped to its int value; only the four adapter choices are
	    	// recognised.
	    	if (h1.equals("2")) {hu1 = 2;}   else if (h1.equals("3")){hu1 =3; }
	    	else if (h1.equals("4")){hu1 =4; }else if (h1.equals("5")){hu1 =5;}
	    	break;
	    case R.id.spinner4:
	    	String h2 = parent.getItemAtPosition(position).toString();
	    	if (h2.equals("2")) {hu2 = 2;}   else if (h2.equals("3")){hu2 =3; }
	    	else if (h2.equals("4")){hu2 =4; }else if (h2.equals("5")){hu2 =5;}
	    	break;
	    case R.id.spinner6:
	    	String h3 = parent.getItemAtPosition(position).toString();
	    	if (h3.equals("2")) {hu3 = 2;}   else if (h3.equals("3")){hu3 =3; }
	    	else if (h3.equals("4")){hu3 =4; }else if (h3.equals("5")){hu3 =5;}
	    	break;
	    	
  	 
		 }	
		 
	 // Recomputed after every selection, whichever spinner fired, so sum and hsum always cover all
	 // three rows together.
	 first = dg1*hu1;
	 second = dg2*hu2;
	 third = dg3*hu3;
	 hsum = hu1+hu2+hu3;
	 sum = (first+second+third);
	 
	}
	
	@Override
	public boolean onOptionsItemSelected( MenuItem item )
	{
		boolean result;
		
		switch( item.getItemId() )
		{
			// The up arrow enabled in onCreate closes this screen.
			case android.R.id.home:
				finish();
				
				result = true;
				break;
			
			default:
				// Any other menu item falls through to the default Activity handling.
				result = super.onOptionsItemSelected( item );
				break;
		}
		
		return( result );
	}


		
	
	/**
	 * Left empty, so every row keeps its last stored grade and hours.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}
}
