/*
 * Checks the menu in Robolectric: the launch intent names MainActivity, each button starts its
 * reading and that reading's button1 finishes it, and the backgrounds are the ones AJCode builds.
 */
package com.veltelio.barzanji;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void launcherOpensEachReadingAndItsCloseButtonReturns() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.veltelio.barzanji");
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		MainActivity menu = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		// Uses the same index pairing as MainActivity, so a reordering there must be mirrored
		// here.
		int[] buttons = { R.id.barzanji, R.id.burdah, R.id.dibai, R.id.sarafulanam, R.id.shalawat, R.id.simtudduror };
		Class<?>[] screens = { BarzanjiActivity.class, BurdahActivity.class, DibaiActivity.class, SarafulanamActivity.class, ShalawatActivity.class, SimtuddurorActivity.class };
		for (int n = 0; n < buttons.length; n++) {
			menu.findViewById(buttons[n]).performClick();
			// Taking the intent off Robolectric's queue means each pass sees only the start caused
			// by its own click.
			Intent started = shadowOf(menu).getNextStartedActivity();
			assertEquals(screens[n].getName(), started.getComponent().getClassName());
			// The reading is built from the very intent the menu started, as if the host had
			// launched it.
			Activity reading = Robolectric.buildActivity(screens[n].asSubclass(Activity.class), started).setup().get();
			reading.findViewById(R.id.button1).performClick();
			// There is no back stack here, so finishing stands in the test for returning to the
			// menu.
			assertTrue(reading.isFinishing());
		}
	}

	@Test
	public void menuIsStyledThroughAJCode() {
		MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The gradient runs from the bottom-left colour to the top-right one.
		GradientDrawable gradient = (GradientDrawable) menu.findViewById(R.id.linear1).getBackground();
		assertEquals(GradientDrawable.Orientation.BL_TR, gradient.getOrientation());
		assertArrayEquals(new int[] { 0xFF1B5E20, 0xFF80CBC4 }, gradient.getColors());
		assertTrue(menu.findViewById(R.id.burdah).getBackground() instanceof RippleDrawable);
		// A ripple over a rimmed shape with its colour and one x and one y radius per corner,
		// from the top-left corner clockwise.
		View view = new View(menu);
		// The distinct radii 1 to 4 expose the corner order; each shows up twice because
		// getCornerRadii keeps an x and a y per corner.
		AJCode.setRoundedRipple(view, 1, 2, 3, 4, 0xFFFFFFFF, 3, 0xFF2E7D32, 0xFFA5D6A7);
		GradientDrawable shape = (GradientDrawable) ((RippleDrawable) view.getBackground()).getDrawable(0);
		assertArrayEquals(new float[] { 1, 1, 2, 2, 3, 3, 4, 4 }, shape.getCornerRadii(), 0f);
		// The fill is read back as the default colour of the shape's colour state list.
		assertEquals(0xFFFFFFFF, shape.getColor().getDefaultColor());
	}
}
