/*
 * Writes a ShopInfo into a Parcel and rebuilds it through its getters and setters, as an identity
 * number followed by name, address, tel and url. The same object met twice in one parcel is
 * written once and afterwards only by number, and read returns the instance already built for that
 * number.
 */
package tv.talmelix.harajuku.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps a ShopInfo for parcels. BEAN serialization: order identity, name, address, tel, url, through the accessors.
 */
public class ShopInfo$$Parcelable implements Parcelable, ParcelWrapper<ShopInfo> {

    private final ShopInfo value;

    public ShopInfo$$Parcelable(ShopInfo value) {
        this.value = value;
    }

    public int describeContents() {
        return 0;
    }

    public ShopInfo getParcel() {
        return value;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(value, parcel, flags, new IdentityCollection());
    }

    public static ShopInfo read(Parcel parcel, IdentityCollection identityMap) {
        // The first int is always the identity number, whether the full object or a back reference
        // follows.
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap.get(identity);
        }
        int reservedIdentity = identityMap.reserve();
        ShopInfo value = new ShopInfo();
        // Stored under a freshly reserved number before the setters run, then under the number
        // from the parcel once it is complete.
        identityMap.put(reservedIdentity, value);
        value.setName(parcel.readString());
        value.setAddress(parcel.readString());
        value.setTel(parcel.readString());
        value.setUrl(parcel.readString());
        identityMap.put(identity, value);
        return value;
    }

    public static void write(ShopInfo value, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(value);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(value));
        // Same order as the setters in read; a field added here must be read at the same place.
        parcel.writeString(value.getName());
        parcel.writeString(value.getAddress());
        parcel.writeString(value.getTel());
        parcel.writeString(value.getUrl());
    }

    public static final Creator<ShopInfo$$Parcelable> CREATOR = new Creator<ShopInfo$$Parcelable>() {
        public ShopInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new ShopInfo$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public ShopInfo$$Parcelable[] newArray(int size) {
            return new ShopInfo$$Parcelable[size];
        }
    };
}
