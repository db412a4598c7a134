/*
 * Builds an Actevt URL from owner.f_2, the stored params, a fixed ",0,0,0" suffix and owner.j(),
 * then passes it to t.a. Every step is logged through owner.Z, and failures are logged but not
 * rethrown. a() always returns null.
 */
package com.ixrilix.android.ads.a;

import android.util.Log;

import com.ixrilix.android.ads.Utils;

final class ActevtSendTask implements com.ixrilix.android.ads.c {
	final a_2 owner;
	
	private final String params;

	ActevtSendTask(a_2 owner, String params) {
		this.owner = owner;
		this.params = params;
	}

	@Override
	public final Object a() {
		try {
			owner.Z.c("++ onSendActevt");

			String url = Utils.concatString(owner.f_2.toString(), params, ",0,0,0", owner.j());

			com.ixrilix.android.ads.t.a(url);
			owner.Z.c(Utils.concatString("send Actevt to ", url));
		} catch (Exception e) {
			String errLog = Utils.concatString("Exceptions in onSendActevt, err = ", e.toString());
			owner.Z.c(errLog);
			Log.e("IxriLixError", errLog);
		} finally {
			owner.Z.c("-- onSendActevt");
		}
		return null;
	}
}
