/*
 * Writes a Shop into a Parcel as an identity number followed by id, name and cart URL, and
 * rebuilds it through Shop's three-argument constructor. As in the other wrappers, a shared
 * instance is written once per parcel and handed back again on read through the
 * IdentityCollection.
 */
package tv.talmelix.harajuku.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps a Shop for parcels. Shop has no no-arg constructor, so it is built from the fields in order: identity, id, name, cartUrl.
 */
public class Shop$$Parcelable implements Parcelable, ParcelWrapper<Shop> {

    private final Shop value;

    public Shop$$Parcelable(Shop value) {
        this.value = value;
    }

    public int describeContents() {
        return 0;
    }

    public Shop getParcel() {
        return value;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(value, parcel, flags, new IdentityCollection());
    }

    /**
     * A number already in the map returns the instance built earlier; a reserved one means a loop
     * back into an object still under construction, which cannot be resolved.
     */
    public static Shop read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap.get(identity);
        }
        int reservedIdentity = identityMap.reserve();
        // Java evaluates arguments left to right, so the reads follow the write order id, name,
        // cartUrl; reordering the constructor parameters would scramble the fields.
        Shop value = new Shop(parcel.readInt(), parcel.readString(), parcel.readString());
        identityMap.put(reservedIdentity, value);
        identityMap.put(identity, value);
        return value;
    }

    public static void write(Shop value, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(value);
        // -1 means the Shop is not yet written in this parcel; otherwise only its number is
        // written.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(value));
        parcel.writeInt(value.getId());
        parcel.writeString(value.getName());
        parcel.writeString(value.getCartUrl());
    }

    public static final Creator<Shop$$Parcelable> CREATOR = new Creator<Shop$$Parcelable>() {
        public Shop$$Parcelable createFromParcel(Parcel parcel) {
            return new Shop$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public Shop$$Parcelable[] newArray(int size) {
            return new Shop$$Parcelable[size];
        }
    };
}
