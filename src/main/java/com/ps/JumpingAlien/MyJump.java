/*
 * Android activity for a Cocos2d-x game that loads the native engine, picks an ad network by
 * device language and connects Google Play Games leaderboards. onCreate gives this activity to
 * InvokeHelper, then starts Baidu ads for "zh" or AdMob otherwise. The pause, resume and destroy
 * hooks repeat the same language test, so the AdMob view is touched only where it was initialized.
 * Sign-in callbacks set a flag that the leaderboard methods check first.
 */
package com.ps.JumpingAlien;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;

import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.BaseGameActivity;
import com.umeng.analytics.MobclickAgent;
import com.zq.jni.InvokeHelper;
import com.zq.third_party.AdmobUtil;
import com.zq.third_party.BaiduAd;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class MyJump extends BaseGameActivity {
	static {
		// Loaded in a static initializer so the native engine is present before any instance code
		// runs.
		System.loadLibrary("cocos2dcpp");
	}

	@Override
	protected void onPause() {
		if (!"zh".equals(InvokeHelper.getLanguage())) {
			AdmobUtil.getInstance(this).adView.pause();
		}
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		if (!"zh".equals(InvokeHelper.getLanguage())) {
			AdmobUtil.getInstance(this).adView.resume();
		}
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onDestroy() {
		if (!"zh".equals(InvokeHelper.getLanguage())) {
			AdmobUtil.getInstance(this).adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int responseCode,
			Intent intent) {
		super.onActivityResult(requestCode, responseCode, intent);
	}

	public Handler handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		handler = new Handler();
		InvokeHelper.mActivity = this;
		InvokeHelper.initJVM();
		// Chinese locale uses Baidu ads, all others use AdMob
		if ("zh".equals(InvokeHelper.getLanguage())) {
			BaiduAd.getInstance(this).init();
		} else {
			AdmobUtil.getInstance(this).init();
		}
		InvokeHelper.setAdmobVisiable(false);
	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView mGLSurfaceView = new Cocos2dxGLSurfaceView(this);
		// Asks for 5-6-5 RGB with no alpha, a 16-bit depth buffer and an 8-bit stencil buffer.
		mGLSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

		return mGLSurfaceView;
	}

	/**
	 * Starts false, so leaderboard calls before a successful sign-in are silently skipped.
	 */
	boolean gameLoginSuccess = false;

	@Override
	public void onSignInFailed() {
		Log.i("zq", "game services faile");
		gameLoginSuccess = false;
	}

	@Override
	public void onSignInSucceeded() {
		Log.i("zq", "game services succeed");
		gameLoginSuccess = true;
	}

	public void updateGameLadderScore(int score) {
		if (gameLoginSuccess) {
			Games.Leaderboards.submitScore(getApiClient(),
					"YOUR_LEADERBOARD_ID", score);
		}
	}

	public void showScoreLadder() {
		if (gameLoginSuccess) {
			Intent intent = Games.Leaderboards.getLeaderboardIntent(
					getApiClient(), "YOUR_LEADERBOARD_ID");
			startActivityForResult(intent, 10086);
		}
	}

	public void loginGameServices() {
		// The outcome comes back through onSignInSucceeded or onSignInFailed.
		getGameHelper().beginUserInitiatedSignIn();
	}
}
