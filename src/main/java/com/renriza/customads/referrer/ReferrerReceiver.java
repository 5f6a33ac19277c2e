/*
 * Forwards the install-referrer broadcast's referrer text and this app's package name to
 * ReferrerSender, and offers a static helper that turns a map into a URL-encoded referrer query
 * fragment.
 */
package com.renriza.customads.referrer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.renriza.customads.requests.referrer.ReferrerSender;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class ReferrerReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any exception, including one thrown by ReferrerSender.send, is printed here, so it never
        // escapes onReceive.
        try {
            if (intent != null) {
                if (intent.getAction() != null && intent.getAction().equals("com.android.vending.INSTALL_REFERRER")) {
                    // A missing extra or package name is sent as an empty string, never as null.
                    String referrer = intent.getStringExtra("referrer") != null ? intent.getStringExtra("referrer") : "";
                    String packageName = context.getPackageName() != null ? context.getPackageName() : "";
                    ReferrerSender.send(referrer, packageName);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String encodeReferrer(HashMap<String, String> referrer) {
        String ref = "";
        String data;
        int i = 0;
        for (Map.Entry<String, String> entry : referrer.entrySet()) {
            data = "";
            try {
                if (i == 0) {
                    // The separators are encoded along with each pair, so {a=1, b=2} gives
                    // &referrer=a%3D1%26b%3D2. Pair order follows the map's iteration order, and
                    // an empty map gives just &referrer=.
                    data = URLEncoder.encode(entry.getKey() + "=" + entry.getValue(), "UTF-8");
                } else {
                    data = URLEncoder.encode("&" + entry.getKey() + "=" + entry.getValue(), "UTF-8");
                }
            } catch (UnsupportedEncodingException e) {
                // If encoding fails, data stays empty and that entry is left out of the result.
                e.printStackTrace();
            }
            ref += data;
            i++;
        }
        return "&referrer=" + ref;
    }

}
