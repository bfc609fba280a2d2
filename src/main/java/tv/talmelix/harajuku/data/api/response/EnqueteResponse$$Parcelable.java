/*
 * Parcels an EnqueteResponse: its identity id, then the nested Enquete through
 * EnqueteResponse$Enquete$$Parcelable, then the token, then the message, statusCode, notifyCnt and
 * infoCnt fields from BaseResponse. read consumes the same sequence and hands its
 * IdentityCollection to the nested reader, so shared instances resolve to one object.
 */
package tv.talmelix.harajuku.data.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class EnqueteResponse$$Parcelable implements Parcelable, ParcelWrapper<EnqueteResponse> {
    private EnqueteResponse enqueteResponse$$0;

    public EnqueteResponse$$Parcelable(EnqueteResponse enqueteResponse$$1) {
        enqueteResponse$$0 = enqueteResponse$$1;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(enqueteResponse$$0, parcel$$2, flags, new IdentityCollection());
    }

    /**
     * Writes only the id for an instance the collection already holds; otherwise a new id, then
     * all fields. The order here is the format, so any change needs the matching change in read.
     */
    public static void write(EnqueteResponse enqueteResponse$$1, Parcel parcel$$3, int flags$$0, IdentityCollection identityCollection$$0) {
        int identity$$0 = identityCollection$$0.getKey(enqueteResponse$$1);
        if (identity$$0 != -1) {
            parcel$$3.writeInt(identity$$0);
            return;
        } else {
            parcel$$3.writeInt(identityCollection$$0.put(enqueteResponse$$1));
            // The nested Enquete, items included, is written in full before the token, so read
            // must take it first.
            EnqueteResponse$Enquete$$Parcelable.write(enqueteResponse$$1.enquete, parcel$$3, flags$$0, identityCollection$$0);
            parcel$$3.writeString(enqueteResponse$$1.token);
            parcel$$3.writeString(enqueteResponse$$1.message);
            parcel$$3.writeInt(enqueteResponse$$1.statusCode);
            parcel$$3.writeInt(enqueteResponse$$1.notifyCnt);
            parcel$$3.writeInt(enqueteResponse$$1.infoCnt);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public EnqueteResponse getParcel() {
        return enqueteResponse$$0;
    }

    /**
     * Each parcel gets a new IdentityCollection, so ids resolve only within it.
     */
    public static final Parcelable.Creator<EnqueteResponse$$Parcelable> CREATOR = new Parcelable.Creator<EnqueteResponse$$Parcelable>() {
        public EnqueteResponse$$Parcelable createFromParcel(Parcel parcel$$4) {
            return new EnqueteResponse$$Parcelable(read(parcel$$4, new IdentityCollection()));
        }

        public EnqueteResponse$$Parcelable[] newArray(int size) {
            return new EnqueteResponse$$Parcelable[size];
        }
    };

    /**
     * Known ids return the stored instance, and reserved ones throw ParcelerRuntimeException. A
     * new EnqueteResponse is registered before the nested Enquete is read, so a reference back to
     * it finds this object.
     */
    public static EnqueteResponse read(Parcel parcel$$5, IdentityCollection identityCollection$$1) {
        int identity$$1 = parcel$$5.readInt();
        if (identityCollection$$1.containsKey(identity$$1)) {
            if (identityCollection$$1.isReserved(identity$$1)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (EnqueteResponse) identityCollection$$1.get(identity$$1);
        }
        int nextId$$0 = identityCollection$$1.reserve();
        EnqueteResponse enqueteResponse$$2;
        enqueteResponse$$2 = new EnqueteResponse();
        identityCollection$$1.put(nextId$$0, enqueteResponse$$2);
        enqueteResponse$$2.enquete = EnqueteResponse$Enquete$$Parcelable.read(parcel$$5, identityCollection$$1);
        enqueteResponse$$2.token = parcel$$5.readString();
        enqueteResponse$$2.message = parcel$$5.readString();
        enqueteResponse$$2.statusCode = parcel$$5.readInt();
        enqueteResponse$$2.notifyCnt = parcel$$5.readInt();
        enqueteResponse$$2.infoCnt = parcel$$5.readInt();
        EnqueteResponse enqueteResponse$$1 = enqueteResponse$$2;
        // Stores the result under the id from the parcel for later references.
        identityCollection$$1.put(identity$$1, enqueteResponse$$1);
        return enqueteResponse$$1;
    }
}
