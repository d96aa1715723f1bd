/*
 * Bridges game-side calls to Android UI work through the activity held in mActivity. Most methods
 * post a Runnable to that activity's handler, so dialogs, ads and game-service calls run on the
 * handler's thread, not the caller's. Ad calls choose BaiduAd or AdmobUtil by the default locale's
 * language, so the chosen helper must have been initialised first. mActivity must be set before
 * any call; the dialog, ladder and login methods do nothing while it is null.
 */
package com.zq.jni;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Process;

import com.ps.JumpingAlien.MyJump;
import com.zq.third_party.AdmobUtil;
import com.zq.third_party.BaiduAd;
import com.zq.third_party.ShareUtil;

import java.util.Locale;

public class InvokeHelper {
	/**
	 * Every method reads this field, and its handler decides which thread the posted work runs on.
	 */
	public static MyJump mActivity = null;
	
	public static void share(int score) {
		ShareUtil.getInstance(mActivity).showShare(score);
	}
	
	public static void setAdmobVisiable(final boolean isVisiable) {
		mActivity.handler.post(new Runnable() {
			
			@Override
			public void run() {
				// The language is read when the Runnable runs, so the choice follows the locale at
				// that moment; any Chinese locale (zh_CN, zh_TW) gives "zh" and routes to BaiduAd.
				if ("zh".equals(getLanguage())) {
					BaiduAd.getInstance(mActivity).setVisiable(isVisiable);
				} else {
					AdmobUtil.getInstance(mActivity).setVisiable(isVisiable);
				}
			}
		});
		
	}
	
	public static void setAdBottom(final boolean isBottom) {
		mActivity.handler.post(new Runnable() {

			@Override
			public void run() {
				if ("zh".equals(getLanguage())) {
					BaiduAd.getInstance(mActivity).setBottom(isBottom);
				} else {
					AdmobUtil.getInstance(mActivity).setBottom(isBottom);
				}
			}
		});
	}

	public static native void initJVM();

	/**
	 * The dialog text is the fixed message and the platform's yes/no labels.
	 */
	public static void showFinishPopView(final String title, final String okBtn, String cancelBtn) {
		if (mActivity != null) {
			mActivity.handler.post(new Runnable() {
				
				@Override
				public void run() {
					new AlertDialog.Builder(mActivity)
			        .setMessage("Are you sure you want to exit?")
			        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() 
			        {
			            public void onClick(DialogInterface dialog, int which) 
			            {
			                mActivity.finish();
			                // finish alone would leave the process running; killing it right after
			                // ends the app at once.
			                Process.killProcess(Process.myPid());
			            }
			         })
			        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() 
			        {
			            public void onClick(DialogInterface dialog, int which) 
			            {
			            }
			         })
			         .show();
				}
			});

		}
	}
	
	public static void updateScoreToLadder(final int score) {
		if (mActivity != null) {
			mActivity.handler.post(new Runnable() {
				
				@Override
				public void run() {
					mActivity.updateGameLadderScore(score);
				}
			});

		}
	}

	public static void showScoreLadder() {
		if (mActivity != null){
			mActivity.handler.post(new Runnable() {
				
				@Override
				public void run() {
					mActivity.showScoreLadder();
				}
			});

		}
	}
	
	public static void loginGoogleServices() {
		if (mActivity != null){
			mActivity.handler.post(new Runnable() {
				
				@Override
				public void run() {
					mActivity.loginGameServices();
				}
			});

			
		}
	}
	
	/**
	 * Returns the lowercase ISO code of the default locale, e.g. "en" for en_US, which the ad
	 * methods compare with "zh".
	 */
	public static String getLanguage() {
		return Locale.getDefault().getLanguage();
	}
}
