/*
 * Holds five numeric fields and writes them into a Parcel as one framed object, with each value
 * preceded by a header carrying its field id.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMetadata extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableMetadata> CREATOR = new IndexedCreator(27);

    public final int count;

    public final int flags;

    public int primary;

    public final int secondary;

    public final long timestamp;

    public ParcelableMetadata(int primary, int secondary, int flags, int count, long timestamp) {
        this.primary = primary;
        this.secondary = secondary;
        this.flags = flags;
        this.timestamp = timestamp;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here is what finishObject receives to close the frame.
        int start = ParcelWriter.beginObject(parcel, 20293);
        // Field ids run from 2 to 6 in write order, which puts timestamp before count, unlike the
        // constructor. The header's second argument is 4 before each int and 8 before the long.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.primary);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.secondary);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.flags);
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(this.timestamp);
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(this.count);
        ParcelWriter.finishObject(parcel, start);
    }
}
