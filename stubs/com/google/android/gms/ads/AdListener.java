// Stand-in for the ads service's listener (ad services are not rebuilt): callbacks that do nothing.
package com.google.android.gms.ads;

/**
 * Lacks the onAdClicked and onAdImpression callbacks that the library's AdListener also offers as
 * empty defaults.
 */
public abstract class AdListener {
	
	public void onAdLoaded() {
	}
	
	public void onAdFailedToLoad(int errorCode) {
	}
	
	public void onAdOpened() {
	}
	
	public void onAdClosed() {
	}
}
