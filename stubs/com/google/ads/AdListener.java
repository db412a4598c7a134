// Stand-in for the AdMob SDK (com.google.ads): the stand-in AdView never calls its listener.
package com.google.ads;

/**
 * Declares no callbacks, unlike the AdMob AdListener.
 */
public interface AdListener {
}
