/* Stand-in for the Facebook Audience Network SDK, whose served AAR cannot run here: no ad server is reached. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** A plain grey banner, as wide as its parent and as high as the size in dp. */
public class AdView extends View {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (adSize.height * context.getResources().getDisplayMetrics().density)));
        setBackgroundColor(0xFF9E9E9E);
    }

    /**
     * This does nothing here, whereas the SDK's loadAd requests a banner from the ad network.
     */
    public void loadAd() {
    }

    /** Nothing is held beyond the view itself. */
    public void destroy() {
    }
}
