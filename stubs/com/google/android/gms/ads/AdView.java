// Stand-in for the Google Mobile Ads SDK, which no registry here serves: a container that the
// layouts hold, and that shows no ad, so that it takes no room, as a banner that has not loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

	public AdView(Context context) {
		super(context);
	}

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Fetches no ad: the banner stays empty. */
	public void loadAd(AdRequest request) {
	}
}
