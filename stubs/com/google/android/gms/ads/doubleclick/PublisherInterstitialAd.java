/* Stand-in for Google's ad SDK (an ad service, not rebuilt): it never has an ad to show. */
package com.google.android.gms.ads.doubleclick;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

/** Loading finds no ad, so the listener is never told of one and show() has nothing to show. */
public class PublisherInterstitialAd {
	public PublisherInterstitialAd(Context pContext) {
	}

	public void setAdUnitId(String pAdUnitId) {
	}

	/**
	 * Unlike the SDK, an unset ad unit id never throws here.
	 */
	public void loadAd(PublisherAdRequest pRequest) {
	}

	public void setAdListener(AdListener pListener) {
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
