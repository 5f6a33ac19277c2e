// Stand-in for AppBrain's InterstitialBuilder (com.appbrain), which no registry serves. An ad
// service is not rebuilt here: preload() readies the builder, and show() then puts up a plain
// dialog where the interstitial would be.
package com.appbrain;

import android.app.AlertDialog;
import android.content.Context;

public class InterstitialBuilder {

    private boolean preloaded;

    public static InterstitialBuilder create() {
        return new InterstitialBuilder();
    }

    public InterstitialBuilder preload(Context context) {
        preloaded = true;
        return this;
    }

    /**
     * Returns false, showing nothing, when preload() was not called.
     */
    public boolean show(Context context) {
        if (!preloaded) {
            return false;
        }
        new AlertDialog.Builder(context)
                .setMessage("Interstitial ad (AppBrain stand-in)")
                .setPositiveButton(android.R.string.ok, null)
                .show();
        return true;
    }
}
