package com.renriza.customads.adid;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.renriza.customads.AdError;

/**
 * Asks Play services for the advertising id on a background thread, because the client blocks
 * and refuses the main thread. The listener hears back on the main looper.
 */
public class AdvertisingIdLoader {

    private Context context;

    public AdvertisingIdLoader(Context context) {
        this.context = context;
    }

    public void load(final AdvertisingIdListener listener) {
        final Handler handler = new Handler(context.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final String advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onAdvertisingIdLoaded(advertisingId);
                        }
                    });
                } catch (Exception e) {
                    // Without Play services, or when it fails, requests go without an id.
                    final AdError error = new AdError("AdvertisingIdLoader", "load", e.getMessage());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(error);
                        }
                    });
                }
            }
        }).start();
    }
}
