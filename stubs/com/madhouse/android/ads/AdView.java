// Stand-in for the Madhouse ad SDK: an empty, zero-size banner view; it loads and shows no ad.
package com.madhouse.android.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
	public AdView(Context context, AttributeSet attrs, int defStyle, String bannerId,
			int refreshSeconds, int adType, int animation, boolean testMode) {
		super(context, attrs, defStyle);
	}

	public void setListener(AdListener listener) {
	}
}
