// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no ad network, so loading
// only marks the ad loaded and tells the listener, and showing closes the ad at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
	private AdListener adListener;
	private boolean loaded;

	public InterstitialAd(Context context) {}

	public void setAdUnitId(String adUnitId) {}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest request) {
		loaded = true;
		new Handler(Looper.getMainLooper()).post(adListener::onAdLoaded);
	}

	public void show() {
		loaded = false;
		new Handler(Looper.getMainLooper()).post(adListener::onAdClosed);
	}

	public boolean isLoaded() {
		return loaded;
	}
}
