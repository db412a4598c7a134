// Stand-in for the ixrilix ad SDK: its string helper.
package com.ixrilix.android.ads;

public final class Utils {
	public static String concatString(String... parts) {
		StringBuilder sb = new StringBuilder();
		for (String part : parts) {
			sb.append(part);
		}
		return sb.toString();
	}
}
