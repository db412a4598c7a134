// Stand-in for the AdMob SDK (com.google.ads): an ad service that is not rebuilt; it shows no ad.
package com.google.ads;

/**
 * Declares nothing, unlike the AdMob SDK's Ad.
 */
public interface Ad {
}
