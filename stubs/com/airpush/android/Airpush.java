// Stand-in for the Airpush ad SDK: it pushes no ads.
package com.airpush.android;

import android.content.Context;

public class Airpush {
	/**
	 * Ignores all six arguments, unlike the Airpush SDK.
	 */
	public Airpush(Context context, String appId, String apiKey, boolean test,
			boolean enablePushNotification, boolean enableIconAd) {
	}
}
