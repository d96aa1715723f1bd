/*
 * Builds a banner from com.baidu.mobads inside a full-screen RelativeLayout overlaid on a
 * Cocos2dxActivity, in the same shape as AdmobUtil. One instance is kept, bound to the first
 * activity passed to getInstance. init creates the view, attaches a listener whose callbacks only
 * log, and adds the layout over the existing content. setVisiable and setBottom rely on the views
 * init creates, so they must come after it.
 */
package com.zq.third_party;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.json.JSONObject;

public class BaiduAd {
	private static BaiduAd instance = null;
	
	public AdView adView;
	
	RelativeLayout mRl;
	Cocos2dxActivity mActivity; 
	private BaiduAd(Cocos2dxActivity activity) {
		mActivity = activity;
	}
	
	public static BaiduAd getInstance(Cocos2dxActivity activity) {
		if (instance == null) {
			instance = new BaiduAd(activity);
		}
		
		return instance;
	}
	
	public void init() {
		adView = new AdView(mActivity);
		// Each callback only writes a warning log; none changes visibility or placement, so a
		// failed ad leaves the empty view where it is.
		adView.setListener(new AdViewListener() {
			
			@Override
			public void onAdSwitch() {
				Log.w("", "onAdSwitch");
			}
			
			@Override
			public void onAdShow(JSONObject info) {
				Log.w("", "onAdShow " + info.toString());
			}
			
			@Override
			public void onAdReady(com.baidu.mobads.AdView adView) {
				Log.w("", "onAdReady " + adView);
			}
			
			@Override
			public void onAdFailed(String reason) {
				Log.w("", "onAdFailed " + reason);
			}
			
			@Override
			public void onAdClick(JSONObject info) {
				Log.w("", "onAdClick " + info.toString());
			}

			@Override
			public void onVideoClickAd() {
				Log.w("", "onVideoFinish");
			}

			@Override
			public void onVideoClickClose() {
				Log.w("", "onVideoFinish");
			}

			@Override
			public void onVideoClickReplay() {
				Log.w("", "onVideoFinish");
			}

			@Override
			public void onVideoError() {
				Log.w("", "onVideoFinish");
			}

			@Override
			public void onVideoFinish() {
				Log.w("", "onVideoFinish");
			}

			@Override
			public void onVideoStart() {
				Log.w("", "onVideoStart");
			}});
		
		mRl = new RelativeLayout(mActivity);
		// The banner starts at the bottom; setBottom(false) later moves it to the top.
		mRl.setGravity(Gravity.CENTER | Gravity.BOTTOM);
		mRl.bringToFront();
		 
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
		  ViewGroup.LayoutParams.MATCH_PARENT,
		  ViewGroup.LayoutParams.MATCH_PARENT);		

		mRl.addView(adView);

		// addContentView adds a layer above the current content rather than replacing it, so the
		// game view stays underneath.
		mActivity.addContentView(mRl, params);
	}
	
	public void setVisiable(boolean isVisiable) {
		if (isVisiable) {
			adView.setVisibility(View.VISIBLE);
		} else {
			adView.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Only the container's gravity changes; the ad view itself is reused as is.
	 */
	public void setBottom(boolean isBottom) {
		if (isBottom) {
			mRl.setGravity(Gravity.CENTER | Gravity.BOTTOM);
		} else {
			mRl.setGravity(Gravity.CENTER | Gravity.TOP);
		}
	}
}
