/*
 * Static helpers that replace a view's background with a drawable built from the given colours:
 * either a two-colour linear gradient, or a rounded, outlined shape that shows a ripple when
 * touched.
 */
package com.veltelio.barzanji;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

public class AJCode 
{
	public static void setBackgroundGradient(final View v, final int colStart, final int colEnd)
	{
		// The gradient runs from the bottom-left corner in colStart to the top-right corner in
		// colEnd.
		GradientDrawable shp = new GradientDrawable(GradientDrawable.Orientation.BL_TR, new int[] { colStart, colEnd } );	
		v.setBackgroundDrawable(shp);
	}

	public static void setRoundedRipple(final View v, final int roundingLeftTop, final int roundingRightTop, final int roundingRightBottom, final int roundingLeftBottom, final int colBG, final int lineWeight, final int colLine, final int colRipple)
	{
		GradientDrawable shp = new GradientDrawable();
		
		shp.setColor(colBG);
		// The array holds one x and one y radius per corner, in the order top-left, top-right,
		// bottom-right, bottom-left. Each corner gets the same value twice, so its arcs are
		// circular.
		shp.setCornerRadii(new float[] { roundingLeftTop, roundingLeftTop, roundingRightTop, roundingRightTop, roundingRightBottom, roundingRightBottom, roundingLeftBottom, roundingLeftBottom });
		shp.setStroke(lineWeight, colLine);
		
		// A single empty state set matches every view state, so the ripple is always colRipple.
		// With a null mask, the ripple is clipped to the rounded shape.
		RippleDrawable rip = new RippleDrawable(new ColorStateList(new int[][] { new int[] { } }, new int[] { colRipple } ), shp, null);
		
		v.setBackgroundDrawable(rip);
	}
}
