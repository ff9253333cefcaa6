/*
 * Computes a semester GPA from five course rows, each a grade spinner paired with an hours
 * spinner, and a cumulative GPA that folds in prior hours and GPA typed into two text fields.
 * Every spinner selection goes to onItemSelected, which stores that course's grade points or hours
 * and recomputes the shared totals sum and hsum. The two button handlers only read those totals
 * when clicked, so they always use the latest selections. Labels, button texts and result messages
 * are in English unless gpalang.language is "ar". Results appear in a Toast for the semester and
 * in an AlertDialog for the cumulative value.
 */
package com.torteria.e007;

import android.app.ActionBar;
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

/**
 * The activity is the single selection listener for all ten spinners, so onItemSelected tells them
 * apart by view id.
 */
public class Five extends Activity implements
AdapterView.OnItemSelectedListener {
	
	/**
	 * These label fields are assigned and set only in the non-"ar" branch of onCreate.
	 */
	private TextView numofdegress;
	private TextView numofhours;
	private TextView toCalculate;
	private TextView thours;
	private TextView tgpa;
	
		   /**
		    * Both helpers are created with the activity, before onCreate runs; gpalang.language is
		    * read again on every click, not cached.
		    */
		   GeneralFunctions gn=new GeneralFunctions();
		   Gpa gpalang=new Gpa();
		@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.five);
	    ActionBar actionBar = getActionBar(); 
		// Shows the up arrow, whose clicks reach onOptionsItemSelected as android.R.id.home.
		actionBar.setDisplayHomeAsUpEnabled(true);
		// Any value other than "ar" takes the English branch; with "ar" the texts defined in the
		// layout stay unchanged.
		if (gpalang.language.equals("ar"))
		{
		
		}
		else 
		{
			numofhours=(TextView)findViewById(R.id.textView2);
			numofhours.setText("Hours:");
			numofdegress=(TextView)findViewById(R.id.textView1);
			numofdegress.setText("Degrees:");
			toCalculate=(TextView)findViewById(R.id.textView3);
			toCalculate.setText("To calculate general GPA fill blanks with numbers:");
			
			thours=(TextView)findViewById( R.id.textView4);
			thours.setText("Total hours before this semester:");
			
			tgpa=(TextView)findViewById(R.id.textView5);
			tgpa.setText("Total gpa before this semester:");
			
			
		}
	   
	    // Spinner element
	    Spinner degree1 = (Spinner) findViewById(R.id.spinner1);
	    // Degree spinners use odd ids and hours spinners even ids, so course n is spinner 2n-1
	    // with spinner 2n; onItemSelected relies on this pairing, e.g. spinner5 feeds dg3 and
	    // spinner6 feeds hu3.
	    Spinner degree2 = (Spinner) findViewById(R.id.spinner3);
	    Spinner hours1 = (Spinner) findViewById(R.id.spinner2);
	    Spinner hours2 = (Spinner) findViewById(R.id.spinner4);
	    Spinner degree3 = (Spinner) findViewById(R.id.spinner5);
	    Spinner hours3 = (Spinner) findViewById(R.id.spinner6);
	    Spinner degree4 = (Spinner) findViewById(R.id.spinner7);
	    Spinner hours4 = (Spinner) findViewById(R.id.spinner8);
	    Spinner degree5 = (Spinner) findViewById(R.id.spinner9);
	    Spinner hours5 = (Spinner) findViewById(R.id.spinner10);
	 // Spinner click listener
	    degree1.setOnItemSelectedListener(this);
	    // A spinner without this listener never updates its field, so its course keeps 0 grade and
	    // 0 hours in the totals.
	    degree2.setOnItemSelectedListener(this);
	    degree3.setOnItemSelectedListener(this);
	    degree4.setOnItemSelectedListener(this);
	    degree5.setOnItemSelectedListener(this);
	    hours1.setOnItemSelectedListener(this);
	    hours2.setOnItemSelectedListener(this);
	    hours3.setOnItemSelectedListener(this);
	    hours4.setOnItemSelectedListener(this);
	    hours5.setOnItemSelectedListener(this);
	    
	    // Spinner Drop down elements
	    List<String> hours = new ArrayList<>();
	    // Each entry must match a hours case in onItemSelected, which turns "2" to "5" into ints;
	    // an entry with no matching branch would leave that course's hours at their previous
	    // value.
	    hours.add("2");
	    hours.add("3");
	    hours.add("4");
	    hours.add("5");
	    
	    // Creating adapter for spinner
	    ArrayAdapter<String> hoursAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, hours);
	    
	    // Drop down layout style - list view with radio button
	    hoursAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	    
	    // attaching data adapter to spinner
	    hours1.setAdapter(hoursAdapter);
	    // One adapter and list back all five hours spinners, so changing the list changes every
	    // one of them.
	    hours2.setAdapter(hoursAdapter);
	    hours3.setAdapter(hoursAdapter);
	    hours4.setAdapter(hoursAdapter);
	    hours5.setAdapter(hoursAdapter);
	  //Spinner degrees
	    final List<String> degree = new ArrayList<>();
	    // Labels must match the string checks in onItemSelected exactly; a label with no matching
	    // branch keeps the course's previous grade value.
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
	    ArrayAdapter<String> degreeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, degree);
	    
	    // Drop down layout style - list view with radio button
	    degreeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	    
	    // attaching data adapter to spinner
	    degree1.setAdapter(degreeAdapter);
	    degree2.setAdapter(degreeAdapter);
	    degree3.setAdapter(degreeAdapter);
	    degree4.setAdapter(degreeAdapter);
	    degree5.setAdapter(degreeAdapter);
	    // Both click handlers share this formatter and set at most 2 fraction digits before
	    // formatting, e.g. 3.0667 is shown as 3.07.
	    final DecimalFormat d = new DecimalFormat ();
	  //calculate
	    Button calculate = (Button) findViewById(R.id.button1);
	    // Without braces the if guards only the setText; with "ar" the layout's button text is
	    // kept.
	    if (!gpalang.language.equals("ar"))
		
	    calculate.setText("Your quarterly rate calculation");  
	    // The semester result needs only the spinner totals; the two text fields are not read
	    // here.
	    calculate.setOnClickListener(new View.OnClickListener()
	    {     
	        @Override    
	        public void onClick(View v)
	        {      
	        	// Reads sum and hsum as last set by onItemSelected. With the example above, 48 /
	        	// 15 = 3.2 is passed to SemesterGpa.
	        	gpa=gn.SemesterGpa(sum/hsum);		
	             // hsum is shown as the raw int total of the five hours, e.g. 15 for five 3-hour
	             // courses.
	             d.setMaximumFractionDigits (2 );
	             if (gpalang.language.equals("ar"))
				   Toast.makeText(getBaseContext(),"المعدل التراكمي الفصلي:"+d.format(gpa)+" وعدد الساعات لهذا الفصل:  "+hsum , Toast.LENGTH_LONG).show();
	             else
	            	   Toast.makeText(getBaseContext(),"Semester GPA is: "+d.format(gpa)+"\n number of hours for this semester: "+hsum , Toast.LENGTH_LONG).show();
		

	        }   
	    }); 

	    //gpa of the program
	   Button generalGpa = (Button) findViewById(R.id.button2);
	   if (!gpalang.language.equals("ar"))
		    generalGpa.setText("Your year cumulative rate calculation"); 	 
	    // Weights the typed prior GPA by the typed prior hours and adds this semester's points and
	    // hours.
	    generalGpa.setOnClickListener(new View.OnClickListener()
	    {     
	        @Override    
	        public void onClick(View v)
	        { 
	        	// Double.parseDouble throws NumberFormatException for an empty or non-numeric
	        	// field, which the catch at the end turns into the "fill blanks" toast.
	        	try {
	        		   EditText totalHours=(EditText) findViewById(R.id.editText1);
	        		   EditText totalGpa=(EditText) findViewById(R.id.editText2);
	        		   String totalGpaint=totalGpa.getText().toString();
	        		   double totalG=Double.parseDouble(totalGpaint);
	        		   String totalHoursint=totalHours.getText().toString();
	        		   double totalH=Double.parseDouble(totalHoursint);
	        		   // A prior GPA above 4 shows the bilingual toast and computes nothing.
	        		   if (totalG<=4)
	        		   { 
	        		   // Example: 30 prior hours at 3.0 give 90 points, plus a semester sum of 48
	        		   // gives 138; credits are 15 + 30 = 45, so 138 / 45 ≈ 3.067 goes to round2d.
	        		   points=totalG*totalH;
	        		   points=points+sum;
	        		   credits=hsum+totalH;
	        		   double genralNewGpa=gn.round2d(points/credits);
	        		  String msg = "";
	        		  if (gpalang.language.equals("ar"))
	    			   {
	        		  // Each band takes its lower edge, so exactly 3.0 is very good. Only a GPA
	        		  // below 0 matches none and leaves msg empty, so no level line is shown.
	        		  if (genralNewGpa>=3.50)
	        		  msg="\nتقديرك هو: ممتاز";
	        		  else if (genralNewGpa>=3&&genralNewGpa<3.5)
	        		  msg="\nتقديرك هو: جيد جدا";
	        		  else if (genralNewGpa>=2.50&&genralNewGpa<3.0)
	        		  msg="\nتقديرك هو: جيد ";
	        		  else if (genralNewGpa>=2&&genralNewGpa<2.5)
	        		  msg="\nتقديرك هو: مقبول";
	        		  else if (genralNewGpa>=1&&genralNewGpa<2.0)
	        		  msg="\nتقديرك هو: تحت الملاحظة";
	        		  else if (genralNewGpa>=0&&genralNewGpa<1.0)
	        		  msg="\nتقديرك هو: تحت الملاحظة";    				
	        		  // The dialog is created first and configured afterwards; this setButton form
	        		  // sets the positive button, and ok.cancel() closes the dialog.
	        		  AlertDialog totgpa=new AlertDialog.Builder(Five.this).create();
	        		  totgpa.setTitle("المعدل التراكمي العام:");
	        		  d.setMaximumFractionDigits (2 );
	        		  // The cast truncates, e.g. 30.5 prior hours plus 15 gives 45.5 credits,
	        		  // shown as 45.
	        		  int cr=(int) credits;
	        		  totgpa.setMessage("معدلك التراكمي الكلي هو:"+d.format(genralNewGpa)+msg+"\nومجموع الساعات التي أخذتها: "+cr);
	        		  totgpa.setButton("حسنا", new DialogInterface.OnClickListener() {
	        		          public void onClick( DialogInterface ok, int s) {
	        		                 ok.cancel();
	        		          }
	        		   });
	        		  totgpa.show();
	    			   }
	    		  else
	    		  {
	    			  
	    			    // The bands are the same as in the Arabic branch, so any threshold
	    			    // change must be made in both places.
	    			    if (genralNewGpa>=3.50)
	    		        		  msg="\nYour level is is: Excellent";
	    		        		  else if (genralNewGpa>=3&&genralNewGpa<3.5)
	    		        		  msg="\nYour level id: Very good";
	    		        		  else if (genralNewGpa>=2.50&&genralNewGpa<3.0)
	    		        		  msg="\nYour level is: Good";
	    		        		  else if (genralNewGpa>=2&&genralNewGpa<2.5)
	    		        		  msg="\nYour level is : Acceptable";
	    		        		  else if (genralNewGpa>=1&&genralNewGpa<2.0)
	    		        		  msg="\nYour level is: under observation";
	    		        		  else if (genralNewGpa>=0&&genralNewGpa<1.0)
	    		        		  msg="\nYour level is: under observation"; 
	    			  // Same dialog as the Arabic branch, with English title, message and button
	    			  // text.
	    			  AlertDialog totgpa=new AlertDialog.Builder(Five.this).create();
	        		  totgpa.setTitle("General GPA:");
	        		  d.setMaximumFractionDigits (2 );
	        		  int cr=(int) credits;
	        		  totgpa.setMessage("Point Average cumulative year is: "+d.format(genralNewGpa)+msg+"\nTotal hours that took: "+cr);
	        		  totgpa.setButton("OK", new DialogInterface.OnClickListener() {
	        		          public void onClick( DialogInterface ok, int s) {
	        		                 ok.cancel();
	        		          }
	        		   });
	        		  totgpa.show();
	    		  }
	        		   }
	        		   else
	        			   Toast.makeText(getBaseContext(),"المعدل أكبر من 4.0، يجب أن يكون في حدود 4.0"+"\n"+" general GPA should be less than 4.0 or equal to 4.0." , Toast.LENGTH_SHORT).show();
				} catch (Exception e) {
	        		// Catches every exception thrown inside the try, not only parse errors, and
	        		// shows the same bilingual message for all of them.
	        		Toast.makeText(getBaseContext(),"fill blanks with numbers.\n إملأ الخانات بالأرقام", Toast.LENGTH_LONG).show();
	        	}  
		    
		         }      
	    }); 
	    
	    
	}
	
	 /**
	  * Written by onItemSelected and read by the click handlers; all stay 0 until a spinner
	  * reports a selection. dg1 to dg5 hold grade points and hu1 to hu5 hold hours per course.
	  */
	 double dg1, dg2, dg3, dg4, dg5, credits, first;
	 /**
	  * first to fivee hold each course's grade points times hours, and sum is their total. points
	  * and credits are used only by the cumulative handler.
	  */
	 double second, third, forth, fivee, sum, gpa, points;
	 int hu1, hu2, hu3, hu4, hu5, hsum;
	    
	   @Override
	   public void onItemSelected(AdapterView<?> parent, View view, final int position,
	     long id) {
	            // One case runs per call and updates one course field; any other id skips the
	            // switch but still reaches the recalculation below.
	            switch(parent.getId()) {
	         case R.id.spinner1:
	             String d1 = parent.getItemAtPosition(position).toString();
	             // Whole letters give whole points (A 4, B 3, C 2, D 1, F 0) and a plus or minus
	             // moves 0.3 up or down. The same table is repeated in all five degree cases, so
	             // change them together.
	             if(d1.equals("A")){dg1=4.0;}
	             else if(d1.equals("A-")){dg1=3.7;}
	             else if(d1.equals("B+")){dg1=3.3;}
	             else if(d1.equals("B")){dg1=3.0;}
	             else if(d1.equals("B-")){dg1=2.7;}
	             else if(d1.equals("C+")){dg1=2.3;}
	             else if(d1.equals("C")){dg1=2.0;}
	             else if(d1.equals("C-")){dg1=1.7;}
	             else if(d1.equals("D+")){dg1=1.3;}
	             else if(d1.equals("D")){dg1=1.0;}
	             else if(d1.equals("F")){dg1=0;}
	             break;
	         case R.id.spinner3:
	             String d2 = parent.getItemAtPosition(position).toString();  
	             if(d2.equals("A")){dg2=4.0;}
	             else if(d2.equals("A-")){dg2=3.7;}
	             else if(d2.equals("B+")){dg2=3.3;}
	             else if(d2.equals("B")){dg2=3.0;}
	             else if(d2.equals("B-")){dg2=2.7;}
	             else if(d2.equals("C+")){dg2=2.3;}
	             else if(d2.equals("C")){dg2=2.0;}
	             else if(d2.equals("C-")){dg2=1.7;}
	             else if(d2.equals("D+")){dg2=1.3;}
	             else if(d2.equals("D")){dg2=1.0;}
	             else if(d2.equals("F")){dg2=0;}
	             break;
	         case R.id.spinner5:
	             String d3 = parent.getItemAtPosition(position).toString();  
	             if(d3.equals("A")){dg3=4.0;}
	             else if(d3.equals("A-")){dg3=3.7;}
	             else if(d3.equals("B+")){dg3=3.3;}
	             else if(d3.equals("B")){dg3=3.0;}
	             else if(d3.equals("B-")){dg3=2.7;}
	             else if(d3.equals("C+")){dg3=2.3;}
	             else if(d3.equals("C")){dg3=2.0;}
	             else if(d3.equals("C-")){dg3=1.7;}
	             else if(d3.equals("D+")){dg3=1.3;}
	             else if(d3.equals("D")){dg3=1.0;}
	             else if(d3.equals("F")){dg3=0;}
	             break;
	         case R.id.spinner7:
	             String d4 = parent.getItemAtPosition(position).toString();  
	             if(d4.equals("A")){dg4=4.0;}
	             else if(d4.equals("A-")){dg4=3.7;}
	             else if(d4.equals("B+")){dg4=3.3;}
	             else if(d4.equals("B")){dg4=3.0;}
	             else if(d4.equals("B-")){dg4=2.7;}
	             else if(d4.equals("C+")){dg4=2.3;}
	             else if(d4.equals("C")){dg4=2.0;}
	             else if(d4.equals("C-")){dg4=1.7;}
	             else if(d4.equals("D+")){dg4=1.3;}
	             else if(d4.equals("D")){dg4=1.0;}
	             else if(d4.equals("F")){dg4=0;}
	             break;
	         case R.id.spinner9:
	             String d5 = parent.getItemAtPosition(position).toString();  
	             if(d5.equals("A")){dg5=4.0;}
	             else if(d5.equals("A-")){dg5=3.7;}
	             else if(d5.equals("B+")){dg5=3.3;}
	             else if(d5.equals("B")){dg5=3.0;}
	             else if(d5.equals("B-")){dg5=2.7;}
	             else if(d5.equals("C+")){dg5=2.3;}
	             else if(d5.equals("C")){dg5=2.0;}
	             else if(d5.equals("C-")){dg5=1.7;}
	             else if(d5.equals("D+")){dg5=1.3;}
	             else if(d5.equals("D")){ dg5=1.0;}
	             else if(d5.equals("F")){ dg5=0;}
	             break;
	            case R.id.spinner2:
	             String h1 = parent.getItemAtPosition(position).toString();  
	             // The hours cases repeat this label-to-int mapping for each course and must list
	             // the same values as the hours adapter.
	             if(h1.equals("2")){hu1=2;}
	             else if(h1.equals("3")){hu1=3;}
	             else if(h1.equals("4")){hu1=4;}
	             else if(h1.equals("5")){hu1=5;}
	             break;
	         case R.id.spinner4:
	             String h2 = parent.getItemAtPosition(position).toString();  
	             if(h2.equals("2")){hu2=2;}
	             else if(h2.equals("3")){hu2=3;}
	             else if(h2.equals("4")){hu2=4;}
	             else if(h2.equals("5")){hu2=5;}
	             break;
	         case R.id.spinner6:
	             String h3 = parent.getItemAtPosition(position).toString();  
	             if(h3.equals("2")){hu3=2;}
	             else if(h3.equals("3")){hu3=3;}
	             else if(h3.equals("4")){hu3=4;}
	             else if(h3.equals("5")){hu3=5;}
	             break;
	         case R.id.spinner8:
	             String h4 = parent.getItemAtPosition(position).toString();  
	             if(h4.equals("2")){hu4=2;}
	             else if(h4.equals("3")){hu4=3;}
	             else if(h4.equals("4")){hu4=4;}
	             else if(h4.equals("5")){hu4=5;}
	             break;
	         case R.id.spinner10:
	             String h5 = parent.getItemAtPosition(position).toString();  
	             if(h5.equals("2")){hu5=2;}
	             else if(h5.equals("3")){hu5=3;}
	             else if(h5.equals("4")){hu5=4;}
	             else if(h5.equals("5")){hu5=5;}
	             break;
	            }
	            
	            /**
	             * Perhitungan di sini
	             * first adalah total input untuk mata kuliah pertama
	             * second adalah total input untuk mata kuliah kedua dst hingga mata kuliah kelima
	             * hsum adalah semua jumlah sks (hours) dari mata kuliah pertama sampai kelima
	             * sum adalah semua total dari mata kuliah pertama sampai kelima
	             */
	            first = dg1 * hu1;
	            // All five products are recomputed after every selection, so one change refreshes
	            // sum and hsum from the current fields.
	            second = dg2 * hu2;
	            third = dg3 * hu3;
	            forth = dg4 * hu4;
	            fivee = dg5 * hu5;
	            // Example: five 3-hour courses graded A, A, B, B, C give hsum 15 and sum 3 × (4 +
	            // 4 + 3 + 3 + 2) = 48.
	            hsum = hu1 + hu2 + hu3 + hu4 + hu5;
	            sum = first + second + third + forth + fivee;
	   }
	   @Override
	   public void onNothingSelected(AdapterView<?> parent) {
	   }
	    
	   /**
	     * Event Handling for Individual menu item selected
	     * Identify single menu item by it's id
	     * */
	    @Override
	    public boolean onOptionsItemSelected(MenuItem item) {
	        // Handles only the up arrow enabled in onCreate; every other item goes to the Activity
	        // default.
	        switch (item.getItemId()) {
	     
	        case android.R.id.home:
	            // app icon in action bar clicked; go home
	            finish();
	            // finish() closes this screen, and returning true marks the item as handled.
	            return true;
	         
	     
	        default:
	            return super.onOptionsItemSelected(item);
	        }
	    }
	}
