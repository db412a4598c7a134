// Stand-in for the MobiSage ad SDK: an empty, zero-size banner view; it loads and shows no ad.
package com.mobisage.android;

import android.content.Context;
import android.widget.FrameLayout;

public class MobiSageAdBanner extends FrameLayout {
	public MobiSageAdBanner(Context context, int adSize, String publisherId, String keyword, String searchText) {
		super(context);
	}

	public void setMobiSageAdViewListener(IMobiSageAdViewListener listener) {
	}
}
