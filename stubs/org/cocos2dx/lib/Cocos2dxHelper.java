/*
 * Plain stand-in for the cocos2d-x engine's helper: only the writable path, the app's private
 * files folder where the game writes its files (share.jpg among them).
 */
package org.cocos2dx.lib;

public class Cocos2dxHelper {
	public static String getCocos2dxWritablePath() {
		return Cocos2dxActivity.getContext().getFilesDir().getAbsolutePath();
	}
}
