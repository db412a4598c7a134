// Stand-in for the Madhouse ad SDK: the stand-in AdView never calls its listener.
package com.madhouse.android.ads;

public interface AdListener {
	void onAdFullScreenStatus(boolean fullScreen);

	void onAdEvent(AdView adView, int event);
}
