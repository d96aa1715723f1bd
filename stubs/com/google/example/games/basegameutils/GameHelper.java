/*
 * Small working replacement of the outside game-services helper code: it owns the client, signs
 * in when the user asks and reports the outcome to its listener.
 */
package com.google.example.games.basegameutils;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public class GameHelper {
	public interface GameHelperListener {
		void onSignInFailed();

		void onSignInSucceeded();
	}

	private final GoogleApiClient mApiClient;
	private final GameHelperListener mListener;

	public GameHelper(Activity activity, GameHelperListener listener) {
		mApiClient = new GoogleApiClient(activity);
		mListener = listener;
	}

	public GoogleApiClient getApiClient() {
		return mApiClient;
	}

	public void beginUserInitiatedSignIn() {
		mApiClient.connect();
		if (mApiClient.isConnected()) {
			mListener.onSignInSucceeded();
		} else {
			mListener.onSignInFailed();
		}
	}

	/** Sign-in here starts no screen of its own, so no result comes back for it. */
	public void onActivityResult(int requestCode, int responseCode, Intent data) {
	}
}
