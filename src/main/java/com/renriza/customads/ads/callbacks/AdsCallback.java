/*
 * Receives either the list of loaded ads or the error that stopped loading.
 */
package com.renriza.customads.ads.callbacks;

import com.renriza.customads.AdError;
import com.renriza.customads.model.AdData;

import java.util.List;

public interface AdsCallback {
	void onAdsLoaded(List<AdData> ads);
	void onError(AdError error);
}
