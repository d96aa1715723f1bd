/*
 * Plain stand-in for the game services' sign-in: connecting succeeds when the device holds a
 * Google account (type com.google), else it fails. No sign-in service is reached.
 */
package com.google.android.gms.common.api;

import android.accounts.AccountManager;
import android.content.Context;

public class GoogleApiClient {
	private final Context mContext;
	private boolean mConnected = false;

	public GoogleApiClient(Context context) {
		mContext = context;
	}

	public void connect() {
		mConnected = AccountManager.get(mContext).getAccountsByType("com.google").length > 0;
	}

	public boolean isConnected() {
		return mConnected;
	}
}
