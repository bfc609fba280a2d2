/*
 * Parcels an EcItemResponse. After its identity id, write emits the nested EcItem through
 * EcItem$$Parcelable, then the message, statusCode, notifyCnt and infoCnt fields inherited from
 * BaseResponse. read restores them in that same order. Both directions pass one IdentityCollection
 * down, so the EcItem shares id numbering with its parent.
 */
package tv.talmelix.harajuku.data.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import tv.talmelix.harajuku.data.api.model.EcItem$$Parcelable;

public class EcItemResponse$$Parcelable implements Parcelable, ParcelWrapper<EcItemResponse> {
    private EcItemResponse ecItemResponse$$0;

    public EcItemResponse$$Parcelable(EcItemResponse ecItemResponse$$1) {
        ecItemResponse$$0 = ecItemResponse$$1;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(ecItemResponse$$0, parcel$$2, flags, new IdentityCollection());
    }

    /**
     * An already-seen instance is written as its id alone; otherwise put assigns the next id and
     * the fields follow. Example: a response with message null and statusCode 200 writes the id,
     * the item data, null, 200, then the two counts.
     */
    public static void write(EcItemResponse ecItemResponse$$1, Parcel parcel$$3, int flags$$0, IdentityCollection identityCollection$$0) {
        int identity$$0 = identityCollection$$0.getKey(ecItemResponse$$1);
        if (identity$$0 != -1) {
            parcel$$3.writeInt(identity$$0);
            return;
        } else {
            parcel$$3.writeInt(identityCollection$$0.put(ecItemResponse$$1));
            // The item comes before the inherited fields, and read must consume it at the same
            // point.
            EcItem$$Parcelable.write(ecItemResponse$$1.ecItem, parcel$$3, flags$$0, identityCollection$$0);
            parcel$$3.writeString(ecItemResponse$$1.message);
            parcel$$3.writeInt(ecItemResponse$$1.statusCode);
            parcel$$3.writeInt(ecItemResponse$$1.notifyCnt);
            parcel$$3.writeInt(ecItemResponse$$1.infoCnt);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public EcItemResponse getParcel() {
        return ecItemResponse$$0;
    }

    /**
     * A fresh IdentityCollection per parcel keeps ids local to that parcel.
     */
    public static final Parcelable.Creator<EcItemResponse$$Parcelable> CREATOR = new Parcelable.Creator<EcItemResponse$$Parcelable>() {
        public EcItemResponse$$Parcelable createFromParcel(Parcel parcel$$4) {
            return new EcItemResponse$$Parcelable(read(parcel$$4, new IdentityCollection()));
        }

        public EcItemResponse$$Parcelable[] newArray(int size) {
            return new EcItemResponse$$Parcelable[size];
        }
    };

    /**
     * A seen id returns the stored instance, and a reserved one raises ParcelerRuntimeException. A
     * new instance is registered under a reserved id before its item is read, then stored again
     * under the id from the parcel.
     */
    public static EcItemResponse read(Parcel parcel$$5, IdentityCollection identityCollection$$1) {
        int identity$$1 = parcel$$5.readInt();
        if (identityCollection$$1.containsKey(identity$$1)) {
            if (identityCollection$$1.isReserved(identity$$1)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (EcItemResponse) identityCollection$$1.get(identity$$1);
        }
        int nextId$$0 = identityCollection$$1.reserve();
        EcItemResponse ecItemResponse$$2;
        ecItemResponse$$2 = new EcItemResponse();
        identityCollection$$1.put(nextId$$0, ecItemResponse$$2);
        ecItemResponse$$2.ecItem = EcItem$$Parcelable.read(parcel$$5, identityCollection$$1);
        ecItemResponse$$2.message = parcel$$5.readString();
        ecItemResponse$$2.statusCode = parcel$$5.readInt();
        ecItemResponse$$2.notifyCnt = parcel$$5.readInt();
        ecItemResponse$$2.infoCnt = parcel$$5.readInt();
        EcItemResponse ecItemResponse$$1 = ecItemResponse$$2;
        identityCollection$$1.put(identity$$1, ecItemResponse$$1);
        return ecItemResponse$$1;
    }
}
