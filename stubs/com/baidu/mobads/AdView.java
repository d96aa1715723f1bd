/*
 * Plain stand-in for the Baidu ad service's banner: a placeholder of the banner's size that loads
 * by itself once attached to a window, shows one solid colour and reports onAdReady and onAdShow
 * to its listener. No ads are served.
 */
package com.baidu.mobads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import org.json.JSONObject;

public class AdView extends View {
	private AdViewListener listener;

	public AdView(Context context) {
		super(context);
	}

	public void setListener(AdViewListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		setBackgroundColor(Color.rgb(0x15, 0x65, 0xC0));
		if (listener != null) {
			listener.onAdReady(this);
			listener.onAdShow(new JSONObject());
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(Math.round(320 * density), Math.round(50 * density));
	}
}
