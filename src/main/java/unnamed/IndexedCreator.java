/*
 * Rebuilds ParcelableMetadata from a parcel laid out as ParcelWriter writes it: first an object
 * header whose size bounds the body, then fields, each with a header giving its id and byte size.
 * Ids 2 to 6 fill the five values. Any other field is skipped by its size, and a field that never
 * appears stays zero.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IndexedCreator implements Parcelable.Creator<ParcelableMetadata> {
    public final int index;

    public IndexedCreator(int index) {
        this.index = index;
    }

    @Override
    public ParcelableMetadata createFromParcel(Parcel parcel) {
        // The object header comes first. The loop below stops at the end of the body this header
        // measures.
        int size = readSize(parcel, parcel.readInt());
        int end = parcel.dataPosition() + size;
        int primary = 0, secondary = 0, flags = 0, count = 0;
        long timestamp = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldSize = readSize(parcel, header);
            switch (header & 0xFFFF) {
                case 2:
                    primary = parcel.readInt();
                    break;
                case 3:
                    secondary = parcel.readInt();
                    break;
                case 4:
                    flags = parcel.readInt();
                    break;
                case 5:
                    timestamp = parcel.readLong();
                    break;
                case 6:
                    count = parcel.readInt();
                    break;
                default:
                    // Example: a header giving id 9 and size 8 moves the position 8 bytes ahead
                    // without reading anything.
                    parcel.setDataPosition(parcel.dataPosition() + fieldSize);
            }
        }
        return new ParcelableMetadata(primary, secondary, flags, count, timestamp);
    }

    @Override
    public ParcelableMetadata[] newArray(int size) {
        return new ParcelableMetadata[size];
    }

    private static int readSize(Parcel parcel, int header) {
        // Example: header 0x00040006 gives size 4. When the high half is all ones, the size is in
        // the next int.
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
    }
}
