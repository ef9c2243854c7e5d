/*
 * Stand-in for the banner view of the Google Mobile Ads SDK. The ad service is not rebuilt here:
 * this view inflates from a layout and takes a request, and shows no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * This stub's loadAd has an empty body; in the Google Mobile Ads SDK it sends the request and
	 * loads a banner into the view.
	 */
	public void loadAd(AdRequest request) {
	}
}
