// Stand-in for the GuoHead ad SDK: an empty, zero-size banner view; it loads and shows no ad.
package com.guohead.sdk;

import android.content.Context;
import android.widget.FrameLayout;

public class GHView extends FrameLayout {
	public interface OnAdFailedListener {
		void OnAdFailed(GHView g);
	}

	public interface OnAdLoadedListener {
		void OnAdLoaded(GHView g);
	}

	public GHView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void startLoadAd() {
	}

	public void setOnAdFailedListener(OnAdFailedListener listener) {
	}

	public void setOnAdLoadedListener(OnAdLoadedListener listener) {
	}

	public void destroy() {
	}
}
