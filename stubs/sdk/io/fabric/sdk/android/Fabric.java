// Stand-in for Fabric (io.fabric.sdk.android), which no registry serves. Crash reporting is a
// service that is not rebuilt here: with() only keeps the kits it is given, and nothing is sent.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    private static Fabric singleton;

    private final Kit[] kits;

    private Fabric(Kit[] kits) {
        this.kits = kits;
    }

    public static Fabric with(Context context, Kit... kits) {
        singleton = new Fabric(kits);
        return singleton;
    }
}
