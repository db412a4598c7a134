// Stand-in for the ixrilix ad SDK: the ad owner that an event task reports for.
package com.ixrilix.android.ads.a;

import android.util.Log;

final class a_2 {
	static final class Logger {
		void c(String message) {
			Log.d("IxriLix", message);
		}
	}

	final Logger Z = new Logger();
	/** The start of the event URL. */
	final String f_2;
	private final String tail;

	a_2(String f_2, String tail) {
		this.f_2 = f_2;
		this.tail = tail;
	}

	/** The end of the event URL. */
	String j() {
		return tail;
	}
}
