/*
 * Shows 13 page images (indices 0 to 12) one at a time. The spinner, the back and next buttons,
 * and left or right swipes on the image each update the shared index num and call _setImage.
 * _setImage sets the image, hides back on page 0 and next on page 12, and moves the spinner to
 * match. initialize binds views and click listeners before initializeLogic loads the ad, fills the
 * spinner titles and attaches the swipe listener. The close button finishes the activity.
 */
package com.veltelio.barzanji;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.MotionEvent;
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

public class SarafulanamActivity extends AppCompatActivity {
	
	/**
	 * Page index, a double holding only whole values, 0 to 12 while on a page. downX and upX hold
	 * the press and release X of the last swipe on the image.
	 */
	private double num = 0;
	private double downX = 0;
	private double upX = 0;
	
	/**
	 * Titles, one per page. Position k names the page shown for num == k, so this list and
	 * _setImage must stay at 13 entries in the same order.
	 */
	private ArrayList<String> ls = new ArrayList<>();
	
	private Intent i = new Intent();
	
	private LinearLayout linear1;
	private ScrollView vscroll1;
	private LinearLayout linear2;
	private LinearLayout linear3;
	private Button button1;
	private TextView textview1;
	private ImageView imageview1;
	private Button back;
	private Spinner spinner1;
	private Button next;
	private AdView adview1;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.sarafulanam);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear1 = findViewById(R.id.linear1);
		vscroll1 = findViewById(R.id.vscroll1);
		linear2 = findViewById(R.id.linear2);
		linear3 = findViewById(R.id.linear3);
		button1 = findViewById(R.id.button1);
		textview1 = findViewById(R.id.textview1);
		imageview1 = findViewById(R.id.imageview1);
		back = findViewById(R.id.back);
		spinner1 = findViewById(R.id.spinner1);
		next = findViewById(R.id.next);
		adview1 = findViewById(R.id.adview1);
		
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				finish();
			}
		});
		
		// Back and next step num by one and redraw; _setImage hides back on the first page and
		// next on the last.
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				num--;
				_setImage();
			}
		});
		
		// A chosen title becomes the page index directly. _setImage then calls setSelection with
		// the position the spinner already holds.
		spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> _parent, View _view, int _position, long _id) {
				num = _position;
				_setImage();
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> _parent) {
				
			}
		});
		
		next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				num++;
				_setImage();
			}
		});
	}
	
	private void initializeLogic() {
		// Requests a banner ad with one device marked for test ads.
		adview1.loadAd(new AdRequest.Builder().addTestDevice("C820083B486DB4EFA284280CF4CD8864").build());
		// Starts on the first page's image, adi1, the same one _setImage uses for page 0, with
		// back hidden.
		imageview1.setImageResource(R.drawable.adi1);
		back.setVisibility(View.INVISIBLE);
		ls.add(0, "Mukoddimah");
		ls.add(1, "Ya Robbi Sholli...");
		ls.add(2, "Inna Fatahna...");
		ls.add(3, "Alhamdulilladi...");
		ls.add(4, "Nabbanallah...");
		ls.add(5, "Hada Waqod Nasya... 1");
		ls.add(6, "Lamma Danaa...");
		ls.add(7, "Mahalul Qiyam");
		ls.add(8, "Walidal Habiib...");
		ls.add(9, "Hada Waqod Nasya... 2");
		ls.add(10, "Wa Atahu Jibrilu...");
		ls.add(11, "Doa");
		ls.add(12, "Penutup");
		spinner1.setAdapter(new ArrayAdapter(getBaseContext(), android.R.layout.simple_spinner_dropdown_item, ls));
		
		// Compares the release X against the press X. A drag of more than 250 pixels to the left
		// calls _slideRight: down at 500 and up at 200 gives -300. A drag of more than 250 pixels
		// to the right calls _slideLeft, and anything shorter is ignored. Returning true keeps the
		// gesture so ACTION_UP arrives.
		imageview1.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View view, MotionEvent event) {
				
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN: {
						downX = event.getX();
						break;
					}
					case MotionEvent.ACTION_UP: {
						upX = event.getX();
						if ((upX - downX) < (-250)) {
							_slideRight();
						}
						if ((downX - upX) < (-250)) {
							_slideLeft();
						}
						break;
					}
				}
				return true;
			}
		});
	}
	
	/**
	 * Only delegates to the superclass.
	 */
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	/**
	 * Page k shows drawable adi(k+1), so page 0 shows adi1 and page 12 shows adi13. No case
	 * matches a num outside 0 to 12, and then nothing changes.
	 */
	private void _setImage() {
		if (num == 0) {
			imageview1.setImageResource(R.drawable.adi1);
			back.setVisibility(View.INVISIBLE);
			next.setVisibility(View.VISIBLE);
			spinner1.setSelection(0);
		}
		if (num == 1) {
			imageview1.setImageResource(R.drawable.adi2);
			back.setVisibility(View.VISIBLE);
			next.setVisibility(View.VISIBLE);
			spinner1.setSelection(1);
		}
		if (num == 2) {
			imageview1.setImageResource(R.drawable.adi3);
			back.setVisibility(View.VISIBLE);
			next.setVisibility(View.VISIBLE);
			spinner1.setSelection(2);
		}
		if (num == 3) {
			imageview1.setImageResource(R.drawable.adi4);
			back.setVisibility(View.VISIBLE);
			next.setVisibility(View.VISIBLE);
			spinner1.setSelection(3);
		}
		if (num == 4) {
			imageview1.setImageResource(R.drawable.adi5);
			back.setVisibility(View.VISIBLE);
			next.setVisibility(View.VISIBLE);
			spinner1.setSelection(4);
		}
		if (num == 5) {
			imageview1.setImageResource(R.drawable.adi6);
			back.setVisibility(View.VISIBLE);
			next.setVisibility(View.VISIBLE);
			spinner1.setSelection(5);
		}
		if (num == 6) {
			imageview1.setImageResource(R.drawable.adi7);
			back.setVisibility(View.VISIBLE);
			next.setVisibility(View.VISIBLE);
			spinner1.setSelection(6);
		}
		if (num == 7) {
			imageview1.setImageResource(R.drawable.adi8);
			back.setVisibility(View.VISIBLE);
			next.setVisibility(View.VISIBLE);
			spinner1.setSelection(7);
		}
		if (num == 8) {
			imageview1.setImageResource(R.drawable.adi9);
			back.setVisibility(View.VISIBLE);
			next.setVisibility(View.VISIBLE);
			spinner1.setSelection(8);
		}
		if (num == 9) {
			imageview1.setImageResource(R.drawable.adi10);
			back.setVisibility(View.VISIBLE);
			next.setVisibility(View.VISIBLE);
			spinner1.setSelection(9);
		}
		if (num == 10) {
			imageview1.setImageResource(R.drawable.adi11);
			back.setVisibility(View.VISIBLE);
			next.setVisibility(View.VISIBLE);
			spinner1.setSelection(10);
		}
		if (num == 11) {
			imageview1.setImageResource(R.drawable.adi12);
			back.setVisibility(View.VISIBLE);
			next.setVisibility(View.VISIBLE);
			spinner1.setSelection(11);
		}
		if (num == 12) {
			imageview1.setImageResource(R.drawable.adi13);
			back.setVisibility(View.VISIBLE);
			next.setVisibility(View.INVISIBLE);
			spinner1.setSelection(12);
		}
	}
	
	
	/**
	 * The clamp follows _setImage. From page 0, num becomes -1, the call changes nothing, and num
	 * is set back to 0.
	 */
	private void _slideLeft() {
		num--;
		_setImage();
		if (num < 0) {
			num = 0;
		}
	}
	
	
	/**
	 * The upper bound 12 matches the last title index. From page 12 the call sees 13 and changes
	 * nothing, and then num returns to 12.
	 */
	private void _slideRight() {
		num++;
		_setImage();
		if (num > 12) {
			num = 12;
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
	
	/**
	 * Inclusive range: for 0 and 9, nextInt(10) plus 0 gives 0 to 9. If _max < _min, nextInt gets
	 * a non-positive bound and throws.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * Returns the positions flagged true in the list's checked-state array, converted to double.
	 */
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	/**
	 * Converts dp to pixels via the display density: 8 dp at density 3.0 is 24.0.
	 */
	@Deprecated
	public float getDip(int _input) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
}
