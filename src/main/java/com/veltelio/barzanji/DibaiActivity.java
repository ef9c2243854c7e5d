/*
 * Shows a sequence of 28 page images (indices 0 to 27) one at a time. A title spinner, back and
 * next buttons, and horizontal swipes on the image are three ways to move between them. Each path
 * writes the shared page index num and then calls _setImage, which picks the image, shows or hides
 * back and next at the ends, and moves the spinner to the same index. initialize must bind the
 * views before initializeLogic fills the spinner and attaches the swipe listener, since both use
 * the fields it sets. A close button finishes the activity.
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
import java.util.HashMap;
import java.util.Random;

public class DibaiActivity extends AppCompatActivity {
	
	/**
	 * Current page index. It is kept as a double but only ever holds whole values from ++, -- or a
	 * spinner position, so the == tests in _setImage compare exactly. It starts at 0, the first
	 * spinner entry.
	 */
	private double num = 0;
	/**
	 * X of the last ACTION_DOWN on the image; upX holds the X of the following ACTION_UP.
	 */
	private double downX = 0;
	private double upX = 0;
	
	private ArrayList<HashMap<String, Object>> map = new ArrayList<>();
	/**
	 * Spinner titles. Position k names the page that _setImage shows for num == k, so this list
	 * and the cases there must keep the same length (28) and order.
	 */
	private ArrayList<String> ls = new ArrayList<>();
	
	private Intent i = new Intent();
	
	private LinearLayout linear4;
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
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.dibai);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear4 = findViewById(R.id.linear4);
		vscroll1 = findViewById(R.id.vscroll1);
		linear2 = findViewById(R.id.linear2);
		adview1 = findViewById(R.id.adview1);
		button1 = findViewById(R.id.button1);
		textview1 = findViewById(R.id.textview1);
		imageview1 = findViewById(R.id.imageview1);
		back = findViewById(R.id.back);
		spinner1 = findViewById(R.id.spinner1);
		next = findViewById(R.id.next);
		
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				finish();
			}
		});
		
		// Steps one page back; _setImage hides this button on page 0.
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				num--;
				_setImage();
			}
		});
		
		// Choosing a title jumps straight to that page. _setImage then calls setSelection with the
		// position the spinner already holds, so the round trip settles on one page.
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
		
		// Steps one page forward; _setImage hides this button on page 27.
		next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				num++;
				_setImage();
			}
		});
	}
	
	private void initializeLogic() {
		// Requests a banner ad, marking one device as a test device in the request.
		adview1.loadAd(new AdRequest.Builder().addTestDevice("C820083B486DB4EFA284280CF4CD8864").build());
		// Placeholder image shown until a page is first selected. Back starts hidden because the
		// index starts at 0.
		imageview1.setImageResource(R.drawable.default_image);
		back.setVisibility(View.INVISIBLE);
		// Titles are inserted at explicit positions 0 to 27 in ascending order, which here is the
		// same as appending.
		ls.add(0, "Ya Robbi Sholli...");
		ls.add(1, "Ya Rosulallah...");
		ls.add(2, "Inna Fatahna...");
		ls.add(3, "Alhamdulillahil Qowi...");
		ls.add(4, "Qila Huwa Adam...");
		ls.add(5, "Yub Atsu Mintihama...");
		ls.add(6, "Tsumma Aruddhuhu...");
		ls.add(7, "Sholatullohi Maa Laa...");
		ls.add(8, "Fasubhana Man...");
		ls.add(9, "Awwalu Maa...");
		ls.add(10, "Al Haditsul Awwal...");
		ls.add(11, "Al Haditsuts Tsani...");
		ls.add(12, "Fayaquulul Haqqu...");
		ls.add(13, "Akhdiru Quluu...");
		ls.add(14, "Fahtazzal Arsyu...");
		ls.add(15, "Mahalul Qiyam");
		ls.add(16, "Wawulida Sholollohu...");
		ls.add(17, "Qila Mayafulu...");
		ls.add(18, "Tsumma A'rodho...");
		ls.add(19, "Fabainamal Habibu... 1");
		ls.add(20, "Faqoolatil Malaika...");
		ls.add(21, "Fabainamal Habibu... 2");
		ls.add(22, "Falamma Roat'hu...");
		ls.add(23, "Ahsanannasi Kholqon...");
		ls.add(24, "Waqiila Liba'dhi...");
		ls.add(25, "Wamaa Asaa'an..");
		ls.add(26, "Ya Badrotim...");
		ls.add(27, "Do'a");
		// The adapter shows ls as given, so the position passed to onItemSelected is the list
		// index, and that index becomes num.
		spinner1.setAdapter(new ArrayAdapter(getBaseContext(), android.R.layout.simple_spinner_dropdown_item, ls));
		
		// Swipe detection keeps the X of the press in downX and compares it with the X of the
		// release. A drag of more than 250 pixels to the left calls _slideRight: down at 600 and
		// up at 300 gives 300 - 600 = -300 < -250. A drag of more than 250 pixels to the right
		// calls _slideLeft: down at 300 and up at 600 gives 300 - 600 = -300. Shorter drags do
		// nothing.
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
				// Returning true claims the gesture from ACTION_DOWN on, which lets this listener
				// receive the matching ACTION_UP.
				return true;
			}
		});
	}
	
	/**
	 * Only passes the result to the superclass.
	 */
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	/**
	 * Maps num to its page. Each matching block sets the image, toggles back and next, and syncs
	 * the spinner. Only page 0 hides back and only page 27 hides next. At most one block matches;
	 * a num outside 0 to 27 matches none and leaves the image, buttons and spinner unchanged.
	 */
	private void _setImage() {
		if (num == 0) {
			imageview1.setImageResource(R.drawable.diba1);
			back.setVisibility(View.INVISIBLE);
			next.setVisibility(View.VISIBLE);
			spinner1.setSelection(0);
		}
		if (num == 1) {
			imageview1.setImageResource(R.drawable.diba2);
			back.setVisibility(View.VISIBLE);
			next.setVisibility(View.VISIBLE);
			spinner1.setSelection(1);
		}
		if (num == 2) {
			// Page 2 uses a separately named drawable, so from here the drawable numbers lag the
			// index: page 3 shows diba3.
			imageview1.setImageResource(R.drawable.inna);
			back.setVisibility(View.VISIBLE);
			next.setVisibility(View.VISIBLE);
			spinner1.setSelection(2);
		}
		if (num == 3) {
			imageview1.setImageResource(R.drawable.diba3);
			back.setVisibility(View.VISIBLE);
			next.setVisibility(View.VISIBLE);
			spinner1.setSelection(3);
		}
		if (num == 4) {
			imageview1.setImageResource(R.drawable.diba4);
			back.setVisibility(View.VISIBLE);
			next.setVisibility(View.VISIBLE);
			spinner1.setSelection(4);
		}
		if (num == 5) {
			imageview1.setImageResource(R.drawable.diba5);
			back.setVisibility(View.VISIBLE);
			next.setVisibility(View.VISIBLE);
			spinner1.setSelection(5);
		}
		if (num == 6) {
			imageview1.setImageResource(R.drawable.diba6);
			back.setVisibility(View.VISIBLE);
			next.setVisibility(View.VISIBLE);
			spinner1.setSelection(6);
		}
		if (num == 7) {
			imageview1.setImageResource(R.drawable.diba7);
			back.setVisibility(View.VISIBLE);
			next.setVisibility(View.VISIBLE);
			spinner1.setSelection(7);
		}
		if (num == 8) {
			imageview1.setImageResource(R.drawable.diba8);
			back.setVisibility(View.VISIBLE);
			next.setVisibility(View.VISIBLE);
			spinner1.setSelection(8);
		}
		if (num == 9) {
			imageview1.setImageResource(R.drawable.diba9);
			back.setVisibility(View.VISIBLE);
			next.setVisibility(View.VISIBLE);
			spinner1.setSelection(9);
		}
		if (num == 10) {
			imageview1.setImageResource(R.drawable.diba10);
			back.setVisibility(View.VISIBLE);
			next.setVisibility(View.VISIBLE);
			spinner1.setSelection(10);
		}
		if (num == 11) {
			imageview1.setImageResource(R.drawable.diba11);
			back.setVisibility(View.VISIBLE);
			next.setVisibility(View.VISIBLE);
			spinner1.setSelection(11);
		}
		if (num == 12) {
			imageview1.setImageResource(R.drawable.diba12);
			back.setVisibility(View.VISIBLE);
			next.setVisibility(View.VISIBLE);
			spinner1.setSelection(12);
		}
		if (num == 13) {
			imageview1.setImageResource(R.drawable.diba13);
			back.setVisibility(View.VISIBLE);
			next.setVisibility(View.VISIBLE);
			spinner1.setSelection(13);
		}
		if (num == 14) {
			imageview1.setImageResource(R.drawable.diba14);
			back.setVisibility(View.VISIBLE);
			next.setVisibility(View.VISIBLE);
			spinner1.setSelection(14);
		}
		if (num == 15) {
			imageview1.setImageResource(R.drawable.diba15);
			back.setVisibility(View.VISIBLE);
			next.setVisibility(View.VISIBLE);
			spinner1.setSelection(15);
		}
		if (num == 16) {
			// From page 16 on, the drawable number is the index plus 2: 16 shows diba18 and 27
			// shows diba29.
			imageview1.setImageResource(R.drawable.diba18);
			back.setVisibility(View.VISIBLE);
			next.setVisibility(View.VISIBLE);
			spinner1.setSelection(16);
		}
		if (num == 17) {
			imageview1.setImageResource(R.drawable.diba19);
			back.setVisibility(View.VISIBLE);
			next.setVisibility(View.VISIBLE);
			spinner1.setSelection(17);
		}
		if (num == 18) {
			imageview1.setImageResource(R.drawable.diba20);
			back.setVisibility(View.VISIBLE);
			next.setVisibility(View.VISIBLE);
			spinner1.setSelection(18);
		}
		if (num == 19) {
			imageview1.setImageResource(R.drawable.diba21);
			back.setVisibility(View.VISIBLE);
			next.setVisibility(View.VISIBLE);
			spinner1.setSelection(19);
		}
		if (num == 20) {
			imageview1.setImageResource(R.drawable.diba22);
			back.setVisibility(View.VISIBLE);
			next.setVisibility(View.VISIBLE);
			spinner1.setSelection(20);
		}
		if (num == 21) {
			imageview1.setImageResource(R.drawable.diba23);
			back.setVisibility(View.VISIBLE);
			next.setVisibility(View.VISIBLE);
			spinner1.setSelection(21);
		}
		if (num == 22) {
			imageview1.setImageResource(R.drawable.diba24);
			back.setVisibility(View.VISIBLE);
			next.setVisibility(View.VISIBLE);
			spinner1.setSelection(22);
		}
		if (num == 23) {
			imageview1.setImageResource(R.drawable.diba25);
			back.setVisibility(View.VISIBLE);
			next.setVisibility(View.VISIBLE);
			spinner1.setSelection(23);
		}
		if (num == 24) {
			imageview1.setImageResource(R.drawable.diba26);
			back.setVisibility(View.VISIBLE);
			next.setVisibility(View.VISIBLE);
			spinner1.setSelection(24);
		}
		if (num == 25) {
			imageview1.setImageResource(R.drawable.diba27);
			back.setVisibility(View.VISIBLE);
			next.setVisibility(View.VISIBLE);
			spinner1.setSelection(25);
		}
		if (num == 26) {
			imageview1.setImageResource(R.drawable.diba28);
			back.setVisibility(View.VISIBLE);
			next.setVisibility(View.VISIBLE);
			spinner1.setSelection(26);
		}
		if (num == 27) {
			imageview1.setImageResource(R.drawable.diba29);
			back.setVisibility(View.VISIBLE);
			next.setVisibility(View.INVISIBLE);
			spinner1.setSelection(27);
		}
	}
	
	
	/**
	 * Goes back one page. The clamp runs after _setImage, so from page 0 the call sees -1, matches
	 * no case and leaves the display as is. num is then reset to 0, so the next swipe starts from
	 * the first page.
	 */
	private void _slideLeft() {
		num--;
		_setImage();
		if (num < 0) {
			num = 0;
		}
	}
	
	
	/**
	 * Goes forward one page. From page 27 the call sees 28 and changes nothing, and then num is
	 * reset to 27.
	 */
	private void _slideRight() {
		num++;
		_setImage();
		if (num > 27) {
			num = 27;
		}
	}
	
	
	/**
	 * Shows a short toast using the application context.
	 */
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Returns the view's left edge in window coordinates; getLocationInWindow fills index 0 with X
	 * and index 1 with Y.
	 */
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
	 * Returns a value from _min to _max inclusive. nextInt(_max - _min + 1) yields 0 up to the
	 * span, and _min shifts it: for 1 and 6, nextInt(6) gives 0 to 5, so the result is 1 to 6.
	 * When _max < _min the bound is not positive and nextInt throws IllegalArgumentException. A
	 * fresh Random is made per call.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * Collects the positions whose checked flag is true, as doubles, walking the
	 * SparseBooleanArray in its stored key order. Positions recorded as unchecked are skipped.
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
	 * Converts dp to pixels using the display density: at density 2.0, 10 dp gives 20.0.
	 */
	@Deprecated
	public float getDip(int _input) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	/**
	 * Current display size in pixels, read from the resources' display metrics.
	 */
	@Deprecated
	public int getDisplayWidthPixels() {
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
}
