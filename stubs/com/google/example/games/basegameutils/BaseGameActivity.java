/*
 * Small working replacement of the outside game-services base activity: it creates its helper in
 * onCreate with itself as the listener and hands activity results on to it.
 */
package com.google.example.games.basegameutils;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

import org.cocos2dx.lib.Cocos2dxActivity;

public abstract class BaseGameActivity extends Cocos2dxActivity implements GameHelper.GameHelperListener {
	protected GameHelper mHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mHelper = new GameHelper(this, this);
	}

	@Override
	protected void onActivityResult(int requestCode, int responseCode, Intent intent) {
		super.onActivityResult(requestCode, responseCode, intent);
		mHelper.onActivityResult(requestCode, responseCode, intent);
	}

	public GameHelper getGameHelper() {
		return mHelper;
	}

	protected GoogleApiClient getApiClient() {
		return mHelper.getApiClient();
	}
}
