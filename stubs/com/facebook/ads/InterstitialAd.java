/* Stand-in for the Facebook Audience Network SDK, whose served AAR cannot run here: no ad server is reached. */
package com.facebook.ads;

import android.content.Context;

/** Reports itself loaded at once; show() only tells whether it has loaded; destroy() drops both. */
public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        this.loaded = true;
        if (this.listener != null) {
            this.listener.onAdLoaded(this);
        }
    }

    public boolean isAdLoaded() {
        return this.loaded;
    }

    /**
     * The SDK's show opens a full-screen ad; here nothing is displayed and no listener callback
     * fires.
     */
    public boolean show() {
        return this.loaded;
    }

    public void destroy() {
        this.listener = null;
        this.loaded = false;
    }
}
