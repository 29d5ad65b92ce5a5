/*
 * Rebuilds a Payload from a parcel written as a sized object of tagged fields. createFromParcel
 * reads where the object ends and then loops over field headers until that position. It stores
 * strings for fields 2 to 8 and an Intent for field 9, and skips any other id; a field absent from
 * the parcel stays null. checkEnd verifies that reading stopped at the expected end before the
 * Payload is built, and newArray serves parcelable arrays.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class PayloadCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the absolute data position where this object's
        // fields end.
        int end = ParcelReader.readObjectEnd(parcel);
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        String field6 = null;
        String field7 = null;
        String field8 = null;
        Intent intent = null;
        // Each reader is given the full header and consumes its whole field, so fields may come in
        // any order; a repeated id keeps the last value read.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch (65535 & header) {
                // For example, a header whose low 16 bits are 3 fills field3 whatever its high
                // bits hold.
                case 2:
                    field2 = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    field3 = ParcelReader.readString(parcel, header);
                    break;
                case 4:
                    field4 = ParcelReader.readString(parcel, header);
                    break;
                case 5:
                    field5 = ParcelReader.readString(parcel, header);
                    break;
                case 6:
                    field6 = ParcelReader.readString(parcel, header);
                    break;
                case 7:
                    field7 = ParcelReader.readString(parcel, header);
                    break;
                case 8:
                    field8 = ParcelReader.readString(parcel, header);
                    break;
                case 9:
                    intent = ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so a parcel with extra fields
                    // still parses.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new Payload(field2, field3, field4, field5, field6, field7, field8, intent);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Payload[i];
    }
}
