/*
 * Builds the menu: initialize finds the six buttons and binds each to the screen it starts, and
 * initializeLogic then colours the layout and every child through AJCode. All clicks share one
 * Intent field, and its target class is reset just before each start.
 */
package com.veltelio.barzanji;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The menu that starts the app: one button per reading, each opening that reading's screen. A
 * reading's close button ends its screen, and this menu shows again.
 */
public class MainActivity extends AppCompatActivity {
	
	/**
	 * setClass changes only the target, so anything else put on this shared Intent would reach
	 * every later screen.
	 */
	private Intent i = new Intent();
	
	private LinearLayout linear1;
	private Button barzanji;
	private Button burdah;
	private Button dibai;
	private Button sarafulanam;
	private Button shalawat;
	private Button simtudduror;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.main);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear1 = findViewById(R.id.linear1);
		barzanji = findViewById(R.id.barzanji);
		burdah = findViewById(R.id.burdah);
		dibai = findViewById(R.id.dibai);
		sarafulanam = findViewById(R.id.sarafulanam);
		shalawat = findViewById(R.id.shalawat);
		simtudduror = findViewById(R.id.simtudduror);
		
		// Button n opens screen n.
		final Button[] _buttons = { barzanji, burdah, dibai, sarafulanam, shalawat, simtudduror };
		// Paired with _buttons by index, so a new reading needs an entry at the same place in both
		// arrays.
		final Class<?>[] _screens = { BarzanjiActivity.class, BurdahActivity.class, DibaiActivity.class, SarafulanamActivity.class, ShalawatActivity.class, SimtuddurorActivity.class };
		for (int _n = 0; _n < _buttons.length; _n++) {
			final Class<?> _screen = _screens[_n];
			_buttons[_n].setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					i.setClass(getApplicationContext(), _screen);
					startActivity(i);
				}
			});
		}
	}
	
	private void initializeLogic() {
		AJCode.setBackgroundGradient(linear1, 0xFF1B5E20, 0xFF80CBC4);
		// White buttons with a green rim and dark text, rounded, with a light green ripple.
		// The menu's layout holds only its six buttons.
		for (int _n = 0; _n < linear1.getChildCount(); _n++) {
			// The arguments are the four corner radii from top-left clockwise, the fill, the rim
			// width, the rim colour and the ripple colour; any view added to linear1 gets this
			// look too.
			AJCode.setRoundedRipple(linear1.getChildAt(_n), 24, 24, 24, 24, 0xFFFFFFFF, 3, 0xFF2E7D32, 0xFFA5D6A7);
		}
	}
}
