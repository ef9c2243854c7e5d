/*
 * Shows one of eighteen images of a recited text, paged by back and next buttons, a title
 * dropdown, or a horizontal swipe on the image. Every input funnels into the shared index num and
 * then into _setImage, which picks the drawable, hides back on page 0 and next on page 17, and
 * moves spinner2 to match. A swipe is measured by storing the x at touch-down and comparing it
 * with the x at lift. It then goes through _slideLeft or _slideRight, which clamp num after
 * redrawing. onCreate binds views and listeners before initializeLogic loads the ad, fills the
 * titles and attaches the touch listener; the trailing helpers are not called here.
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

public class SimtuddurorActivity extends AppCompatActivity {
	
	/**
	 * Current page as a whole number from 0 to 17, compared exactly in _setImage; the buttons and
	 * spinner keep it in range, while a swipe can push it one step out before the clamp pulls it
	 * back.
	 */
	private double num = 0;
	/**
	 * downX is the x of the touch-down and upX the x of the lift, both in pixels within imageview1.
	 */
	private double downX = 0;
	private double upX = 0;
	
	/**
	 * Titles in page order; position n belongs to the image shown when num == n, so this list, the
	 * branches in _setImage and the 17 in _slideRight must change together.
	 */
	private ArrayList<String> ls = new ArrayList<>();
	
	private Intent i = new Intent();
	private LinearLayout linear1;
	private ScrollView vscroll1;
	private LinearLayout linear2;
	private LinearLayout linear4;
	private Button button1;
	private TextView textview1;
	private ImageView imageview1;
	private Button back;
	private Spinner spinner2;
	private Button next;
	private AdView adview1;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		// The layout must be set before initialize looks views up by id, and initialize must
		// finish before initializeLogic uses those views.
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.simtudduror);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear1 = findViewById(R.id.linear1);
		vscroll1 = findViewById(R.id.vscroll1);
		linear2 = findViewById(R.id.linear2);
		linear4 = findViewById(R.id.linear4);
		button1 = findViewById(R.id.button1);
		textview1 = findViewById(R.id.textview1);
		imageview1 = findViewById(R.id.imageview1);
		back = findViewById(R.id.back);
		spinner2 = findViewById(R.id.spinner2);
		next = findViewById(R.id.next);
		adview1 = findViewById(R.id.adview1);
		
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				finish();
			}
		});
		
		// Reachable only from page 1 upward, since _setImage hides back on page 0; for example,
		// num 5 becomes 4 and sim5 shows.
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				num--;
				_setImage();
			}
		});
		
		spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> _parent, View _view, int _position, long _id) {
				// This feeds back through _setImage, which calls setSelection with the same
				// position; the spinner already holds it, so no new selection is reported and the
				// chain ends.
				num = _position;
				_setImage();
				
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> _parent) {
				
			}
		});
		
		// next is hidden on page 17, so this only raises num as far as 17.
		next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				num++;
				_setImage();
			}
		});
	}
	
	private void initializeLogic() {
		// One device id is marked as a test device so it receives test ads; the request is built
		// once and loaded into the banner.
		AdRequest adRequest = new AdRequest
		.Builder()
		.addTestDevice("C820083B486DB4EFA284280CF4CD8864")
		.build();
		adview1.loadAd(adRequest);
		// Placeholder until the spinner's first reported selection runs _setImage for position 0.
		imageview1.setImageResource(R.drawable.default_image);
		back.setVisibility(View.INVISIBLE);
		ls.add(0, "Assholatuh Ula");
		ls.add(1, "Assholatul Tsaniyah");
		ls.add(2, "Alhamdulillahil Qowiyu...");
		ls.add(3, "Tajalla Al Haqqu....");
		ls.add(4, "Wa Asyhadu Ala Ilaha Ilalloh...");
		ls.add(5, "Amma Ba'du...");
		ls.add(6, "Waqod Aana...");
		ls.add(7, "Wamundhu Aliqot...");
		ls.add(8, "Fakhina Qoruba...");
		ls.add(9, "Mahalul Qiyam");
		ls.add(10, "Makhina Baroza...");
		ls.add(11, "Tsumma Innahu...");
		ls.add(12, "Fanasya'a...");
		ls.add(13, "Tsumma Innahu Ba'da...");
		ls.add(14, "Waminasy Syarofi...");
		ls.add(15, "Wakhaitsu Tasyarro...");
		ls.add(16, "Walaqodit Tasyofa...");
		ls.add(17, "Walammaa Nadoro...");
		spinner2.setAdapter(new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_dropdown_item, ls));
		// Only ACTION_DOWN and ACTION_UP are read and moves between them are ignored, so only the
		// net horizontal distance counts, not the path the finger took.
		imageview1.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View _view, MotionEvent _motionEvent) {
				switch (_motionEvent.getAction()) {
					case MotionEvent.ACTION_DOWN:
					// Kept in a field because the down and the lift arrive in separate onTouch
					// calls.
					downX = _motionEvent.getX();
					break;
					case MotionEvent.ACTION_UP:
					upX = _motionEvent.getX();
					// The finger moved left by more than 250 px. For example, down at 600 and up
					// at 300 gives upX - downX = -300. A move of exactly 250 triggers neither branch.
					if (upX - downX < -250) {
						_slideRight();
					}
					// The finger moved right by more than 250 px. For example, down at 200 and up
					// at 500 gives downX - upX = -300. The two tests exclude each other, so at most one
					// runs per lift.
					if (downX - upX < -250) {
						_slideLeft();
					}
					break;
					default :
					break;
				}
				// Returning true claims the gesture, which is what lets this listener receive the
				// ACTION_UP after its ACTION_DOWN.
				return true;
			}
		});
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	/**
	 * One branch per page sets the image, both button visibilities and the spinner position; a num
	 * outside 0 to 17 matches no branch, so the screen keeps its last page. Example: num 17 shows
	 * sim18, shows back and hides next.
	 */
	private void _setImage() {
		if (num == 0) {
			imageview1.setImageResource(R.drawable.sim1);
			back.setVisibility(View.INVISIBLE);
			next.setVisibility(View.VISIBLE);
			spinner2.setSelection(0);
		}
		if (num == 1) {
			imageview1.setImageResource(R.drawable.sim2);
			back.setVisibility(View.VISIBLE);
			next.setVisibility(View.VISIBLE);
			spinner2.setSelection(1);
		}
		if (num == 2) {
			imageview1.setImageResource(R.drawable.sim3);
			back.setVisibility(View.VISIBLE);
			next.setVisibility(View.VISIBLE);
			spinner2.setSelection(2);
		}
		if (num == 3) {
			imageview1.setImageResource(R.drawable.sim4);
			back.setVisibility(View.VISIBLE);
			next.setVisibility(View.VISIBLE);
			spinner2.setSelection(3);
		}
		if (num == 4) {
			imageview1.setImageResource(R.drawable.sim5);
			back.setVisibility(View.VISIBLE);
			next.setVisibility(View.VISIBLE);
			spinner2.setSelection(4);
		}
		if (num == 5) {
			imageview1.setImageResource(R.drawable.sim6);
			back.setVisibility(View.VISIBLE);
			next.setVisibility(View.VISIBLE);
			spinner2.setSelection(5);
		}
		if (num == 6) {
			imageview1.setImageResource(R.drawable.sim7);
			back.setVisibility(View.VISIBLE);
			next.setVisibility(View.VISIBLE);
			spinner2.setSelection(6);
		}
		if (num == 7) {
			imageview1.setImageResource(R.drawable.sim8);
			back.setVisibility(View.VISIBLE);
			next.setVisibility(View.VISIBLE);
			spinner2.setSelection(7);
		}
		if (num == 8) {
			imageview1.setImageResource(R.drawable.sim9);
			back.setVisibility(View.VISIBLE);
			next.setVisibility(View.VISIBLE);
			spinner2.setSelection(8);
		}
		if (num == 9) {
			imageview1.setImageResource(R.drawable.sim10);
			back.setVisibility(View.VISIBLE);
			next.setVisibility(View.VISIBLE);
			spinner2.setSelection(9);
		}
		if (num == 10) {
			imageview1.setImageResource(R.drawable.sim11);
			back.setVisibility(View.VISIBLE);
			next.setVisibility(View.VISIBLE);
			spinner2.setSelection(10);
		}
		if (num == 11) {
			imageview1.setImageResource(R.drawable.sim12);
			back.setVisibility(View.VISIBLE);
			next.setVisibility(View.VISIBLE);
			spinner2.setSelection(11);
		}
		if (num == 12) {
			imageview1.setImageResource(R.drawable.sim13);
			back.setVisibility(View.VISIBLE);
			next.setVisibility(View.VISIBLE);
			spinner2.setSelection(12);
		}
		if (num == 13) {
			imageview1.setImageResource(R.drawable.sim14);
			back.setVisibility(View.VISIBLE);
			next.setVisibility(View.VISIBLE);
			spinner2.setSelection(13);
		}
		if (num == 14) {
			imageview1.setImageResource(R.drawable.sim15);
			back.setVisibility(View.VISIBLE);
			next.setVisibility(View.VISIBLE);
			spinner2.setSelection(14);
		}
		if (num == 15) {
			imageview1.setImageResource(R.drawable.sim16);
			back.setVisibility(View.VISIBLE);
			next.setVisibility(View.VISIBLE);
			spinner2.setSelection(15);
		}
		if (num == 16) {
			imageview1.setImageResource(R.drawable.sim17);
			back.setVisibility(View.VISIBLE);
			next.setVisibility(View.VISIBLE);
			spinner2.setSelection(16);
		}
		if (num == 17) {
			imageview1.setImageResource(R.drawable.sim18);
			back.setVisibility(View.VISIBLE);
			next.setVisibility(View.INVISIBLE);
			spinner2.setSelection(17);
		}
	}
	
	/**
	 * Redraws before clamping: on page 0, num becomes -1, _setImage matches nothing so sim1 stays,
	 * and num is then reset to 0 so the next step starts from the first page. From page 4, num
	 * becomes 3 and sim4 shows.
	 */
	private void _slideLeft() {
		num--;
		_setImage();
		if (num < 0) {
			num = 0;
		}
	}
	
	/**
	 * Same order as _slideLeft: from page 17, num reaches 18, no branch runs and the screen stays,
	 * then the clamp brings num back to 17, which must equal the last index in ls.
	 */
	private void _slideRight() {
		num++;
		_setImage();
		if (num > 17) {
			num = 17;
		}
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Window-relative x of the view's top-left corner, taken from the first slot that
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
	 * Inclusive on both ends: min 0 and max 9 give nextInt(10) plus 0, so 0 to 9; a max below min
	 * makes the bound non-positive and nextInt throws.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * Only positions whose entry is true are kept, since the checked array can also hold false
	 * entries; they come back as doubles in key order.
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
	 * Scales a dp value by the display density; for example, 10 at density 3.0 gives 30.0 pixels.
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
