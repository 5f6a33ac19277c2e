/*
 * Contract for receiving one AdError when an ad operation fails.
 */
package com.renriza.customads.listeners;

import com.renriza.customads.AdError;

public interface ResultListener {
    void onError(AdError error);
}
