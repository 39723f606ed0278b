/*
 * Writes the field layout that IndexedCreator reads: beginObject reserves the length, the fields
 * follow, and finishObject fills in the length.
 */
package unnamed;

import android.os.Parcel;

public final class ParcelWriter {
    // Writes the object's header with its length left to fill, and returns where the body starts.
    public static int beginObject(Parcel parcel, int id) {
        // Passing 0xFFFF as the size forces the two-int form, so the second int is a placeholder
        // that finishObject overwrites.
        writeHeader(parcel, id, 0xFFFF);
        return parcel.dataPosition();
    }

    // The id goes in the low 16 bits, the size in the high 16 bits, or in the next int when it doesn't fit.
    public static void writeHeader(Parcel parcel, int id, int size) {
        if (size < 0xFFFF) {
            parcel.writeInt(size << 16 | id);
        } else {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        }
    }

    public static void finishObject(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // start - 4 is that placeholder int. This works only when start came from beginObject. A
        // body that ends 12 bytes later stores 12.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
