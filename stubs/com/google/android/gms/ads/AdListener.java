// Stand-in for the mobile ads SDK's AdListener: no ad network behind it. Does nothing unless overridden.
package com.google.android.gms.ads;

/**
 * Only three callbacks are here; the SDK class also has others such as onAdOpened.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
