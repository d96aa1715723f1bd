/*
 * Shares a score through the system chooser, attaching an image when it can. showShare runs on a
 * new thread: it copies share.jpg from the app's private files into the external cache dir so a
 * file URI can point at it. It then builds an ACTION_SEND intent with the score text and starts
 * the chooser from the stored activity. When no external cache dir is available, the intent
 * carries text only.
 */
package com.zq.third_party;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;

public class ShareUtil {
	private static ShareUtil instance = null;
	
	Cocos2dxActivity mActivity; 
	private ShareUtil(Cocos2dxActivity activity) {
		mActivity = activity;
	}
	
	public static ShareUtil getInstance(Cocos2dxActivity activity) {
		if (instance == null) {
			instance = new ShareUtil(activity);
		}
		
		return instance;
	}
	
	public void showShare(final int score) {

       	 Log.i("weibo","autho");
         new Thread(new Runnable() {
 			
 			@Override
 			public void run() {
 				 String shareImg = Cocos2dxHelper.getCocos2dxWritablePath()+ "/share.jpg";
                	
                	// This is null when external storage is unavailable; the copy and the image
                	// attachment are then both skipped.
                	File copyfilepath = Cocos2dxActivity.getContext().getExternalCacheDir();
                	
                	if (copyfilepath != null) {
                		File newImgFile = new File(copyfilepath.getPath() + "/share.jpg");
                		// Both streams close even when the copy fails; a failure is only printed,
                		// and the intent is still sent with the image URI.
                		try (FileInputStream is  = Cocos2dxActivity.getContext().openFileInput("share.jpg");
    						OutputStream os = new FileOutputStream(newImgFile)) {
    						// Copies in 1024-byte chunks until read returns -1, writing only len
    						// bytes each time, e.g. a 2500-byte image goes as 1024, 1024, 452.
    						byte[] buf = new byte[1024];
    						int len;
    		                while ((len = is.read(buf)) != -1) {
    		                    os.write(buf, 0, len);
    		                }
    					} catch (FileNotFoundException e) {
    						e.printStackTrace();
    					} catch (IOException e) {
    						e.printStackTrace();
    					}
                	}
                	
            		Intent intent = new Intent(Intent.ACTION_SEND);
            		intent.setType("image/*");  

            		intent.putExtra(Intent.EXTRA_SUBJECT, "\u9352\u55d5\u97e9"); 
            		
            		if (copyfilepath != null) {
                		Uri uri = Uri.parse("file:///" + Cocos2dxActivity.getContext().getExternalCacheDir() + "/share.jpg");
	            		intent.putExtra(Intent.EXTRA_STREAM, uri);
            		}

            		// The score is joined as decimal text, e.g. 42 gives "OMG! I SCORED 42 pts".
            		intent.putExtra(Intent.EXTRA_TEXT, "OMG! I SCORED " + score + " pts in #jumpjump!!! ->https://play.google.com/store/apps/details?id=com.ps.JumpingAlien");
            		// The chooser is titled with the activity's title.
            		mActivity.startActivity(Intent.createChooser(intent, mActivity.getTitle()));
 			}
 		}).start();
	}

}
