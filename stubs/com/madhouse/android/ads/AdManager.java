// Stand-in for the Madhouse ad SDK: nothing is registered anywhere.
package com.madhouse.android.ads;

import android.content.Context;

public class AdManager {
	public static void setApplicationId(Context context, String appId) {
	}
}
