/* Stand-in for Google's ad SDK (an ad service, not rebuilt): it never has an ad to show. */
package com.google.android.gms.ads.doubleclick;

public class PublisherAdRequest {
	public static class Builder {
		public PublisherAdRequest build() {
			return new PublisherAdRequest();
		}
	}
}
