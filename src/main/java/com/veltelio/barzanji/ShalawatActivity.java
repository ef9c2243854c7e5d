/*
 * Shows one of ten prayer-text images at a time, paged with back and next buttons or by picking a
 * title in a dropdown. The single index num is changed by every input path, which then calls
 * _setImage. _setImage picks the drawable, hides back on the first page and next on the last, and
 * moves the spinner to match. onCreate runs initialize to bind views and listeners, then
 * initializeLogic to load the banner ad, fill the titles and attach them to the spinner. The
 * trailing helpers are not called here.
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

public class ShalawatActivity extends AppCompatActivity {
	
	/**
	 * Current page, kept as a whole number from 0 to 9 so that the exact == tests in _setImage
	 * match; every listener writes it before calling _setImage.
	 */
	private double num = 0;
	/**
	 * Spinner titles in page order; position n names the image that _setImage shows when num == n,
	 * so adding a page means a title here and a branch there at the same index.
	 */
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
	protected void onCreate(Bundle _savedInstanceState) {
		// Views must be bound in initialize before initializeLogic touches adview1, imageview1,
		// back and spinner1, or those fields would still be null.
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.shalawat);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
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
		
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				finish();
			}
		});
		
		// Reachable only from page 1 upward, because _setImage hides back on page 0 and an
		// invisible view takes no clicks; for example, num 3 becomes 2 and the third image shows.
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				num--;
				_setImage();
			}
		});
		
		spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> _parent, View _view, int _position, long _id) {
				// The int position becomes num directly; _setImage then calls setSelection with
				// this same position, and because the spinner already holds it no new selection is
				// reported, so the two do not loop.
				num = _position;
				_setImage();
				
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> _parent) {
				
			}
		});
		
		// next is hidden on page 9, so this only raises num as far as 9.
		next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				num++;
				_setImage();
			}
		});
	}
	
	private void initializeLogic() {
		// The builder marks one device id as a test device so that device gets test ads; the
		// request is built once and loaded into the banner.
		AdRequest adRequest = new AdRequest
		.Builder()
		.addTestDevice("C820083B486DB4EFA284280CF4CD8864")
		.build();
		adview1.loadAd(adRequest);
		// Placeholder until the spinner reports its first selection after layout, which calls
		// _setImage for position 0.
		imageview1.setImageResource(R.drawable.default_image);
		// Starts hidden because page 0 has nothing before it.
		back.setVisibility(View.INVISIBLE);
		// Each explicit index equals the list's current size, so these adds act as plain appends.
		ls.add(0, "Sholawat Al Fatih");
		ls.add(1, "Sholawat An Nariyah/Al Tafjiriyah");
		ls.add(2, "Sholawat Munjiyat");
		ls.add(3, "Sholawat Nur Al Anwar");
		ls.add(4, "Sholawat Al Nuraniyah/Badawi Kubro");
		ls.add(5, "Sholawat Al Nur Al Dzati");
		ls.add(6, "Sholawat Ibrahimiyah");
		ls.add(7, "Sholawat Mukhatab");
		ls.add(8, "Sholawat Thibb Al Qulub");
		ls.add(9, "Sholawat Litausi`i Al Arzaq");
		spinner1.setAdapter(new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_dropdown_item, ls));
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	/**
	 * Every branch sets the image, both button visibilities and the spinner position for one
	 * index; a num outside 0 to 9 matches no branch and leaves the screen as it was. Example: num
	 * 9 shows sholawat10, shows back and hides next.
	 */
	private void _setImage() {
		if (num == 0) {
			imageview1.setImageResource(R.drawable.sholawat1);
			back.setVisibility(View.INVISIBLE);
			next.setVisibility(View.VISIBLE);
			spinner1.setSelection(0);
		}
		if (num == 1) {
			imageview1.setImageResource(R.drawable.sholawat2);
			back.setVisibility(View.VISIBLE);
			next.setVisibility(View.VISIBLE);
			spinner1.setSelection(1);
		}
		if (num == 2) {
			imageview1.setImageResource(R.drawable.sholawat3);
			back.setVisibility(View.VISIBLE);
			next.setVisibility(View.VISIBLE);
			spinner1.setSelection(2);
		}
		if (num == 3) {
			imageview1.setImageResource(R.drawable.sholawat4);
			back.setVisibility(View.VISIBLE);
			next.setVisibility(View.VISIBLE);
			spinner1.setSelection(3);
		}
		if (num == 4) {
			imageview1.setImageResource(R.drawable.sholawat5);
			back.setVisibility(View.VISIBLE);
			next.setVisibility(View.VISIBLE);
			spinner1.setSelection(4);
		}
		if (num == 5) {
			imageview1.setImageResource(R.drawable.sholawat6);
			back.setVisibility(View.VISIBLE);
			next.setVisibility(View.VISIBLE);
			spinner1.setSelection(5);
		}
		if (num == 6) {
			imageview1.setImageResource(R.drawable.sholawat7);
			back.setVisibility(View.VISIBLE);
			next.setVisibility(View.VISIBLE);
			spinner1.setSelection(6);
		}
		if (num == 7) {
			imageview1.setImageResource(R.drawable.sholawat8);
			back.setVisibility(View.VISIBLE);
			next.setVisibility(View.VISIBLE);
			spinner1.setSelection(7);
		}
		if (num == 8) {
			imageview1.setImageResource(R.drawable.sholawat9);
			back.setVisibility(View.VISIBLE);
			next.setVisibility(View.VISIBLE);
			spinner1.setSelection(8);
		}
		if (num == 9) {
			imageview1.setImageResource(R.drawable.sholawat10);
			back.setVisibility(View.VISIBLE);
			next.setVisibility(View.INVISIBLE);
			spinner1.setSelection(9);
		}
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * X of the view's top-left corner in window coordinates, read from the first slot that
	 * getLocationInWindow fills.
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
	 * Both bounds are inclusive: min 1 and max 6 give nextInt(6), which is 0 to 5, plus 1, so 1 to
	 * 6; if max is below min, nextInt gets a non-positive bound and throws.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * The checked array can hold entries whose value is false, so only keys with a true value are
	 * returned, widened to double, in the array's key order.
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
	 * Converts dp to pixels with the screen density; for example, 16 at density 2.0 gives 32.0.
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
