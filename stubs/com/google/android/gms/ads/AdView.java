// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no ad network, so a
// loaded banner is a plain grey strip of its size's height.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View {
	private AdSize adSize;
	private AdListener adListener;

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest request) {
		setBackgroundColor(Color.GRAY);
		setMinimumHeight(adSize.getHeightInPixels(getContext()));
		new Handler(Looper.getMainLooper()).post(adListener::onAdLoaded);
	}

	/** A strip: as wide as the parent gives, as high as the minimum height (the size's, once loaded). */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), getSuggestedMinimumHeight());
	}
}
