/*
 * Reports whether a subscribe request succeeded or failed with an error.
 */
package com.renriza.customads.subscribe;

import com.renriza.customads.AdError;

public interface SubscribeCallback {
	void onSubscribed();
	void onSubscribeError(AdError error);
}
