/*
 * Rebuilds a GoogleMapOptions from a Parcel. Each field is stored as a header int followed by its
 * value, and the loop reads headers until the position reaches the end computed from the object
 * header, placing each value by its field id. Fields that never appear keep their starting values:
 * -1 for the byte fields, 0 for the two ints and null for the object fields. ensureAtEnd runs once
 * the loop stops.
 */
package com.google.android.gms.maps;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

import kotlin.io.CloseableKt;

public final class zzac implements Parcelable.Creator {
    // Reads each field by its id until the end of the object; unknown ids are skipped.
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // end is compared with dataPosition rather than with a field count, so every branch must
        // advance the position past its value for the loop to finish.
        int end = CloseableKt.validateObjectHeader(parcel);
        Float floatField16 = null;
        Float floatField17 = null;
        LatLngBounds latLngBounds = null;
        Integer integerField20 = null;
        String stringField21 = null;
        CameraPosition cameraPosition = null;
        byte byteField2 = -1;
        byte byteField3 = -1;
        byte byteField6 = -1;
        byte byteField7 = -1;
        byte byteField8 = -1;
        byte byteField9 = -1;
        byte byteField10 = -1;
        byte byteField11 = -1;
        byte byteField12 = -1;
        byte byteField14 = -1;
        byte byteField15 = -1;
        byte byteField19 = -1;
        int intField4 = 0;
        int intField23 = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast keeps only the low 16 bits as the field id, so a header of 0x20005 switches
            // on 5 and reads a CameraPosition. Ids 1, 13 and 22 have no case and, like any unknown
            // id, go to the skip branch, which moves the position on to the next header.
            switch ((char) header) {
                case 2:
                    byteField2 = CloseableKt.readByte(header, parcel);
                    break;
                case 3:
                    byteField3 = CloseableKt.readByte(header, parcel);
                    break;
                case 4:
                    intField4 = CloseableKt.readInt(header, parcel);
                    break;
                case 5:
                    cameraPosition = (CameraPosition) CloseableKt.createParcelable(parcel, header, CameraPosition.CREATOR);
                    break;
                case 6:
                    byteField6 = CloseableKt.readByte(header, parcel);
                    break;
                case 7:
                    byteField7 = CloseableKt.readByte(header, parcel);
                    break;
                case 8:
                    byteField8 = CloseableKt.readByte(header, parcel);
                    break;
                case 9:
                    byteField9 = CloseableKt.readByte(header, parcel);
                    break;
                case 10:
                    byteField10 = CloseableKt.readByte(header, parcel);
                    break;
                case 11:
                    byteField11 = CloseableKt.readByte(header, parcel);
                    break;
                case 12:
                    byteField12 = CloseableKt.readByte(header, parcel);
                    break;
                case 14:
                    byteField14 = CloseableKt.readByte(header, parcel);
                    break;
                case 15:
                    byteField15 = CloseableKt.readByte(header, parcel);
                    break;
                case 16:
                    floatField16 = CloseableKt.readFloatObject(header, parcel);
                    break;
                case 17:
                    floatField17 = CloseableKt.readFloatObject(header, parcel);
                    break;
                case 18:
                    latLngBounds = (LatLngBounds) CloseableKt.createParcelable(parcel, header, LatLngBounds.CREATOR);
                    break;
                case 19:
                    byteField19 = CloseableKt.readByte(header, parcel);
                    break;
                case 20:
                    integerField20 = CloseableKt.readIntegerObject(header, parcel);
                    break;
                case 21:
                    stringField21 = CloseableKt.createString(header, parcel);
                    break;
                case 23:
                    intField23 = CloseableKt.readInt(header, parcel);
                    break;
                default:
                    CloseableKt.skipUnknownField(header, parcel);
                    break;
            }
        }
        CloseableKt.ensureAtEnd(end, parcel);
        // Values are passed in ascending field id from 2 up to 23, with cameraPosition in the
        // fourth slot for id 5 and latLngBounds in the sixteenth slot for id 18. Reordering them
        // would hand values to the wrong constructor parameters.
        return new GoogleMapOptions(byteField2, byteField3, intField4, cameraPosition, byteField6, byteField7, byteField8, byteField9, byteField10, byteField11, byteField12, byteField14, byteField15, floatField16, floatField17, latLngBounds, byteField19, integerField20, stringField21, intField23);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // The array has length i and every element starts as null.
        return new GoogleMapOptions[i];
    }
}
