// Stand-in for the AdMob SDK (com.google.ads): the banner size.
package com.google.ads;

public class AdSize {
	/**
	 * Holds no width or height here, unlike AdMob's 320-by-50 BANNER.
	 */
	public static final AdSize BANNER = new AdSize();
}
