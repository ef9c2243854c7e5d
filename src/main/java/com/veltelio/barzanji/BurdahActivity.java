/*
 * Shows ten images as pages, one at a time, beneath an ad banner. The double num is the page
 * cursor shared by three controls: back and next move it by one, and the spinner assigns it from
 * the chosen position. After any change, _setImage shows burd(num+1), shows or hides the arrows at
 * the two ends, and moves the spinner to the same page. The deprecated public helpers are
 * standalone conversions and lookups that do not touch num.
 */
package com.veltelio.barzanji;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Random;

public class BurdahActivity extends AppCompatActivity {
	
	/**
	 * Always a whole number from 0 to 9. Because of that, comparing it with == against int
	 * literals in _setImage is exact.
	 */
	private double num = 0;
    private ArrayList<String> ls = new ArrayList<>();
	private Intent i = new Intent();
	
	private LinearLayout linear1;
	private ScrollView vscroll1;
	private LinearLayout linear2;
	private AdView adview1;
	private Button button1;
	private TextView textview1;
	private ImageView imageview1;
	private Button back;
	private Spinner spinner1;
	private Button next;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Views come from this layout, so it has to be set before initialize runs findViewById.
		setContentView(R.layout.burdah);
        initialize(savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle savedInstanceState) {
		linear1 = findViewById(R.id.linear1);
		vscroll1 = findViewById(R.id.vscroll1);
		linear2 = findViewById(R.id.linear2);
		adview1 = findViewById(R.id.adview1);
		button1 = findViewById(R.id.button1);
		textview1 = findViewById(R.id.textview1);
		imageview1 = findViewById(R.id.imageview1);
		back = findViewById(R.id.back);
		spinner1 = findViewById(R.id.spinner1);
		next = findViewById(R.id.next);
		
		button1.setOnClickListener(new View.OnClickListener() 
            {
                @Override
                public void onClick(View v) 
                {
				// Ends the activity, leaving the screen that started it in front.
				finish();
                }
            });
		
		back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only reachable from page 1 or later, because page 0 hides this button. The
                    // cursor therefore stays at 0 or above.
                    num --;
                    _setImage();
                }
            });
		
		spinner1.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() 
            {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) 
                {
				// Positions 0 to 9 equal page indices. Choosing "Halaman 4", at position 3, shows
				// burd4.
				num = position;
				_setImage();
                }
				
                @Override
                public void onNothingSelected(AdapterView<?> parent) 
                {
					
                }
            });
		
		next.setOnClickListener(new View.OnClickListener() 
            {
                @Override
                public void onClick(View v) 
                {
				// Page 9 hides this button, so the cursor never goes past 9.
				num++;
				_setImage();
                }
            });
	}
	
	private void initializeLogic() 
    {
		AdRequest req1 = new AdRequest.Builder().addTestDevice("C820083B486DB4EFA284280CF4CD8864").build();    
	    adview1.loadAd(req1);
	    // Shown until the spinner's first selection event moves the view to page 0 and burd1.
	    imageview1.setImageResource(R.drawable.default_image);
	    back.setVisibility(View.INVISIBLE);
	    // Labels are inserted at their page index. Label k therefore opens burd(k+1), and adding
	    // pages means extending both this list and _setImage.
	    ls.add(0, "Halaman 1");
	    ls.add(1, "Halaman 2");
	    ls.add(2, "Halaman 3");
	    ls.add(3, "Halaman 4");
	    ls.add(4, "Halaman 5");
	    ls.add(5, "Halaman 6");
	    ls.add(6, "Halaman 7");
	    ls.add(7, "Halaman 8");
	    ls.add(8, "Halaman 9");
	    ls.add(9, "Halaman 10");
	    // Once the adapter is set, the spinner can deliver selections to the listener from
	    // initialize.
	    spinner1.setAdapter(new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_dropdown_item, ls));
	}
	
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		// Only forwards to the superclass, so results from started activities get no extra
		// handling here.
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	/**
	 * Walks the index through independent if tests; a value outside 0 to 9 matches none of them
	 * and leaves the view as it was. Calling setSelection with the index just shown can trigger
	 * the spinner listener once more. That listener sets num to the same value and repeats the
	 * branch without a further change.
	 */
	private void _setImage() {
		  if (num == 0)
		  {
			  imageview1.setImageResource(R.drawable.burd1);
			  back.setVisibility(View.INVISIBLE);
			  next.setVisibility(View.VISIBLE);
			  spinner1.setSelection(0);
		  }
		  if (num == 1)
		  {
			  imageview1.setImageResource(R.drawable.burd2);
			  back.setVisibility(View.VISIBLE);
			  next.setVisibility(View.VISIBLE);
			  spinner1.setSelection(1);
		  }
		  if (num == 2)
		  {
			  imageview1.setImageResource(R.drawable.burd3);
			  back.setVisibility(View.VISIBLE);
			  next.setVisibility(View.VISIBLE);
			  spinner1.setSelection(2);
		  }
		  if (num == 3)
		  {
			  imageview1.setImageResource(R.drawable.burd4);
			  back.setVisibility(View.VISIBLE);
			  next.setVisibility(View.VISIBLE);
			  spinner1.setSelection(3);
		  }
		  if (num == 4)
		  {
			  imageview1.setImageResource(R.drawable.burd5);
			  back.setVisibility(View.VISIBLE);
			  next.setVisibility(View.VISIBLE);
			  spinner1.setSelection(4);
		  }
		  if (num == 5)
		  {
			  imageview1.setImageResource(R.drawable.burd6);
			  back.setVisibility(View.VISIBLE);
			  next.setVisibility(View.VISIBLE);
			  spinner1.setSelection(5);
		  }
		  if (num == 6)
		  {
			  imageview1.setImageResource(R.drawable.burd7);
			  back.setVisibility(View.VISIBLE);
			  next.setVisibility(View.VISIBLE);
			  spinner1.setSelection(6);
		  }
		  if (num == 7)
		  {
			  imageview1.setImageResource(R.drawable.burd8);
			  back.setVisibility(View.VISIBLE);
			  next.setVisibility(View.VISIBLE);
			  spinner1.setSelection(7);
		  }
		  if (num == 8)
		  {
			  imageview1.setImageResource(R.drawable.burd9);
			  back.setVisibility(View.VISIBLE);
			  next.setVisibility(View.VISIBLE);
			  spinner1.setSelection(8);
		  }
		  if (num == 9)
		  {
			  imageview1.setImageResource(R.drawable.burd10);
			  back.setVisibility(View.VISIBLE);
			  // On the final page, next disappears while back stays, so only backward moves
			  // remain.
			  next.setVisibility(View.INVISIBLE);
			  spinner1.setSelection(9);
		  }
	}

	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}

	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}

	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}

	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// The result covers min to max inclusive; for example, 3 to 5 gives nextInt(3) + 3, which
		// is 3, 4 or 5. The range must be positive and fit in an int.
		return random.nextInt(_max - _min + 1) + _min;
	}

	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			// Entries stored as false mark positions that are not checked, so they are left out.
			// Positions are returned as doubles.
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}

    @Deprecated
	public float getDip(int _input){
		// For example, 10 dp at density 1.5 comes to 15.0 pixels.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}

    @Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}

    @Deprecated
	public int getDisplayHeightPixels(){
		// Read from the resources' display metrics each time, so the value follows the current
		// configuration.
		return getResources().getDisplayMetrics().heightPixels;
	}
}
