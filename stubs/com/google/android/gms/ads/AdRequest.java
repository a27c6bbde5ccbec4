// Stand-in for the ads service's request (ad services are not rebuilt): it carries nothing.
package com.google.android.gms.ads;

public class AdRequest {
	
	public static class Builder {
		
		/**
		 * Returns an empty request; the library's builder also gathers options such as keywords.
		 */
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
