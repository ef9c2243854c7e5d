/*
 * Walks the six reading screens through shared helpers: checkPaging covers the placeholder, paging
 * by button and spinner, the ad view and closing, and checkSwipes covers drags on the image for
 * the screens that take them. A page is known by the resource id its drawable was created from.
 * Each helper idles the main looper after acting, because spinner selection callbacks are posted
 * and a page change would not show yet without that.
 */
package com.veltelio.barzanji;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ReadingScreensTest {

	@Test
	public void barzanjiPages() {
		// After the class and spinner id come the placeholder, first, second and last page
		// drawables.
		checkPaging(BarzanjiActivity.class, R.id.spinner1, R.drawable.default_image, R.drawable.barz1, R.drawable.barz2, R.drawable.barz20);
	}

	@Test
	public void burdahPages() {
		Activity a = checkPaging(BurdahActivity.class, R.id.spinner1, R.drawable.default_image, R.drawable.burd1, R.drawable.burd2, R.drawable.burd10);
		// Each entry is labelled with the number of the page that it shows.
		Spinner spinner = a.findViewById(R.id.spinner1);
		// Positions count from 0, so position 4 shows page five, burd5.
		select(a, R.id.spinner1, 4);
		assertEquals(R.drawable.burd5, page(a));
		for (int i = 0; i < spinner.getCount(); i++) {
			assertEquals("Halaman " + (i + 1), spinner.getItemAtPosition(i));
		}
	}

	@Test
	public void dibaiPagesAndSwipes() {
		Activity a = checkPaging(DibaiActivity.class, R.id.spinner1, R.drawable.default_image, R.drawable.diba1, R.drawable.diba2, R.drawable.diba29);
		checkSwipes(a, R.id.spinner1, R.drawable.diba1, R.drawable.diba2, R.drawable.diba28, R.drawable.diba29);
		// Position 2 is the inserted inna page, and from 16 on the drawable runs two ahead.
		select(a, R.id.spinner1, 2);
		assertEquals(R.drawable.inna, page(a));
		select(a, R.id.spinner1, 16);
		assertEquals(R.drawable.diba18, page(a));
	}

	@Test
	public void sarafulanamPagesAndSwipes() {
		// This screen's placeholder is its first page.
		Activity a = checkPaging(SarafulanamActivity.class, R.id.spinner1, R.drawable.adi1, R.drawable.adi1, R.drawable.adi2, R.drawable.adi13);
		// Because the placeholder and the first page are both adi1, the check before start cannot
		// tell on this screen whether the first page has loaded.
		checkSwipes(a, R.id.spinner1, R.drawable.adi1, R.drawable.adi2, R.drawable.adi12, R.drawable.adi13);
	}

	@Test
	public void shalawatPages() {
		checkPaging(ShalawatActivity.class, R.id.spinner1, R.drawable.default_image, R.drawable.sholawat1, R.drawable.sholawat2, R.drawable.sholawat10);
	}

	@Test
	public void simtuddurorPagesAndSwipes() {
		// This screen's spinner is spinner2, and it is passed on so the helpers select through it.
		Activity a = checkPaging(SimtuddurorActivity.class, R.id.spinner2, R.drawable.default_image, R.drawable.sim1, R.drawable.sim2, R.drawable.sim18);
		checkSwipes(a, R.id.spinner2, R.drawable.sim1, R.drawable.sim2, R.drawable.sim17, R.drawable.sim18);
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void helperCallsOnAReadingScreen() {
		// Cast so the helper methods on DibaiActivity can be called directly; open has idled the
		// looper, so posted work such as layout has run before locations are read.
		DibaiActivity a = (DibaiActivity) open(DibaiActivity.class);
		a.showMessage("Mahalul Qiyam");
		assertEquals("Mahalul Qiyam", ShadowToast.getTextOfLatestToast());

		// back stands left of next, and the image below them.
		View back = a.findViewById(R.id.back);
		assertTrue(a.getLocationX(a.findViewById(R.id.next)) > a.getLocationX(back));
		assertTrue(a.getLocationY(a.findViewById(R.id.imageview1)) > a.getLocationY(back));

		// Both bounds can come up; reversed bounds throw.
		Set<Integer> drawn = new HashSet<>();
		// With three possible values over 300 draws, a missing one is very unlikely, so the set
		// shows that both bounds are inclusive.
		for (int n = 0; n < 300; n++) {
			drawn.add(a.getRandom(3, 5));
		}
		assertEquals(new HashSet<>(Arrays.asList(3, 4, 5)), drawn);
		assertThrows(IllegalArgumentException.class, () -> a.getRandom(5, 3));

		ListView list = new ListView(a);
		list.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
		list.setAdapter(new ArrayAdapter<>(a, android.R.layout.simple_list_item_multiple_choice, new String[] { "a", "b", "c" }));
		list.setItemChecked(0, true);
		list.setItemChecked(2, true);
		// Unchecking position 0 leaves only 2 checked; the helper reports positions as doubles, so
		// 2.0 is expected.
		list.setItemChecked(0, false);
		assertEquals(Arrays.asList(2.0), a.getCheckedItemPositionsToArray(list));

		DisplayMetrics metrics = a.getResources().getDisplayMetrics();
		// xhdpi sets the density to 2, so 16 dip comes to 32 pixels.
		assertEquals(32f, a.getDip(16), 0.001f);
		assertEquals(metrics.widthPixels, a.getDisplayWidthPixels());
		assertEquals(metrics.heightPixels, a.getDisplayHeightPixels());
	}

	/**
	 * Opens the screen as the host does and walks it: placeholder, first page with back hidden,
	 * next, back, the spinner's last entry with next hidden, the ad view. Then button1 closes it,
	 * so this returns a second, open copy of the screen for further checks.
	 */
	static Activity checkPaging(Class<? extends Activity> type, int spinnerId, int placeholder, int first, int second, int last) {
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).create();
		Activity a = controller.get();
		// Only create has run, so the image still holds the placeholder; the first page is checked
		// after start, resume, visible and an idle.
		assertEquals(placeholder, page(a));
		controller.start().resume().visible();
		shadowOf(getMainLooper()).idle();
		View back = a.findViewById(R.id.back);
		View next = a.findViewById(R.id.next);
		Spinner spinner = a.findViewById(spinnerId);
		assertEquals(first, page(a));
		assertEquals(View.INVISIBLE, back.getVisibility());

		click(next);
		assertEquals(second, page(a));
		assertEquals(View.VISIBLE, back.getVisibility());
		assertEquals(1, spinner.getSelectedItemPosition());

		click(back);
		assertEquals(first, page(a));
		assertEquals(View.INVISIBLE, back.getVisibility());
		assertEquals(0, spinner.getSelectedItemPosition());

		// Jumping by spinner rather than by next also checks that a selection updates both the
		// image and the buttons' visibility.
		select(a, spinnerId, spinner.getCount() - 1);
		assertEquals(last, page(a));
		assertEquals(View.INVISIBLE, next.getVisibility());
		assertEquals(View.VISIBLE, back.getVisibility());

		assertTrue(a.findViewById(R.id.adview1) instanceof AdView);
		click(a.findViewById(R.id.button1));
		assertTrue(a.isFinishing());
		// The closed copy is finishing, so a fresh one is opened and returned for the
		// screen-specific checks.
		return open(type);
	}

	/**
	 * Swipes on the image: exactly 250 px does nothing, a longer leftward drag goes forward and a
	 * rightward one back, and a swipe past either end leaves the page and the position as they were.
	 */
	static void checkSwipes(Activity a, int spinnerId, int first, int second, int beforeLast, int last) {
		Spinner spinner = a.findViewById(spinnerId);
		// 600 minus 350 is exactly 250, the boundary named above; the next drag, from 300 to 600,
		// is rightward on the first page and so also changes nothing.
		drag(a, 600, 350);
		assertEquals(first, page(a));
		drag(a, 300, 600);
		assertEquals(first, page(a));
		// A 300 px leftward drag passes the boundary, moves forward and moves the spinner with it.
		drag(a, 600, 300);
		assertEquals(second, page(a));
		assertEquals(1, spinner.getSelectedItemPosition());
		drag(a, 200, 500);
		assertEquals(first, page(a));

		select(a, spinnerId, spinner.getCount() - 1);
		// Already on the last page, a forward swipe changes nothing; the 300 px back swipe after
		// it lands on the page before last.
		drag(a, 600, 300);
		assertEquals(last, page(a));
		drag(a, 200, 500);
		assertEquals(beforeLast, page(a));
		assertEquals(spinner.getCount() - 2, spinner.getSelectedItemPosition());
	}

	static Activity open(Class<? extends Activity> type) {
		Activity a = Robolectric.buildActivity(type).setup().get();
		shadowOf(getMainLooper()).idle();
		return a;
	}

	static int page(Activity a) {
		ImageView image = a.findViewById(R.id.imageview1);
		// getCreatedFromResId is Robolectric's record of the resource the drawable was loaded
		// from, which lets a page be compared by id.
		return shadowOf(image.getDrawable()).getCreatedFromResId();
	}

	static void click(View v) {
		v.performClick();
		shadowOf(getMainLooper()).idle();
	}

	static void select(Activity a, int spinnerId, int position) {
		((Spinner) a.findViewById(spinnerId)).setSelection(position);
		shadowOf(getMainLooper()).idle();
	}

	static void drag(Activity a, float from, float to) {
		View image = a.findViewById(R.id.imageview1);
		// Only a down at x=from and an up at x=to are sent, 100 ms apart, with y fixed at 10 and
		// no move events in between.
		image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, from, 10, 0));
		image.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, to, 10, 0));
		shadowOf(getMainLooper()).idle();
	}
}
