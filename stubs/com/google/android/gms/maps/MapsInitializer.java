// Stand-in for the Play-services maps SDK (not served): a plain renderer stand-in, see README.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    public static int initialize(Context context) {
        return 0;
    }
}
