// Stand-in for the ads service's interstitial (ad services are not rebuilt): loadAd tells the
// listener at once that the ad has loaded, and show logs the unit id instead of showing an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
	
	private AdListener listener;
	private String adUnitId;
	
	public InterstitialAd(Context context) {
	}
	
	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}
	
	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}
	
	/**
	 * Reports onAdLoaded synchronously on every call with no failure path, and fails with a null
	 * listener; the library loads asynchronously, may call onAdFailedToLoad, and needs no
	 * listener.
	 */
	public void loadAd(AdRequest request) {
		Log.i("Ads", "interstitial requested: " + adUnitId);
		listener.onAdLoaded();
	}
	
	/**
	 * Only logs; the library's show displays the loaded ad full screen.
	 */
	public void show() {
		Log.i("Ads", "interstitial shown: " + adUnitId);
	}
}
