package com.renriza.customads.adid;

import com.renriza.customads.AdError;

/**
 * Receives the device's advertising id, or the error that kept it from loading.
 */
public interface AdvertisingIdListener {
    void onAdvertisingIdLoaded(String advertisingId);
    void onError(AdError error);
}
