// Stand-in for the ads service's banner view (ad services are not rebuilt): a plain view that a
// layout can hold; loadAd only logs that a banner was requested.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {
	
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * Only logs the view's resource entry name, whereas the library's loadAd fetches and shows a
	 * banner and throws unless ad size and ad unit id are set.
	 */
	public void loadAd(AdRequest request) {
		Log.i("Ads", "banner requested: " + getResources().getResourceEntryName(getId()));
	}
}
