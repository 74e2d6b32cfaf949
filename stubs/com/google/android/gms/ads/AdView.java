/* Stand-in for Google's ad SDK (an ad service, not rebuilt): it never has an ad to show. */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** An empty banner: loading finds no ad, so nothing is shown. */
public class AdView extends View {
	public AdView(Context pContext) {
		super(pContext);
	}

	public void setAdSize(AdSize pAdSize) {
	}

	public void setAdUnitId(String pAdUnitId) {
	}

	/**
	 * Unlike the SDK, an unset size or unit id never throws here.
	 */
	public void loadAd(AdRequest pAdRequest) {
	}
}
