/* Stand-in for Google's ad SDK (an ad service, not rebuilt): it never has an ad to show. */
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
