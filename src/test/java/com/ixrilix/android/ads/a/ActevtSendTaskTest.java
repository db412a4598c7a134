/*
 * Sends event "3" through ActevtSendTask to a local server and expects a path made of the a_2
 * prefix, "3,0,0,0" and the suffix. A second send, made after the server has stopped, must leave
 * exactly one log entry under IxriLixError instead of throwing.
 */
package com.ixrilix.android.ads.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.obbeza.free.AppStart;
import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ActevtSendTaskTest {
	@Test
	public void sendsTheEventAndLogsAFailedSend() throws Exception {
		List<String> asked = new ArrayList<String>();
		HttpServer server = AppStart.serve("", asked);
		try {
			assertNull(new ActevtSendTask(new a_2(AppStart.url(server, "/up/act?e="), "&u=7"), "3").a());
			assertEquals(Arrays.asList("/up/act?e=3,0,0,0&u=7"), asked);
		} finally {
			server.stop(0);
		}
		// The server is stopped by now, so this send cannot connect.
		assertNull(new ActevtSendTask(new a_2(AppStart.url(server, "/up/act?e="), ""), "3").a());
		assertEquals(1, ShadowLog.getLogsForTag("IxriLixError").size());
	}
}
