/*
 * Plain stand-in for the AdMob ad service's banner: a placeholder of the banner's size that shows
 * one solid colour once loadAd loads it. pause, resume and destroy change its state. No ads are
 * served.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
	private AdSize adSize;
	private String state = "new";

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	/** No ads are served, so the unit selects nothing here. */
	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
		setBackgroundColor(Color.rgb(0x2E, 0x7D, 0x32));
		state = "loaded";
	}

	public void pause() {
		state = "paused";
	}

	public void resume() {
		state = "loaded";
	}

	public void destroy() {
		setBackgroundColor(Color.TRANSPARENT);
		state = "destroyed";
	}

	/** "new", "loaded", "paused" or "destroyed". */
	public String getState() {
		return state;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(Math.round(adSize.width * density), Math.round(adSize.height * density));
	}
}
