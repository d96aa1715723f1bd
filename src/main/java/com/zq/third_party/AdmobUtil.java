/*
 * Shows one banner ad in a full-screen RelativeLayout laid over the activity's content, with the
 * layout's gravity placing the banner at the bottom or top. getInstance keeps the first activity
 * it receives and ignores later ones. init must run before setVisiable or setBottom, since both
 * use the views it creates.
 */
package com.zq.third_party;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdmobUtil {
	private static AdmobUtil instance = null;
	
	public AdView adView;
	
	RelativeLayout mRl;
	Activity mActivity; 
	private AdmobUtil(Activity activity) {
		mActivity = activity;
	}
	
	public static AdmobUtil getInstance(Activity activity) {
		if (instance == null) {
			instance = new AdmobUtil(activity);
		}
		
		return instance;
	}
	
	public void init() {
		adView = new AdView(mActivity);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId("YOUR_AD_UNIT_ID");
		
		mRl = new RelativeLayout(mActivity);
		mRl.setGravity(Gravity.CENTER | Gravity.BOTTOM);
		mRl.bringToFront();
		 
		// Filling the parent lets gravity move the banner between the screen's top and bottom
		// edges.
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
		  ViewGroup.LayoutParams.MATCH_PARENT,
		  ViewGroup.LayoutParams.MATCH_PARENT);		

		mRl.addView(adView);

		mActivity.addContentView(mRl, params);
		
		adView.loadAd(new AdRequest.Builder().build());
	}
	
	public void setVisiable(boolean isVisiable) {
		if (isVisiable) {
			adView.setVisibility(View.VISIBLE);
		} else {
			// GONE, unlike INVISIBLE, also frees the banner's space in the layout.
			adView.setVisibility(View.GONE);
		}
	}
	
	public void setBottom(boolean isBottom) {
		if (isBottom) {
			mRl.setGravity(Gravity.CENTER | Gravity.BOTTOM);
		} else {
			mRl.setGravity(Gravity.CENTER | Gravity.TOP);
		}
	}
}
