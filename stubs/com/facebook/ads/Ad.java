/* Stand-in for the Facebook Audience Network SDK, whose served AAR cannot run here: no ad server is reached. */
package com.facebook.ads;

/**
 * This declares no methods here, unlike the SDK's Ad, which declares loadAd and destroy.
 */
public interface Ad {
}
