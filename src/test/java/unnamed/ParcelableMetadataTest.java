/*
 * Round-trips ParcelableMetadata through a Parcel and checks that the creator skips an unknown
 * field by the size it declares.
 */
package unnamed;

import static org.junit.Assert.*;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelableMetadataTest {
    private final Parcel parcel = Parcel.obtain();

    @Test
    public void theCreatorReadsBackWhatWriteToParcelWrote() {
        // The timestamp lies beyond the int range, so reading it back proves the long is read
        // whole.
        new ParcelableMetadata(1, 2, 3, 4, 5_000_000_000L).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ParcelableMetadata read = ParcelableMetadata.CREATOR.createFromParcel(parcel);
        assertEquals(1, read.primary);
        assertEquals(2, read.secondary);
        assertEquals(3, read.flags);
        assertEquals(4, read.count);
        assertEquals(5_000_000_000L, read.timestamp);
    }

    @Test
    public void aFieldTheReaderDoesNotKnowIsSkippedBySize() {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(7);
        // Field 9 is unknown and claims 8 bytes. The reader therefore skips the next header and
        // the 99 after it, and count keeps 7.
        ParcelWriter.writeHeader(parcel, 9, 8);
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(99);
        ParcelWriter.finishObject(parcel, start);
        parcel.setDataPosition(0);
        assertEquals(7, ParcelableMetadata.CREATOR.createFromParcel(parcel).count);
    }
}
