/*
 * A paged viewer for twenty images, one page at a time, with an ad banner above. The field num
 * holds the current page index. The back and next buttons step it by one, and picking a spinner
 * entry sets it directly. Every change goes through _setImage, which maps the index to an image
 * and updates the arrows and the spinner. The spinner's entries are added in page order, so entry
 * n labels the image barz(n+1). The public helpers marked deprecated are independent utilities
 * that read no page state.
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

public class BarzanjiActivity extends AppCompatActivity {

    /**
     * Holds only whole values from 0 to 19, so the exact == tests in _setImage match. The index
     * stays in range because back is hidden on page 0 and next is hidden on page 19.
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
        // The layout must be inflated before initialize, since every findViewById call looks views
        // up in it.
        setContentView(R.layout.barzanji);
        initialize(savedInstanceState);
        // This runs after initialize because it uses the view fields that initialize assigns.
        initializeLogic();
    }

    private void initialize(Bundle savedInstanceState)
    {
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
				// Closes this screen, and the one beneath it in the back stack shows again.
				finish();
                }
            });

        back.setOnClickListener(new View.OnClickListener() 
            {
                @Override
                public void onClick(View v) 
                {
				// Reachable only while back is visible, that is on pages 1 to 19. The result
				// therefore never drops below 0.
				num --;
				_setImage();
                }
            });

        spinner1.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() 
            {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) 
                {
				// Spinner positions 0 to 19 match page indices one-to-one. For example, picking
				// "Do'a" at position 19 shows barz20.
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
                // For example, from page 18 this moves to 19, and _setImage then shows barz20 and
                // hides next.
                num++;
                _setImage();
            }
            });
    }

    private void initializeLogic() 
    {
		AdRequest req1 = new AdRequest.Builder().addTestDevice("C820083B486DB4EFA284280CF4CD8864").build();    
	    adview1.loadAd(req1);
	    // This placeholder stays until the first call to _setImage. Once the spinner reports its
	    // initial selection at position 0, the view is replaced with barz1.
	    imageview1.setImageResource(R.drawable.default_image);
	    // The viewer starts on page 0, where there is nothing before it.
	    back.setVisibility(View.INVISIBLE);
	    // Explicit indices keep each label at the position equal to its page number. Reordering
	    // these lines would change which image each label opens.
	    ls.add(0, "Syarofil Anam");
	    ls.add(1, "Abtadiul Imla'...");
	    ls.add(2, "Waba'du...");
	    ls.add(3, "Walamma Arodalloh...");
	    ls.add(4, "Walamma Tammamin...");
	    ls.add(5, "Wabaroza...");
	    ls.add(6, "Wadloharo...");
	    ls.add(7, "Waardloathu...");
	    ls.add(8, "Wakaana... 1");
	    ls.add(9, "Walammaa Balaqho... 1");
	    ls.add(10, "Walammaa Balaqho... 2");
	    ls.add(11, "Walammaa Balaqho... 3");
	    ls.add(12, "Walammaa Kamumalahu...");
	    ls.add(13, "Waawwalu Man Aamanna...");
	    ls.add(14, "Tsumma Usriya...");
	    ls.add(15, "Tsumma A'rodho...");
	    ls.add(16, "Wamarro...");
	    ls.add(17, "Wakaana... 2");
	    ls.add(18, "Wakaana... 3");
	    ls.add(19, "Do'a");
	    // Attaching the adapter gives the spinner its twenty entries. From then on, selections
	    // reach the listener registered in initialize.
	    spinner1.setAdapter(new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_dropdown_item, ls));
    }

	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}

    /**
     * Exactly one branch matches a value in 0 to 19, and any other value leaves the screen
     * unchanged. Each branch sets the image and the arrow visibility, then moves the spinner to
     * the same index. When that index differs from the spinner's current one, the listener fires
     * again with the same position, and the second pass changes nothing further.
     */
    private void _setImage() {
	  if (num == 0)
	  {
		  imageview1.setImageResource(R.drawable.barz1);
		  back.setVisibility(View.INVISIBLE);
		  next.setVisibility(View.VISIBLE);
		  spinner1.setSelection(0);
	  }
	  if (num == 1)
	  {
		  imageview1.setImageResource(R.drawable.barz2);
		  back.setVisibility(View.VISIBLE);
		  next.setVisibility(View.VISIBLE);
		  spinner1.setSelection(1);
	  }
	  if (num == 2)
	  {
		  imageview1.setImageResource(R.drawable.barz3);
		  back.setVisibility(View.VISIBLE);
		  next.setVisibility(View.VISIBLE);
		  spinner1.setSelection(2);
	  }
	  if (num == 3)
	  {
		  imageview1.setImageResource(R.drawable.barz4);
		  back.setVisibility(View.VISIBLE);
		  next.setVisibility(View.VISIBLE);
		  spinner1.setSelection(3);
	  }
	  if (num == 4)
	  {
		  imageview1.setImageResource(R.drawable.barz5);
		  back.setVisibility(View.VISIBLE);
		  next.setVisibility(View.VISIBLE);
		  spinner1.setSelection(4);
	  }
	  if (num == 5)
	  {
		  imageview1.setImageResource(R.drawable.barz6);
		  back.setVisibility(View.VISIBLE);
		  next.setVisibility(View.VISIBLE);
		  spinner1.setSelection(5);
	  }
	  if (num == 6)
	  {
		  imageview1.setImageResource(R.drawable.barz7);
		  back.setVisibility(View.VISIBLE);
		  next.setVisibility(View.VISIBLE);
		  spinner1.setSelection(6);
	  }
	  if (num == 7)
	  {
		  imageview1.setImageResource(R.drawable.barz8);
		  back.setVisibility(View.VISIBLE);
		  next.setVisibility(View.VISIBLE);
		  spinner1.setSelection(7);
	  }
	  if (num == 8)
	  {
		  imageview1.setImageResource(R.drawable.barz9);
		  back.setVisibility(View.VISIBLE);
		  next.setVisibility(View.VISIBLE);
		  spinner1.setSelection(8);
	  }
	  if (num == 9)
	  {
		  imageview1.setImageResource(R.drawable.barz10);
		  back.setVisibility(View.VISIBLE);
		  next.setVisibility(View.VISIBLE);
		  spinner1.setSelection(9);
	  }
	  if (num == 10)
	  {
		  imageview1.setImageResource(R.drawable.barz11);
		  back.setVisibility(View.VISIBLE);
		  next.setVisibility(View.VISIBLE);
		  spinner1.setSelection(10);
	  }
	  if (num == 11)
	  {
		  imageview1.setImageResource(R.drawable.barz12);
		  back.setVisibility(View.VISIBLE);
		  next.setVisibility(View.VISIBLE);
		  spinner1.setSelection(11);
	  }
	  if (num == 12)
	  {
		  imageview1.setImageResource(R.drawable.barz13);
		  back.setVisibility(View.VISIBLE);
		  next.setVisibility(View.VISIBLE);
		  spinner1.setSelection(12);
	  }
	  if (num == 13)
	  {
		  imageview1.setImageResource(R.drawable.barz14);
		  back.setVisibility(View.VISIBLE);
		  next.setVisibility(View.VISIBLE);
		  spinner1.setSelection(13);
	  }
	  if (num == 14)
	  {
		  imageview1.setImageResource(R.drawable.barz15);
		  back.setVisibility(View.VISIBLE);
		  next.setVisibility(View.VISIBLE);
		  spinner1.setSelection(14);
	  }
	  if (num == 15)
	  {
		  imageview1.setImageResource(R.drawable.barz16);
		  back.setVisibility(View.VISIBLE);
		  next.setVisibility(View.VISIBLE);
		  spinner1.setSelection(15);
	  }
	  if (num == 16)
	  {
		  imageview1.setImageResource(R.drawable.barz17);
		  back.setVisibility(View.VISIBLE);
		  next.setVisibility(View.VISIBLE);
		  spinner1.setSelection(16);
	  }
	  if (num == 17)
	  {
		  imageview1.setImageResource(R.drawable.barz18);
		  back.setVisibility(View.VISIBLE);
		  next.setVisibility(View.VISIBLE);
		  spinner1.setSelection(17);
	  }
	  if (num == 18)
	  {
		  imageview1.setImageResource(R.drawable.barz19);
		  back.setVisibility(View.VISIBLE);
		  next.setVisibility(View.VISIBLE);
		  spinner1.setSelection(18);
	  }
	  if (num == 19)
	  {
		  imageview1.setImageResource(R.drawable.barz20);
		  back.setVisibility(View.VISIBLE);
		  // The last page hides next, which keeps num from passing 19.
		  next.setVisibility(View.INVISIBLE);
		  spinner1.setSelection(19);
	  }
	}

	@Deprecated
	public void showMessage(String _s) {
		// Uses the application context, so the toast does not depend on this activity staying
		// alive.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}

	@Deprecated
	public int getLocationX(View _v) {
		// The two slots receive x and y relative to the window, not the screen.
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
		// The bound is max - min + 1, so both ends are included: for min 1 and max 6, nextInt(6)
		// gives 0 to 5, and adding 1 gives 1 to 6. If max is less than min, the bound is not
		// positive and nextInt throws IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min;
	}

	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The list needs a choice mode set; otherwise it returns null here. The array can also
		// hold positions that are marked false, which the loop skips.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}

    @Deprecated
	public float getDip(int _input){
		// Converts density-independent pixels to pixels using the current display density. For
		// example, 16 on a screen with density 2.0 gives 32.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}

    @Deprecated
	public int getDisplayWidthPixels(){
		// The size of the current display metrics in pixels, not in dp.
		return getResources().getDisplayMetrics().widthPixels;
	}

    @Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}

}
