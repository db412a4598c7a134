// Stand-in for the ixrilix ad SDK: its HTTP request, a plain GET of the URL.
package com.ixrilix.android.ads;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class t {
	public static int a(String url) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			return connection.getResponseCode();
		} finally {
			connection.disconnect();
		}
	}
}
