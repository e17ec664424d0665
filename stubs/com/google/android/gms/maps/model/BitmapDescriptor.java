// Stand-in for the Play-services maps SDK (not served): a plain renderer stand-in, see README.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/** Holds the bitmap a marker is drawn with. */
public final class BitmapDescriptor {
    public final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
